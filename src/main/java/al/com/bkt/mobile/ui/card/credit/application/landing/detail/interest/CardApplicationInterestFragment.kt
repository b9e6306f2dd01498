/*
 * Loads commission content from the view model it shares with the activity, shows it in a web
 * view, and maps the model's error and progress states onto the layout binding.
 */
package al.com.bkt.mobile.ui.card.credit.application.landing.detail.interest

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentCardApplicationLandingDetailChildBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.card.credit.application.landing.detail.CardApplicationLandingDetailViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CardApplicationInterestFragment : BaseFragment<CardApplicationLandingDetailViewModel, FragmentCardApplicationLandingDetailChildBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_card_application_landing_detail_child
    }

    // View model shared with the hosting activity
    override fun getViewModel(): Lazy<CardApplicationLandingDetailViewModel> = sharedViewModel()

    override fun bindViewModel(model: CardApplicationLandingDetailViewModel, dataBinding: FragmentCardApplicationLandingDetailChildBinding) {
        // The try-again button repeats the initial request, so a failed load can be retried
        // without recreating the fragment.
        dataBinding.layoutErrorView.tvTryAgain.click {
            model.getCommissionsData()
        }

        observeCommissions()
        // A fetch is requested on every bind, even if the shared view model already holds
        // commissions.
        model.getCommissionsData()
    }

    private fun observeCommissions() {
        val vModel = vModel()
        val binding = binding

        observe(vModel.commissionsData) {
            // The "base64" encoding argument means each emitted string must be Base64-encoded HTML
            // rather than raw markup.
            binding.webView.loadData(it, "text/html; charset=utf-8", "base64")
        }
        observe(vModel.errorCommissionsData) {
            binding.errorViewState = it
        }
        observe(vModel.progressCommissionsData) {
            binding.progress = it
        }
    }
}
