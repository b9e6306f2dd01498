/*
 * Sends a user's accept or decline decision for an invitation through the contact repository and
 * turns the outcome into LiveData events for the screen. Both public methods follow the same path:
 * raise the progress flag, build an InvitationDecision carrying ACCEPT or DECLINE, await the
 * repository, then route the response to confirmation, approval, a decision result or an error.
 * Failures thrown along the way are caught, and an HTTP error that carries a readable body goes
 * through the same confirmation and approval checks. A finally block clears the progress flag in
 * every case.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.invitations

import al.com.bkt.mobile.data.model.dashboard.customerInsight.InvitationDecision
import al.com.bkt.mobile.data.model.dashboard.customerInsight.InvitationDecisionResponse
import al.com.bkt.mobile.data.repository.ContactRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class InvitationDecisionViewModel(
    private val contactRepository: ContactRepository
) : BaseViewModel() {


    companion object {
        /**
         * Numeric codes placed in the decision field of the request; declining sends 2.
         */
        const val ACCEPT = 1
        const val DECLINE = 2
    }

    /**
     * Plain LiveData keeps its last value, so a newly attached observer gets the latest decline
     * again.
     */
    private val declinedLiveData = MutableLiveData<String>()
    // A one-off event, so a landing view created again (e.g. on going back) does not replay an
    // earlier accept and navigate once more.
    private val acceptedLiveData = SingleLiveEvent<String>()

    val inviteDecisionDeclined: LiveData<String> get() = declinedLiveData

    fun rejectInvitation(inviteId: String) {
        coroutineScope.launch {
            try {
                runCatching<Unit> {
                    // Set inside runCatching, while the outer finally resets it whether the call
                    // succeeds or throws.
                    progressLiveData.value = true
                    val decision = InvitationDecision(
                        inviteId = inviteId,
                        decision = DECLINE
                    )
                    val response = contactRepository.sendInvitationDecision(decision = decision)
                    when {
                        // Confirmation and approval are checked before the status range, so a
                        // response matching either goes there even with a 2xx or 3xx code.
                        checkForConfirmation(response) -> {
                            confirmationLiveData.value = response
                        }

                        checkForApproval(response) -> {
                            approvalLiveData.value = response
                        }

                        // A null code makes the test false and falls to the error branch; a code
                        // that is not numeric throws here and is handled by onFailure. For
                        // example, "204" gives 204, which is in range, while "404" reaches
                        // setErrorLiveData.
                        response.responseCode?.toInt() in 200..399 -> {
                            // A null body or another payload type throws, and the exception goes
                            // through the onFailure handler below.
                            val data = response.response!! as InvitationDecisionResponse
                            declinedLiveData.value = data.decision
                        }

                        else -> {
                           setErrorLiveData(response = response)
                        }
                    }
                }.onFailure {
                    // Catches anything thrown by the request, the code parsing or the cast above.
                    when(it){
                        is HttpException->{
                            // The error body is converted into the same response shape, so a
                            // server demanding confirmation or approval through an HTTP error is
                            // routed like a normal response.
                            val baseResponse = it.toBaseResponse()
                            if(baseResponse != null){
                                when {
                                    checkForConfirmation(baseResponse) -> {
                                        confirmationLiveData.value = baseResponse
                                    }

                                    checkForApproval(baseResponse) -> {
                                        approvalLiveData.value = baseResponse
                                    }
                                    else -> {
                                        handleError(baseResponse)
                                    }
                                }

                            }else{
                                // No usable body, so the exception itself is reported.
                                handleError(it)
                            }

                        }
                        else ->{
                            handleError(it)
                        }
                    }
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }


    /**
     * Follows the same flow as rejectInvitation, but sends ACCEPT and publishes the result as a
     * one-off event.
     */
    fun acceptInvitation(inviteId: String) {
        coroutineScope.launch {
            try {
                runCatching<Unit> {
                    progressLiveData.value = true
                    val decision = InvitationDecision(
                        inviteId = inviteId,
                        decision = ACCEPT
                    )
                    val response = contactRepository.sendInvitationDecision(decision = decision)
                    when {
                        checkForConfirmation(response) -> {
                            confirmationLiveData.value = response
                        }

                        checkForApproval(response) -> {
                            approvalLiveData.value = response
                        }

                        response.responseCode?.toInt() in 200..399 -> {
                            val data = response.response!! as InvitationDecisionResponse
                            // Delivered once, unlike the decline result, which is kept for later
                            // observers.
                            acceptedLiveData.value = data.decision
                        }

                        else -> {
                           setErrorLiveData(response = response)
                        }
                    }
                }
                    .onFailure {
                        when(it){
                            is HttpException->{
                                val baseResponse = it.toBaseResponse()
                                if(baseResponse != null){
                                    when {
                                        checkForConfirmation(baseResponse) -> {
                                            confirmationLiveData.value = baseResponse
                                        }

                                        checkForApproval(baseResponse) -> {
                                            approvalLiveData.value = baseResponse
                                        }
                                        else -> {
                                            handleError(baseResponse)
                                        }
                                    }
                                }else{
                                    handleError(it)
                                }

                            }
                            else ->{
                                handleError(it)
                            }
                        }
                    }
            } finally {
                // Runs after the success path or any handled failure, so the progress indicator is
                // always hidden.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Read-only view of the one-off accept event.
     */
    val inviteDecisionAccepted:LiveData<String> get() = acceptedLiveData

}
