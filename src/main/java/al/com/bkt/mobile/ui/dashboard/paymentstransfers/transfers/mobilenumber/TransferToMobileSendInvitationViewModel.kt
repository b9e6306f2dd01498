/*
 * Drives a screen that either saves a mobile-number beneficiary as a contact or sends an
 * invitation to that number. Each public action launches a coroutine on the base class's scope,
 * raises progress, calls ContactRepository, and clears progress in a finally block. Results leave
 * only through LiveData: one-shot events for a sent invitation and a registered beneficiary, and a
 * separate error stream per action. HTTP 401 or 412 goes to the shared errorLiveData, and error
 * bodies accepted by checkForConfirmation go to confirmationLiveData. After a successful save, a
 * second lookup fills beneficiaryItem before registeredBeneficiary fires, so observers should read
 * beneficiaryItem only after that event.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber

import al.com.bkt.localization.R
import al.com.bkt.mobile.data.model.mynetwork.Contact
import al.com.bkt.mobile.data.model.mynetwork.SaveContactsRequest
import al.com.bkt.mobile.data.model.transfers.mobilenumber.InviteContactRequest
import al.com.bkt.mobile.data.repository.ContactRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.detail.model.mapToBeneficiaryDetails
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.mapToBeneficiaryItem
import al.com.bkt.mobile.util.StringProvider
import al.com.bkt.mobile.util.extensions.removeSpaces

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class TransferToMobileSendInvitationViewModel(
    private val contactRepository: ContactRepository,
    private val stringProvider: StringProvider
) : BaseViewModel() {

    /**
     * Carries the server's invitation message, or an empty string when the server sent none.
     */
    private val actionInvitationSentEvent = SingleLiveEvent<String>()
    val actionInvitationSent: LiveData<String>
        get() = actionInvitationSentEvent

    /**
     * Receives ErrorViewState(null, null) on success as well, so observers can clear a shown
     * error, and a filled state on failure.
     */
    private val errorInviteContact = MutableLiveData<ErrorViewState>()
    val errorInviteContactLiveData: LiveData<ErrorViewState>
        get() = errorInviteContact

    private val errorAddContact = MutableLiveData<ErrorViewState>()
    val errorAddContactLiveData: LiveData<ErrorViewState>
        get() = errorAddContact

    /**
     * Public and mutable; it is set only inside the lookup completion, right after beneficiaryItem
     * is assigned.
     */
    val registeredBeneficiary = SingleLiveEvent<Unit>()
    var beneficiaryItem: BeneficiaryItem? = null

    /**
     * Strips spaces from the number, then maps the response to beneficiary details and then to a
     * BeneficiaryItem. A null response reaches completion as null. On any exception completion is
     * never called and handleError takes over.
     */
    private fun getBeneficiaryDetails(mobileNumber: String, completion: (beneficiaryItem: BeneficiaryItem?) -> Unit) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val beneficiaryResult = contactRepository.getMobileBeneficiaryDetails(
                    mobileNumber = mobileNumber.removeSpaces()
                ).response

                val beneficiaryDetails = beneficiaryResult?.mapToBeneficiaryDetails()

                completion(beneficiaryDetails?.mapToBeneficiaryItem())
            } catch (throwable: Throwable) {
                handleError(throwable)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Saves exactly one contact built from the three arguments with the fourth flag fixed to
     * false. Success, refusal and failure are reported through errorAddContact,
     * registeredBeneficiary or the shared streams.
     */
    fun addBeneficiaryContact(customerNumber: String, nickName: String, phoneNumber: String) {

        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val contact = Contact(customerNumber, nickName, phoneNumber, false)
                val saveContactsRequest = SaveContactsRequest(listOf(contact))
                val response = contactRepository.saveContacts(saveContactsRequest)
                when {
                    // responseCode is parsed as an integer, so "201" counts as success and "400"
                    // goes to the else branch. A null code gives null, which is never in the
                    // range. A non-numeric code throws and lands in the catch block as a non-HTTP
                    // error.
                    response.responseCode?.toInt() in 200..399 -> {
                        // A 2xx or 3xx reply whose inserted flag is false is turned into a
                        // synthetic 400 BaseResponse carrying a localized message.
                        if (response.response!!.inserted) {
                            // The lookup launches its own coroutine, so the clearing state on the
                            // next line is posted before the beneficiary arrives.
                            getBeneficiaryDetails(phoneNumber) {
                                beneficiaryItem = it
                                registeredBeneficiary.value = Unit
                            }
                            errorAddContact.value = ErrorViewState(null, null)
                        } else {
                            val errorMessage = stringProvider.getLocalizedTextById(R.string.mobile_beneficiary_could_not_add_message)
                            errorAddContact.value = ErrorViewState(BaseResponse(400, errorMessage, null, null))
                        }
                    }
                    else -> {
                        errorAddContact.value = ErrorViewState(response, null)
                    }
                }
            } catch (throwable: Throwable) {
                // Only HTTP failures get status-based routing; any other throwable is shown on
                // this action's own error stream.
                if (throwable is HttpException) {
                    // Session errors go to the shared error stream
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value = BaseError(errorMessage = throwable.message(), errorCode = throwable.code())
                    } else {
                        // When the error body yields no BaseResponse, the raw throwable is shown
                        // instead.
                        val response = throwable.toBaseResponse()
                        if (response != null) {
                            if (checkForConfirmation(response)) {
                                confirmationLiveData.value = response
                            } else {
                                errorAddContact.value = ErrorViewState(response, throwable)
                            }
                        } else {
                            errorAddContact.value = ErrorViewState(null, throwable)
                        }
                    }

                } else {
                    errorAddContact.value = ErrorViewState(null, throwable)
                }
            } finally {
                progressLiveData.value = false

            }
        }
    }

    /**
     * Sends the number exactly as given. Unlike the beneficiary lookup, spaces are not removed
     * here.
     */
    fun inviteContact(phoneNumber: String) {

        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val inviteContactRequest = InviteContactRequest(phoneNumber)

                val response = contactRepository.inviteContact(inviteContactRequest)

                when {
                    response.responseCode?.toInt() in 200..399 -> {
                        val inviteContactResponse = response.response!!
                        // Comparing with true treats a null flag as not sent. In that case only
                        // the clearing error state is posted and no event fires.
                        if (inviteContactResponse.invitationSent == true)
                            actionInvitationSentEvent.value = inviteContactResponse.message ?: ""
                        errorInviteContact.value = ErrorViewState(null, null)
                    }
                    else -> {
                        errorInviteContact.value = ErrorViewState(response, null)
                    }
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // Session errors go to the shared error stream
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value = BaseError(errorMessage = throwable.message(), errorCode = throwable.code())
                    } else {
                        // Mirrors the save flow: confirmation-type bodies go to
                        // confirmationLiveData, and all other bodies go to this action's error
                        // stream.
                        val response = throwable.toBaseResponse()
                        if (response != null) {
                            if (checkForConfirmation(response)) {
                                confirmationLiveData.value = response
                            } else {
                                errorInviteContact.value = ErrorViewState(response, throwable)
                            }
                        } else {
                            errorInviteContact.value = ErrorViewState(null, throwable)
                        }
                    }

                } else {
                    errorInviteContact.value = ErrorViewState(null, throwable)
                }
            } finally {
                progressLiveData.value = false

            }
        }


    }

}
