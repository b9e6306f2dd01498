/*
 * Checks the status of a transfer after a point-of-sale is added and turns the result into
 * one-shot events for the screen. getTicketDetails fetches the transfer details, waiting first
 * when the check is automatic, and emits a PaymentEvent that is done only when a transaction id
 * came back. Failures go through onTicketDetailsError, which either emits a not-done event or the
 * error event. retryCount is shared mutable state that these paths decrement, and shouldRetryAgain
 * tells callers whether another check is allowed.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.add.success

import al.com.bkt.localization.R
import al.com.bkt.mobile.data.model.smartpay.TransferDetailResponse
import al.com.bkt.mobile.data.repository.SmartPayRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.util.StringProvider
import androidx.lifecycle.LiveData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.HttpException

class AddPosSuccessViewModel(
    private val repository: SmartPayRepository,
    stringProvider: StringProvider
) : BaseViewModel() {

    private val paymentEventSource = SingleLiveEvent<PaymentEvent>()
    val paymentEvent: LiveData<PaymentEvent> = paymentEventSource

    private val paymentErrorSource = SingleLiveEvent<Unit>()
    val paymentErrorEvent: LiveData<Unit> = paymentErrorSource

    /**
     * Read from localized config text; a missing or non-numeric value falls back to 3 attempts.
     */
    var retryCount = stringProvider.getLocalizedTextById(R.string.config_smartpos_retry_count).toIntOrNull() ?: 3
    /**
     * Seconds to wait before an automatic check; the fallback of 5 gives a 5000 ms delay.
     */
    private val retryInterval = stringProvider.getLocalizedTextById(R.string.config_smartpos_retry_interval).toIntOrNull() ?: 5

    fun getTicketDetails(id: String, isAutomaticCheck: Boolean = true) {
        // Manual checks show the progress indicator, while automatic checks run without it.
        val isProgressVisible = !isAutomaticCheck
        coroutineScope.launch {
            try {
                if (isProgressVisible)
                    progressLiveData.value = true

                if (isAutomaticCheck)
                    delay((retryInterval * 1000L))

                val response = repository.getTransferDetails(id)

                // Codes 200 through 399 count as success; a null code is not in the range and
                // falls to the else branch.
                if (response.responseCode?.toInt() in 200 until 400) {
                    val successResponse = response.response as TransferDetailResponse
                    if (shouldRetryAgain()) {
                        retryCount--
                    }
                    // A missing flexTransactionId means the payment is not finished, and the id
                    // becomes an empty string.
                    paymentEventSource.value = PaymentEvent(
                        isPaymentDone = successResponse.flexTransactionId != null,
                        transactionId = successResponse.flexTransactionId ?: "",
                        isAutomaticCheck = isAutomaticCheck
                    )

                    if (ErrorViewState(null, null).isError() && shouldRetryAgain()) {
                        retryCount--
                    }
                } else if (ErrorViewState(response, null).isError()) {
                    onTicketDetailsError(response, null, isAutomaticCheck)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // Session related failures go straight to the shared error stream
                    if (e.code() == 401 || e.code() == 412) {
                        // Returning here skips onTicketDetailsError, so retryCount is not
                        // decremented; finally still hides progress.
                        errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code(), securityError = true)
                        return@launch
                    }
                    val errorResponse = e.toBaseResponse()
                    if (errorResponse != null) {
                        // A response that needs confirmation goes to the confirmation stream
                        // instead of being treated as an error.
                        if (checkForConfirmation(errorResponse)) {
                            confirmationLiveData.value = errorResponse
                            return@launch
                        }
                        if (ErrorViewState(errorResponse, e).isError()) {
                            onTicketDetailsError(errorResponse, null, isAutomaticCheck)
                        }
                    } else if (ErrorViewState(null, e).isError()) {
                        onTicketDetailsError(null, e, isAutomaticCheck)
                    }
                } else if (ErrorViewState(null, e).isError()) {
                    onTicketDetailsError(null, e, isAutomaticCheck)
                }
            } finally {
                if (isProgressVisible)
                    progressLiveData.value = false
            }
        }
    }

    private fun onTicketDetailsError(errorResponse: BaseResponse<*>?, error: Throwable?, isAutomaticCheck: Boolean) {
        if (shouldRetryAgain()) {
            retryCount--
        }
        // Code 3143 produces a not-done PaymentEvent instead of the error event.
        if (errorResponse?.responseCode?.toInt() == 3143) {
            paymentEventSource.value = PaymentEvent(
                isPaymentDone = false,
                transactionId = null,
                isAutomaticCheck = isAutomaticCheck
            )
        } else {
            // The error event fires for both kinds of check, but only manual checks pass the error
            // to handleError.
            paymentErrorSource.postValue(Unit)
            if (!isAutomaticCheck) {
                if (errorResponse != null) {
                    handleError(errorResponse)
                } else if (error != null) {
                    handleError(error)
                }
            }
        }
    }

    /**
     * True while attempts remain; with the default of 3, three decrements turn it false.
     */
    fun shouldRetryAgain() = retryCount > 0

    companion object
}
