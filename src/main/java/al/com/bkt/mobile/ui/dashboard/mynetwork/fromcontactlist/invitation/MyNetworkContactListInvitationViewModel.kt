/*
 * Saves the selected contacts through the repository and sends the outcome to one of several
 * LiveData channels. The outcome goes to confirmation, approval, the saved event, or the error
 * handling inherited from BaseViewModel. The progress flag is raised before the request and always
 * cleared at the end.
 */
package al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.invitation

import al.com.bkt.mobile.data.model.mynetwork.Contact
import al.com.bkt.mobile.data.model.mynetwork.SaveContactsRequest
import al.com.bkt.mobile.data.model.mynetwork.SaveContactsResponse
import al.com.bkt.mobile.data.repository.ContactRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.MyNetworkContact
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class MyNetworkContactListInvitationViewModel(
    private val contactRepository: ContactRepository
) : BaseViewModel() {

    /**
     * The fragment must set this before saveContacts runs.
     */
    lateinit var selectedContacts: List<MyNetworkContact>

    private val contactsSavedEvent = SingleLiveEvent<Boolean>()
    /**
     * This is a read-only view, so only this class can emit save results.
     */
    val contactsSavedLiveData: LiveData<Boolean> = contactsSavedEvent

    fun saveContacts(sendInvitation: Boolean) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                // The invitation flag is the AND of the user's choice and the contact's need. For
                // example, choosing to invite marks a contact that needs no invitation as false,
                // and choosing not to invite marks every contact false.
                val contacts = selectedContacts.map {
                    Contact(
                        it.customerNumber,
                        it.name,
                        it.phoneNumber,
                        sendInvitation && it.needToSendInvitation
                    )
                }
                val response = contactRepository.saveContacts(SaveContactsRequest(contacts))
                // Confirmation is checked before approval, so a response that matches both is
                // treated as a confirmation.
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    // Only 2xx and 3xx codes count as success; a missing code is treated as an error
                    if (response.responseCode?.toInt() in 200..399) {
                        // If the response body is null, the !! throws here, and the catch below
                        // sends that exception to handleError.
                        val result = response.response!! as SaveContactsResponse
                        // The server's inserted flag drives the fragment, which navigates only
                        // when it is true.
                        contactsSavedEvent.value = result.inserted
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (t: Throwable) {
                // An HTTP error body is parsed and sent through the same confirmation and approval
                // checks as a normal reply. If parsing yields null, the raw exception is handled
                // instead.
                if (t is HttpException) {
                    val baseResponse: BaseResponse<SaveContactsResponse>? = t.toBaseResponse<SaveContactsResponse>()
                    baseResponse?.let {
                        if (checkForConfirmation(baseResponse)) {
                            confirmationLiveData.value = baseResponse
                        } else if (checkForApproval(baseResponse)) {
                            approvalLiveData.value = baseResponse
                        } else {
                            handleError(it)
                        }
                    } ?: handleError(t)
                } else {
                    handleError(t)
                }
            } finally {
                // Because this runs in finally, the progress flag is cleared on success, on error,
                // and on any exception thrown above.
                progressLiveData.value = false
            }
        }
    }
}
