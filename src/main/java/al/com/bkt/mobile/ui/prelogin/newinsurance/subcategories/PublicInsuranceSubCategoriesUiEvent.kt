package al.com.bkt.mobile.ui.prelogin.newinsurance.subcategories

import al.com.bkt.mobile.data.model.insurance.Quote

/**
 * One-off events of the pre-login subcategory screen.
 */
sealed class PublicInsuranceSubCategoriesUiEvent {
    /** The quotes returned for the entered data; the screen moves on to the offers. */
    data class InsuranceOffers(val quotes: List<Quote>) : PublicInsuranceSubCategoriesUiEvent()
}
