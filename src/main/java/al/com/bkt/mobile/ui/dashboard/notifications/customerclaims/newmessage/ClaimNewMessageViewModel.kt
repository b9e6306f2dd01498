/*
 * Sends a customer's feedback text for a claim case to the repository and routes the result to the
 * right observer. setCustomerFeedback launches on the base coroutine scope and sets both loading
 * flags. A successful reply goes to confirmation, approval, customerFeedback or error handling. An
 * HttpException is turned into a base response and gets the same confirmation and approval checks.
 * The finally block then clears both flags on every path.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.customerclaims.newmessage

import al.com.bkt.mobile.data.model.customerclaims.CustomerClaimsFeedbackRequest
import al.com.bkt.mobile.data.model.customerclaims.CustomerClaimsFeedbackResponse
import al.com.bkt.mobile.data.repository.CustomerClaimsRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ClaimNewMessageViewModel(private val customerClaimsRepository: CustomerClaimsRepository) : BaseViewModel() {

    var caseId: String = ""
    var loadingState = ObservableBoolean()

    private val customerFeedback = MutableLiveData<CustomerClaimsFeedbackResponse>()
    /**
     * Observers get a read-only view, and only setCustomerFeedback posts values to it.
     */
    fun getCustomerFeedback(): LiveData<CustomerClaimsFeedbackResponse> {
        return customerFeedback
    }

    fun setCustomerFeedback(caseId: String, feedback: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                loadingState.set(true)
                val feedbackResponse = customerClaimsRepository.getCustomerClaimsFeedback(
                    CustomerClaimsFeedbackRequest(
                        caseId,
                        feedback
                    )
                )

                // Confirmation is checked before approval, so a response that meets both only
                // reaches confirmationLiveData.
                if (checkForConfirmation(feedbackResponse)) {
                    confirmationLiveData.value = feedbackResponse
                } else if (checkForApproval(feedbackResponse)) {
                    approvalLiveData.value = feedbackResponse
                } else {
                    // A null responseCode gives null, which is not in the range and so takes the
                    // error branch; for example "204" counts as success and "400" as error.
                    if (feedbackResponse.responseCode?.toInt() in 200..399) {
                        // If response is null, the !! throws, and the catch below handles it as a
                        // non-HTTP error.
                        customerFeedback.value = feedbackResponse.response!!
                        loadingState.set(false)
                    } else {
                        setErrorLiveData(feedbackResponse)
                        loadingState.set(false)
                    }
                }

            } catch (e: Throwable) {
                if (e is HttpException) {


                    // Parses the error body into a base response, which may be null.
                    val response = e.toBaseResponse()

                    response?.let {
                        if (checkForConfirmation(it)) {
                            confirmationLiveData.value = it
                        } else if (checkForApproval(it)) {
                            approvalLiveData.value = it
                        } else {
                            handleError(response)
                            loadingState.set(false)
                        }

                    }
                    // Falls back to handling the raw exception when the error body could not be
                    // converted.
                    if (response == null) {
                        handleError(e)
                        loadingState.set(false)
                    }
                } else {
                    loadingState.set(false)
                    handleError(e)
                }
            } finally {
                // The confirmation and approval branches never clear loadingState, so this block
                // is what clears it for them.
                progressLiveData.value = false
                loadingState.set(false)
            }
        }
    }

}
