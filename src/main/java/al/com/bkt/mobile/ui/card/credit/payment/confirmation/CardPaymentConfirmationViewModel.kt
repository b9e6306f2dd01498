/*
 * Runs two card-payment calls on the view model's coroutine scope and routes each result to one of
 * the shared LiveData streams inherited from BaseViewModel. Both methods follow the same path: set
 * the progress flag, call the repository, then send the response to confirmation, approval, the
 * reference-number event or error handling, and clear progress in a finally block. An
 * HttpException is first turned into a base response, so an error status can still lead to a
 * confirmation or approval step.
 */
package al.com.bkt.mobile.ui.card.credit.payment.confirmation

import al.com.bkt.mobile.data.model.dashboard.CreateCardPaymentRequest
import al.com.bkt.mobile.data.model.dashboard.CreditCardPaymentExecuteResponse
import al.com.bkt.mobile.data.repository.CreditCardPaymentRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import kotlinx.coroutines.launch
import retrofit2.HttpException

class CardPaymentConfirmationViewModel(private val creditCardPaymentRepository: CreditCardPaymentRepository) : BaseViewModel() {

    /**
     * Carries the reference number of a successful payment; the two payment methods below are the
     * only code here that sets it.
     */
    private val cardPaymentResponse = SingleLiveEvent<String>()
    val cardPaymentResponseLiveData: SingleLiveEvent<String> = cardPaymentResponse

    fun creditCardExecutePayment(creditCardPaymentRequest: CreateCardPaymentRequest) {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val response = creditCardPaymentRepository.creditCardPaymentExecute(creditCardPaymentRequest)
                // Confirmation is checked before approval, so a response that passes both checks
                // goes to confirmationLiveData.
                if (response.checkForConfirmation()) {
                    confirmationLiveData.value = response
                } else if (response.checkForApproval()) {
                    approvalLiveData.value = response
                } else {
                    // A null code gives a null subject, which matches no range and goes to
                    // setErrorLiveData; for example, 302 counts as success and 400 goes to error
                    // handling.
                    when (response.responseCode?.toInt()) {
                        in 200..399 -> cardPaymentResponse.value = (response.response!! as CreditCardPaymentExecuteResponse).referenceNumber
                        else -> setErrorLiveData(response)
                    }
                }
            } catch (exception: Throwable) {
                // Catching Throwable also covers a failed cast or null response body in the
                // success branch above.
                when (exception) {
                    is HttpException -> {
                        val baseResponse = exception.toBaseResponse()
                        // When the error body can't be turned into a base response, the raw
                        // exception goes to handleError instead.
                        when {
                            baseResponse != null -> if (baseResponse.checkForConfirmation()) {
                                confirmationLiveData.value = baseResponse
                            } else if (baseResponse.checkForApproval()) {
                                approvalLiveData.value = baseResponse
                            } else {
                                handleError(baseResponse)
                            }
                            else -> handleError(exception)
                        }
                    }
                    else -> handleError(exception)
                }
            } finally {
                // Running in finally clears the progress flag on success, error and
                // caught-exception paths alike.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Same routing as creditCardExecutePayment, but calls otherCardsPayment, so any change to the
     * routing has to be made in both methods.
     */
    fun otherCardPayment(creditCardPaymentRequest: CreateCardPaymentRequest) {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val response = creditCardPaymentRepository.otherCardsPayment(creditCardPaymentRequest)
                if (response.checkForConfirmation()) {
                    confirmationLiveData.value = response
                } else if (response.checkForApproval()) {
                    approvalLiveData.value = response
                } else {
                    when (response.responseCode?.toInt()) {
                        in 200..399 -> cardPaymentResponse.value = (response.response!! as CreditCardPaymentExecuteResponse).referenceNumber
                        else -> setErrorLiveData(response)
                    }
                }
            } catch (exception: Throwable) {
                when (exception) {
                    is HttpException -> {
                        val baseResponse = exception.toBaseResponse()
                        when {
                            baseResponse != null -> if (baseResponse.checkForConfirmation()) {
                                confirmationLiveData.value = baseResponse
                            } else if (baseResponse.checkForApproval()) {
                                approvalLiveData.value = baseResponse
                            } else {
                                handleError(baseResponse)
                            }
                            else -> handleError(exception)
                        }
                    }
                    else -> handleError(exception)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }
}
