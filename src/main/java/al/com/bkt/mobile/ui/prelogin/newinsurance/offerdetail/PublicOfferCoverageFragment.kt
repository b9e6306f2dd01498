/*
 * Displays the selected quote's coverage details as HTML text. The fragment collects uiState from
 * the shared view model and calls renderView on each emission, so the text follows whichever quote
 * is currently selected in that shared state.
 */
package al.com.bkt.mobile.ui.prelogin.newinsurance.offerdetail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentPublicOfferCoverageBinding
import al.com.bkt.mobile.extensions.setHtmlText
import al.com.bkt.mobile.util.collectState
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PublicOfferCoverageFragment :
    NavigationFragment<PublicInsuranceOfferDetailViewModel, FragmentPublicOfferCoverageBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_public_offer_coverage

    // Shared with the hosting activity so all offer detail tabs use the same state
    override fun getViewModel(): Lazy<PublicInsuranceOfferDetailViewModel> = sharedViewModel()

    override fun bindViewModel(
        model: PublicInsuranceOfferDetailViewModel,
        dataBinding: FragmentPublicOfferCoverageBinding
    ) {
        collectState(model.uiState, ::renderView)
    }

    private fun renderView(uiState: PublicInsuranceOfferDetailUiState) {
        // When no quote is selected, or its productDescription is null, an empty string is passed
        // instead.
        binding.tvCoverage.setHtmlText(uiState.selectedQuote?.productDescription ?: "")
    }
}
