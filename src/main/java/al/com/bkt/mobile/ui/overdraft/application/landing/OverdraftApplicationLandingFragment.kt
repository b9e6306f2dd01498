/*
 * Shows the overdraft application landing screen, with links to a detail screen, to a settings
 * screen, and to retry after an error. General information is fetched only while the short
 * description is still empty. That description is rendered as HTML in a web view. Pressing back
 * closes the whole activity.
 */
package al.com.bkt.mobile.ui.overdraft.application.landing

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationLandingBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OverdraftApplicationLandingFragment :
    BaseFragment<OverdraftApplicationLandingViewModel, FragmentOverdraftApplicationLandingBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_overdraft_application_landing

    /**
     * Koin scopes this view model to the hosting activity, so fetched data outlives this
     * fragment's view.
     */
    override fun getViewModel(): Lazy<OverdraftApplicationLandingViewModel> = sharedViewModel()

    override fun bindViewModel(
        model: OverdraftApplicationLandingViewModel,
        dataBinding: FragmentOverdraftApplicationLandingBinding
    ) {

        dataBinding.apply {
            loadingState = model.generalInfoLoadingState
            tvReadMore.click {
                findNavController().navigate(
                    OverdraftApplicationLandingFragmentDirections.actionLandingToLandingDetail()
                )
            }
            btnApply.click {
                findNavController().navigate(
                    OverdraftApplicationLandingFragmentDirections.actionLandingToSettings()
                )
            }
            layoutErrorView.tvTryAgain.click {
                model.getGeneralInformation()
            }

            // Skips a repeat request when returning to the screen after the description has
            // already loaded.
            if (model.shortDescriptionLiveData.value.isNullOrEmpty()) {
                model.getGeneralInformation()
            }

            handleBackPressed(this@OverdraftApplicationLandingFragment) {
                requireActivity().finish()
            }
        }

        observeViewModel()
    }

    private fun observeViewModel() {
        vModel().apply {
            observe(shortDescriptionLiveData) {
                // With "base64" as the encoding, the web view expects the emitted string to be
                // base64-encoded HTML, not raw markup.
                binding.webView.loadData(
                    it,
                    "text/html; charset=utf-8",
                    "base64"
                )
            }

            // The emitted state is bound into the error layout, whose retry link calls
            // getGeneralInformation again.
            observe(errorGeneralInformationLiveData) {
                binding.errorViewState = it
            }
        }
    }
}
