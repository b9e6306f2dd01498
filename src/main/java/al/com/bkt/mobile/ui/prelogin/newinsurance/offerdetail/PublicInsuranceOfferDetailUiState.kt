package al.com.bkt.mobile.ui.prelogin.newinsurance.offerdetail

import al.com.bkt.mobile.data.model.FAQ
import al.com.bkt.mobile.data.model.insurance.Quote
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain

/**
 * State shared by the pre-login offer detail screen and its tabs (description, coverage, FAQ).
 *
 * [faqLoadingState] is true while the FAQs of [selectedQuote] load; [faqErrorViewState] holds the
 * last load's outcome (no response and no throwable after a success).
 */
data class PublicInsuranceOfferDetailUiState(
    val paymentData: InsurancePaymentDomain? = null,
    val selectedQuote: Quote? = null,
    val quoteFaqs: List<FAQ> = emptyList(),
    val faqLoadingState: Boolean = false,
    val faqErrorViewState: ErrorViewState? = null
) {
    /**
     * True when the quote still needs customer data (travel insurance with missing fields), so
     * the missing-information sheet is shown before paying.
     */
    val filledMissingInfo: Boolean
        get() = !paymentData?.missingInformationInput.isNullOrEmpty()
}
