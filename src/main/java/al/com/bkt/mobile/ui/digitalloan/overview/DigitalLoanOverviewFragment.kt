/*
 * Loads a loan description as HTML into a web view, with a retry action on the error view and an
 * apply button that moves to the info-entry screen. bindViewModel wires both clicks and then
 * subscribes to the view model's two LiveData streams. One stream carries the page content and the
 * other carries the error-view state.
 */
package al.com.bkt.mobile.ui.digitalloan.overview

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentDigitalLoanOverviewBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class DigitalLoanOverviewFragment :
    NavigationFragment<DigitalLoanOverviewViewModel, FragmentDigitalLoanOverviewBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_digital_loan_overview

    override fun getViewModel(): Lazy<DigitalLoanOverviewViewModel> = viewModel()

    override fun bindViewModel(
        model: DigitalLoanOverviewViewModel,
        dataBinding: FragmentDigitalLoanOverviewBinding
    ) {
        // Retrying reruns the same request the view model already makes once at creation.
        dataBinding.layoutErrorView.tvTryAgain.click {
            model.getHtmlContent()
        }
        dataBinding.btnApply.click {
            findNavController().navigate(DigitalLoanOverviewFragmentDirections.actionDigitalLoanOverviewFragmentToDigitalLoanEnterInfoFragment())
        }
        observeLiveData()
    }

    private fun observeLiveData() = vModel().run {
        val viewBinding = binding
        // The string goes to WebView with the "base64" encoding, so the view model's content must
        // already be base64-encoded HTML.
        observe(this@DigitalLoanOverviewFragment, this.longDescriptionLiveData) { data ->
            viewBinding.webView.loadData(data, "text/html; charset=utf-8", "base64")
        }
        observe(this@DigitalLoanOverviewFragment, this.errorGeneralInformationLiveData) { data ->
            viewBinding.layoutErrorView.setErrorViewState(data)
        }
    }
}
