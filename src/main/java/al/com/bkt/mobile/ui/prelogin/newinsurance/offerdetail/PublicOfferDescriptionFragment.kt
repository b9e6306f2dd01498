/*
 * Displays the selected quote's description as HTML text. It works like the coverage tab, reading
 * the same shared uiState, but renders the quote's description field instead of
 * productDescription.
 */
package al.com.bkt.mobile.ui.prelogin.newinsurance.offerdetail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentPublicOfferDescriptionBinding
import al.com.bkt.mobile.extensions.setHtmlText
import al.com.bkt.mobile.util.collectState
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PublicOfferDescriptionFragment :
    NavigationFragment<PublicInsuranceOfferDetailViewModel, FragmentPublicOfferDescriptionBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_public_offer_description

    // Shared with the hosting activity so all offer detail tabs use the same state
    override fun getViewModel(): Lazy<PublicInsuranceOfferDetailViewModel> = sharedViewModel()

    override fun bindViewModel(
        model: PublicInsuranceOfferDetailViewModel,
        dataBinding: FragmentPublicOfferDescriptionBinding
    ) {
        collectState(model.uiState, ::renderView)
    }

    private fun renderView(uiState: PublicInsuranceOfferDetailUiState) {
        // A null selectedQuote or null description falls back to an empty string, so setHtmlText
        // always receives a non-null value.
        binding.tvDescription.setHtmlText(uiState.selectedQuote?.description ?: "")
    }
}
