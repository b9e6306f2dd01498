/*
 * Runs an education payment built from review data and routes the server's answer to one of
 * several LiveData outputs. The caller must set paymentData before calling executePayment. The
 * response is checked for a confirmation need, then an approval need, then a success code, and
 * otherwise becomes an error. HTTP failures with a readable body go through the same first two
 * checks.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.confirmation

import al.com.bkt.mobile.data.model.payment.education.ExecutePaymentResponse
import al.com.bkt.mobile.data.repository.EducationRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.mapper.EducationPaymentReviewToRequestMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.EducationPaymentReviewItem
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class PaymentConfirmationViewModel(
    private val repository: EducationRepository, private val mapper: EducationPaymentReviewToRequestMapper
) : BaseViewModel() {

    /* inputs */
    lateinit var paymentData: EducationPaymentReviewItem

    /* outputs */
    private val successLiveData = SingleLiveEvent<ExecutePaymentResponse>()
    val successEvent: LiveData<ExecutePaymentResponse> = successLiveData

    /**
     * dateConfirmation is passed to the repository unchanged and defaults to null.
     */
    fun executePayment(dateConfirmation: Boolean? = null) {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                // If paymentData was never set, the lateinit access throws, and the catch below
                // passes that to handleError.
                val response = repository.executePayment(mapper.map(paymentData), dateConfirmation)
                // Confirmation and approval are checked before the status code, so a response
                // needing either is never reported as success, even with a code in range.
                when {
                    checkForConfirmation(response) ->
                        confirmationLiveData.value = response

                    checkForApproval(response) ->
                        approvalLiveData.value = response

                    // 2xx and 3xx codes count as success; a missing code is an error
                    (response.responseCode?.toInt() in 200..399) ->
                        successLiveData.value = response.response!!

                    else -> setErrorLiveData(response)
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    val response = throwable.toBaseResponse()
                    if (response != null) {
                        when {
                            checkForConfirmation(response) ->
                                confirmationLiveData.value = response

                            checkForApproval(response) ->
                                approvalLiveData.value = response

                            else -> handleError(response)
                        }
                        // Skips the generic handleError below, while finally still clears
                        // progress.
                        return@launch
                    }
                }
                // Reached for non-HTTP failures and for HTTP failures whose body gives no
                // response.
                handleError(throwable)
            } finally {
                progressLiveData.value = false
            }
        }
    }
}
