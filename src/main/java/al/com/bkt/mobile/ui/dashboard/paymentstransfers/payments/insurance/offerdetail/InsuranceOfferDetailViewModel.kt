/*
 * Holds the state of an insurance offer detail screen: the chosen quote, the payment data being
 * built and the FAQs for that quote. Assigning a non-null quote starts getQuoteFaqs, which runs on
 * the base coroutineScope, drives faqLoadingState and posts either the FAQ list or an
 * ErrorViewState. HTTP 401 and 412 failures go to the shared errorLiveData, and confirmation-type
 * errors go to confirmationLiveData. The two mapping methods copy user-entered missing fields into
 * paymentData, so setPaymentData must run before them or they change nothing.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offerdetail

import al.com.bkt.mobile.data.model.FAQ
import al.com.bkt.mobile.data.model.insurance.Quote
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

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class InsuranceOfferDetailViewModel(private val insuranceRepository: InsuranceRepository) : BaseViewModel() {

    private val _quoteFaqsLiveData = MutableLiveData<List<FAQ>>()
    val quoteFaqsLiveData: LiveData<List<FAQ>>
        get() = _quoteFaqsLiveData

    private val _errorQuoteFaqsLiveData = MutableLiveData<ErrorViewState>()
    val errorQuoteFaqsLiveData: LiveData<ErrorViewState>
        get() = _errorQuoteFaqsLiveData

    /**
     * Starts true so the FAQ area shows as loading before the first request has finished.
     */
    val faqLoadingState = ObservableBoolean(true)

    /**
     * Assigning null only stores the value, while every non-null assignment, including the same
     * quote again, starts a new FAQ request.
     */
    var selectedQuote: Quote? = null
        set(value) {
            field = value
            value?.let {
                getQuoteFaqs()
            }
        }

    private var paymentData: InsurancePaymentDomain? = null

    fun getPaymentData(): InsurancePaymentDomain? = paymentData

    fun setPaymentData(data: InsurancePaymentDomain) {
        paymentData = data
    }

    /**
     * Reads selectedQuote when the request is built, so a null quote sends empty offer and company
     * ids; it can also be called directly to retry.
     */
    fun getQuoteFaqs() {
        coroutineScope.launch {
            try {
                faqLoadingState.set(true)
                val response = insuranceRepository.getQuoteFaqs(
                    selectedQuote?.offerId ?: "",
                    selectedQuote?.companyId.orEmpty()
                )
                // A null response code also fails this check, because null is never in the range.
                if (response.responseCode?.toInt() !in 200..399) {
                    faqLoadingState.set(false)
                    _errorQuoteFaqsLiveData.value = ErrorViewState(response, null)
                    return@launch
                }

                // A null response makes the !! throw, and that is handled by the non-HTTP branch
                // of the catch below.
                val quoteFaqResponse = response.response!! as QuoteFaqResponse
                faqLoadingState.set(false)
                _quoteFaqsLiveData.value = quoteFaqResponse.faqs
                faqLoadingState.set(false)
                // After the FAQs, an ErrorViewState with both fields null is also posted, so
                // observers of the error stream see every successful load too.
                _errorQuoteFaqsLiveData.value = ErrorViewState(null, null)

            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // Session errors are handed to the shared error handling
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        // These return without resetting faqLoadingState, so the FAQ area keeps
                        // its loading state.
                        this@InsuranceOfferDetailViewModel.errorLiveData.value = BaseError(
                            errorMessage = throwable.message(),
                            errorCode = throwable.code()
                        )
                        return@launch
                    }
                    val baseError = throwable.toBaseResponse()
                    // When no error body can be built, only the throwable is reported.
                    if (baseError == null) {
                        faqLoadingState.set(false)
                        _errorQuoteFaqsLiveData.value = ErrorViewState(null, throwable)
                    } else {
                        // Confirmation errors also return early and leave faqLoadingState as it
                        // was.
                        if (checkForConfirmation(baseError)) {
                            confirmationLiveData.value = baseError
                            return@launch
                        }
                        faqLoadingState.set(false)
                        _errorQuoteFaqsLiveData.value = ErrorViewState(
                            baseError,
                            throwable
                        )
                    }
                } else {
                    faqLoadingState.set(false)
                    _errorQuoteFaqsLiveData.value = ErrorViewState(null, throwable)
                }
            }
        }
    }

    /**
     * Writes in place into the homeOwnerInformation held by paymentData, matching codes
     * case-sensitively; any code not in the list sets its field to an empty string. For example, a
     * list with only name "Ana" gives firstName "Ana" and clears lastName, fatherName and
     * birthDate.
     */
    fun mapMissingFieldToHomeOwnerInformation(missingFields: List<MissingInformationInput>) {
        val homeWrapper = paymentData?.homeOwnerInformation ?: return

        with(homeWrapper) {
            firstName = missingFields.find { it.code == "name" }?.value.orEmpty()
            lastName = missingFields.find { it.code == "surname" }?.value.orEmpty()
            fatherName = missingFields.find { it.code == "fathername" }?.value.orEmpty()
            birthDate = missingFields.find { it.code == "birthdate" }?.value.orEmpty()
        }
    }

    /**
     * Appends one QuoteParameter per input and then all extraParameters, so calling it twice adds
     * duplicates. Codes match regardless of case, so "Surname" maps to TRAVEL_SURNAME, and unknown
     * codes get an empty code.
     */
    fun mapMissingFieldsToInputParameter(missingFields: List<MissingInformationInput>) {
        missingFields.forEach {
            val code = when {
                it.code.equals("name", true) -> InputCodes.TRAVEL_NAME.code
                it.code.equals("surname", true) -> InputCodes.TRAVEL_SURNAME.code
                it.code.equals("fathername", true) -> InputCodes.TRAVEL_FATHER_NAME.code
                it.code.equals("birthdate", true) -> InputCodes.TRAVEL_HEALTH_BIRTHDATE.code
                else -> ""
            }

            paymentData?.parameters?.add(QuoteParameter(
                code = code,
                label = it.title,
                name = InputCodes.getInputName(code),
                value = it.value
            ))
        }

        paymentData?.extraParameters?.let {
            paymentData?.parameters?.addAll(it)
        }
    }

}
