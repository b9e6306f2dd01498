/*
 * Shows the FAQ list for an insurance offer, using a view model shared with the host activity
 * through Koin's sharedViewModel. bindViewModel wires the list adapter and the error view's retry
 * action, then collects uiState so that each new state is drawn by renderView.
 */
package al.com.bkt.mobile.ui.prelogin.newinsurance.offerdetail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentPublicOfferFaqBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.util.collectState
import al.com.bkt.mobile.util.extensions.textViewErrorAction
import androidx.core.view.isVisible
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PublicOfferFaqFragment : NavigationFragment<PublicInsuranceOfferDetailViewModel, FragmentPublicOfferFaqBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_public_offer_faq

    override fun getViewModel(): Lazy<PublicInsuranceOfferDetailViewModel> {
        return sharedViewModel()
    }

    override fun bindViewModel(model: PublicInsuranceOfferDetailViewModel, dataBinding: FragmentPublicOfferFaqBinding) {
        dataBinding.rvFaq.adapter = adapter
        // Tapping retry on the error view asks the view model to load the FAQs again; the safe
        // call skips wiring when the error layout has no action text view.
        dataBinding.layoutErrorFaq.textViewErrorAction?.click { model.getQuoteFaqs() }

        collectState(model.uiState, ::renderView)
    }

    /**
     * Each state sets all three views: the list is hidden while FAQs load, the error layout takes
     * the state's error view state, and the adapter gets the current FAQ list.
     */
    private fun renderView(uiState: PublicInsuranceOfferDetailUiState) = with(binding) {
        rvFaq.isVisible = !uiState.faqLoadingState
        layoutErrorFaq.errorViewState = uiState.faqErrorViewState
        adapter.submitList(uiState.quoteFaqs)
    }

    /**
     * Koin's inject is lazy, so the adapter is resolved on first use in bindViewModel even though
     * it is declared last.
     */
    private val adapter: PublicOfferFaqAdapter by inject()
}
