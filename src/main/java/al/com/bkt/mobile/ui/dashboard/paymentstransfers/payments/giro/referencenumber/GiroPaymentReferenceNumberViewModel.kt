/*
 * Fetches giro payment details for a reference number and sends the response to exactly one of the
 * base view model's outputs: confirmation, approval, a success event or an error. Progress goes
 * true before the request and false in finally, so it clears on every path.
 * validateReferenceNumber works on its own, publishing its result through an ObservableBoolean.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.referencenumber

import al.com.bkt.mobile.data.model.payment.giro.GiroPaymentDetail
import al.com.bkt.mobile.data.repository.GiroPaymentRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

import java.net.HttpURLConnection

class GiroPaymentReferenceNumberViewModel(
    val repository: GiroPaymentRepository
) :
    BaseViewModel() {

    /**
     * Starts false, so the field counts as invalid until validation first runs.
     */
    val isReferenceNumberValid = ObservableBoolean(false)

    /**
     * This stays private so only this class can post; the fragment sees just the read-only
     * LiveData.
     */
    private val paymentDetailsEvent: SingleLiveEvent<GiroPaymentDetail> = SingleLiveEvent()
    val paymentDetailsLiveData: LiveData<GiroPaymentDetail> =
        paymentDetailsEvent

    fun getPaymentDetails(referenceNumber: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                repository.getPaymentDetails(referenceNumber).apply {

                    // Confirmation and approval are checked before the status code, so a response
                    // needing either is never treated as success, even with a 2xx code.
                    if (checkForConfirmation(this)) {
                        confirmationLiveData.value = this
                    } else if (checkForApproval(this)) {
                        approvalLiveData.value = this
                    } else if (responseCode?.toInt() in HttpURLConnection.HTTP_OK until HttpURLConnection.HTTP_BAD_REQUEST) {
                        paymentDetailsEvent.value = response!!
                    } else {
                        setErrorLiveData(this)
                    }
                }
            }
            catch (e: Throwable) {
                // The error body is converted into a base response, so an HTTP failure can still
                // ask for confirmation or approval. If conversion yields null, the exception
                // itself goes to handleError.
                if (e is HttpException) {
                    e.toBaseResponse()?.let { response ->
                        if (checkForConfirmation(response)) {
                            confirmationLiveData.value = response
                        } else if(checkForApproval(response)) {
                            approvalLiveData.value = response
                        } else {
                            handleError(response)
                        }
                    } ?: handleError(e)
                } else {
                    // Any other throwable, such as a network failure, goes straight to
                    // handleError.
                    handleError(e)
                }
            }
            finally {
                progressLiveData.value = false
            }

        }
    }

    /**
     * The method returns the same result it publishes, so the field's validator and the bound flag
     * always agree.
     */
    fun validateReferenceNumber(input: String): Boolean {
        // A giro reference number has exactly 48 characters
        val valid = input.isNotEmpty() && input.length == 48
        isReferenceNumberValid.set(valid)
        return valid
    }
}
