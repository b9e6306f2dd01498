/*
 * Shows interest and commission details as HTML in a WebView, fed by the landing view model shared
 * with the activity. Unlike the FAQ screen, it starts no fetch of its own. It only observes, and
 * its retry button reruns getGeneralInformation.
 */
package al.com.bkt.mobile.ui.overdraft.application.landing.detail.interest

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationLandingDetailChildBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.overdraft.application.landing.OverdraftApplicationLandingViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OverdraftApplicationInterestFragment :
    BaseFragment<OverdraftApplicationLandingViewModel, FragmentOverdraftApplicationLandingDetailChildBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_overdraft_application_landing_detail_child

    // Shared with the hosting activity
    override fun getViewModel(): Lazy<OverdraftApplicationLandingViewModel> = sharedViewModel()

    override fun bindViewModel(
        model: OverdraftApplicationLandingViewModel,
        dataBinding: FragmentOverdraftApplicationLandingDetailChildBinding
    ) {
        dataBinding.layoutErrorView.tvTryAgain.click {
            model.getGeneralInformation()
        }

        observeData()
    }

    private fun observeData() {
        val model = vModel()
        val currentBinding = binding
        observe(model.interestAndCommissionLiveData) {
            // With encoding "base64", the WebView treats the emitted string as Base64-encoded
            // HTML, so the view model must emit it already encoded.
            currentBinding.webView.loadData(it, "text/html; charset=utf-8", "base64")
        }
        // Errors from the general-information request drive this error layout, matching what the
        // retry button reruns.
        observe(model.errorGeneralInformationLiveData) { currentBinding.layoutErrorView.setErrorViewState(it) }
    }
}
