package al.com.bkt.mobile.ui.prelogin.newinsurance.offerdetail

import al.com.bkt.mobile.data.model.insurance.QuoteFaqResponse
import al.com.bkt.mobile.data.model.insurance.QuoteParameter
import al.com.bkt.mobile.data.repository.InsuranceRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InputCodes
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.missing.MissingInformationInput
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Pre-login offer detail: holds the payment data of the chosen offer and loads that offer's FAQs.
 * Shared by the detail screen and its three tabs.
 */
class PublicInsuranceOfferDetailViewModel(
    private val insuranceRepository: InsuranceRepository
) : BaseViewModel() {

    private val mutableUiState = MutableStateFlow(PublicInsuranceOfferDetailUiState())
    val uiState: StateFlow<PublicInsuranceOfferDetailUiState> = mutableUiState.asStateFlow()

    /**
     * The payment data of the offer shown. Setting it selects the data's quote and, when the
     * quote changes, loads its FAQs.
     */
    var paymentData: InsurancePaymentDomain?
        get() = mutableUiState.value.paymentData
        set(value) {
            val previousQuote = mutableUiState.value.selectedQuote
            mutableUiState.update { it.copy(paymentData = value, selectedQuote = value?.quote) }
            if (value?.quote != null && value.quote != previousQuote) {
                getQuoteFaqs()
            }
        }

    fun getQuoteFaqs() {
        val quote = mutableUiState.value.selectedQuote ?: return
        coroutineScope.launch {
            mutableUiState.update { it.copy(faqLoadingState = true) }
            try {
                val response = insuranceRepository.getQuoteFaqs(quote.offerId, quote.companyId)
                // A null response code is not in 200..399, so it is an error too.
                if (response.responseCode?.toInt() in 200..399) {
                    val faqs = (response.response as QuoteFaqResponse).faqs
                    mutableUiState.update {
                        it.copy(
                            quoteFaqs = faqs,
                            faqLoadingState = false,
                            faqErrorViewState = ErrorViewState(null, null)
                        )
                    }
                } else {
                    showFaqError(ErrorViewState(response, null))
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException && (throwable.code() == 401 || throwable.code() == 412)) {
                    mutableUiState.update { it.copy(faqLoadingState = false) }
                    errorLiveData.value = BaseError(
                        errorMessage = throwable.message(),
                        errorCode = throwable.code()
                    )
                    return@launch
                }
                val baseResponse = (throwable as? HttpException)?.toBaseResponse()
                if (baseResponse != null && checkForConfirmation(baseResponse)) {
                    mutableUiState.update { it.copy(faqLoadingState = false) }
                    confirmationLiveData.value = baseResponse
                } else {
                    showFaqError(ErrorViewState(baseResponse, throwable))
                }
            }
        }
    }

    private fun showFaqError(errorViewState: ErrorViewState) {
        mutableUiState.update { it.copy(faqLoadingState = false, faqErrorViewState = errorViewState) }
    }

    /**
     * Adds the answers of the missing-information sheet to the payment parameters (travel
     * insurance codes), then the extra parameters of the customer lookup.
     */
    fun mapMissingFieldsToInputParameter(missingFields: List<MissingInformationInput>) {
        val data = mutableUiState.value.paymentData ?: return
        missingFields.forEach {
            // Codes match ignoring case; an unknown code is still added, with an empty code.
            val code = when {
                it.code.equals("name", true) -> InputCodes.TRAVEL_NAME.code
                it.code.equals("surname", true) -> InputCodes.TRAVEL_SURNAME.code
                it.code.equals("fathername", true) -> InputCodes.TRAVEL_FATHER_NAME.code
                it.code.equals("birthdate", true) -> InputCodes.TRAVEL_HEALTH_BIRTHDATE.code
                else -> ""
            }
            data.parameters?.add(
                QuoteParameter(
                    code = code,
                    label = it.title,
                    name = InputCodes.getInputName(code),
                    value = it.value
                )
            )
        }
        data.extraParameters?.let { data.parameters?.addAll(it) }
    }
}
