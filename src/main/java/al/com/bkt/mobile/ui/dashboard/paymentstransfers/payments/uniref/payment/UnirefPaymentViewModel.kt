/*
 * Looks up a reference number through the repository and sends the result to one of the base view
 * model's confirmation, approval, error or detail outputs, with a progress flag set around the
 * call. The same confirmation-then-approval checks run on a normal response and on one recovered
 * from an HTTP error, so either path can reach those outputs. Input validation separately drives
 * the enabled state of the next button.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.uniref.payment

import al.com.bkt.mobile.data.model.payment.uniref.UnirefDetailResponse
import al.com.bkt.mobile.data.repository.UnirefRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class UnirefPaymentViewModel(private val unirefRepository: UnirefRepository) : BaseViewModel() {

    val nextEnabled = ObservableField(false)
    /**
     * Kept private and exposed only as read-only LiveData through the getter below.
     */
    private val paymentLiveEvent = SingleLiveEvent<UnirefDetailResponse>()
    private val maxReferenceLength = 16

    fun getUnirefPaymentLiveData(): LiveData<UnirefDetailResponse> = paymentLiveEvent

    fun paymentUniRef(referenceNumber: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = unirefRepository.getUnirefDetail(referenceNumber)
                // Confirmation is tested before approval, so a response that meets both goes only
                // to confirmation.
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    val responseCode = response.responseCode
                    // Only codes from 200 up to 399 carry the detail response
                    if (responseCode == null) {
                        setErrorLiveData(response)
                    } else if (responseCode.toInt() in 200 until 400) {
                        paymentLiveEvent.value = response.response!!
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    val errorResponse = e.toBaseResponse()
                    if (errorResponse != null) {
                        if (checkForConfirmation(errorResponse)) {
                            confirmationLiveData.value = errorResponse
                        } else if (checkForApproval(errorResponse)) {
                            approvalLiveData.value = errorResponse
                        } else {
                            handleError(errorResponse)
                        }
                    } else {
                        handleError(e)
                    }
                } else {
                    handleError(e)
                }
            } finally {
                // Runs on every outcome, so the progress indicator is cleared after errors too.
                progressLiveData.value = false
            }
        }
    }

    fun validateReferanceNo(input: String?): Boolean {
        // For example, a 16-character input enables next, while null, empty or 15 characters
        // disable it.
        nextEnabled.set(!input.isNullOrEmpty() &&
                input.length == maxReferenceLength)
        return nextEnabled.get() == true
    }
}
