/*
 * Shows one tab of the landing detail: an HTML long description in a WebView, plus an error view
 * whose retry asks the shared view model for general information again. Results reach the screen
 * only through the LiveData observed below.
 */
package al.com.bkt.mobile.ui.overdraft.application.landing.detail.conditions

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationLandingDetailChildBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.overdraft.application.landing.OverdraftApplicationLandingViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Responsible to display the overdraft application conditions tab
 */
class OverdraftApplicationConditionsFragment :
    BaseFragment<OverdraftApplicationLandingViewModel, FragmentOverdraftApplicationLandingDetailChildBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_overdraft_application_landing_detail_child

    override fun getViewModel(): Lazy<OverdraftApplicationLandingViewModel> = sharedViewModel()

    override fun bindViewModel(model: OverdraftApplicationLandingViewModel, dataBinding: FragmentOverdraftApplicationLandingDetailChildBinding) {
        // A retry triggers a new request, whose outcome flows back through the observers set up in
        // observeViewModel.
        dataBinding.layoutErrorView.tvTryAgain.click { model.getGeneralInformation() }

        observeViewModel()
    }

    /**
     * Observe the view model
     * @return Unit
     */
    private fun observeViewModel() {
        vModel().apply {
            // Captures the binding once, so both observers update the same view hierarchy.
            val viewBinding = binding

            observe(longDescriptionLiveData) {
                // With the "base64" encoding, WebView expects the string to be base64-encoded
                // already; plain HTML would not render as intended.
                viewBinding.webView.loadData(it, "text/html; charset=utf-8", "base64")
            }

            observe(errorGeneralInformationLiveData) {
                viewBinding.layoutErrorView.setErrorViewState(it)
            }
        }
    }
}
