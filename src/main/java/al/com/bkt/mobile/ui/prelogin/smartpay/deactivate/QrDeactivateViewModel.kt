/*
 * Asks the SmartPay repository to deactivate either a QR account by IBAN or a ticket by id, and
 * routes the reply to observers. Each call runs in the base class's coroutine scope and raises the
 * shared progress flag. The reply is then sorted: confirmation and approval requests go to the
 * base-class streams, a 200–399 code posts the inner payload on this class's own event, and
 * anything else becomes an error. HTTP failures are turned back into a response so that
 * confirmation and approval can still surface from them.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.deactivate

import al.com.bkt.mobile.data.model.smartpay.qraccount.DeactivateQrAccountRequest
import al.com.bkt.mobile.data.model.smartpay.qraccount.DeactivateQrAccountResponse
import al.com.bkt.mobile.data.model.smartpay.ticket.DeactivateTicketRequest
import al.com.bkt.mobile.data.model.smartpay.ticket.DeactivateTicketResponse
import al.com.bkt.mobile.data.repository.SmartPayRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class QrDeactivateViewModel(
        private val smartPayRepository: SmartPayRepository
) : BaseViewModel() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var deactivateData: DeactivateModel

    /**
     * Kept private and exposed only as read-only LiveData, so that only this class can post
     * results.
     */
    private val deactivateQrAccountEvent = SingleLiveEvent<DeactivateQrAccountResponse>()
    val deactivateQRLiveData: LiveData<DeactivateQrAccountResponse> = deactivateQrAccountEvent

    private val deactivateTicketEvent = SingleLiveEvent<DeactivateTicketResponse>()
    val deactivateTicketLiveData: LiveData<DeactivateTicketResponse> = deactivateTicketEvent

    fun deactivateQrAccount(iban: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val request = DeactivateQrAccountRequest(iban)
                val response = smartPayRepository.deactivateQrAccount(request)

                val responseCode = response.responseCode
                // Confirmation and approval are checked before the code, so they take priority
                // even when the code is in the success range.
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else if (responseCode == null) {
                    setErrorLiveData(response)
                } else if (responseCode.toInt() in 200..399) {
                    // A null payload makes !! throw, and the catch block then passes the error to
                    // handleError(e) because it is not an HttpException.
                    deactivateQrAccountEvent.value = response.response!!
                } else {
                    setErrorLiveData(response)
                }
            } catch (e: Throwable) {
                // HTTP errors may still carry a confirmation or approval response
                if (e is HttpException) {
                    // A null result means no base response could be built from the error, so the
                    // raw exception is handled instead.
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
                // This runs on every path, including a thrown error, so the progress indicator is
                // always cleared.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Follows the same steps as deactivateQrAccount, but with a ticket request and the ticket
     * event.
     */
    fun deactivateTicket(id: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val request = DeactivateTicketRequest(id)
                val response = smartPayRepository.deactivateTicket(request)

                val responseCode = response.responseCode
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else if (responseCode == null) {
                    setErrorLiveData(response)
                } else if (responseCode.toInt() in 200..399) {
                    deactivateTicketEvent.value = response.response!!
                } else {
                    setErrorLiveData(response)
                }
            } catch (e: Throwable) {
                // HTTP errors may still carry a confirmation or approval response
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
                progressLiveData.value = false
            }
        }
    }

}
