/*
 * The view model keeps the text of a reply to a transaction conversation and enables the send
 * button only while that text is non-blank. It sends the reply through the repository and routes
 * the result to the confirmation, approval, success or error LiveData. HTTP failures are converted
 * to base responses and routed the same way.
 */
package al.com.bkt.mobile.ui.card.transaction.detail.transactionmessages.newmessage

import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.data.model.transfers.chat.NewMessageRequest
import al.com.bkt.mobile.data.model.transfers.chat.NewMessageResponse
import al.com.bkt.mobile.data.repository.TransactionConversationsRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class TransferNewMessageViewModel(private val repository: TransactionConversationsRepository) :
    BaseViewModel() {

    /**
     * Must be assigned before sendNewMessage; reading it unset throws inside the try, and that
     * exception reaches handleError.
     */
    lateinit var conversationId: String
    /**
     * Starts empty, which matches the initial false of the send-button LiveData.
     */
    private var message: String = ""

    private val sendMessageSucceedEvent = SingleLiveEvent<Boolean>()
    val sendMessageSucceedLiveData: SingleLiveEvent<Boolean> get() = sendMessageSucceedEvent

    private val mutableSendButtonEnabled = MutableLiveData<Boolean>(false)
    val isSendButtonEnableLiveData: LiveData<Boolean> get() = mutableSendButtonEnabled

    private fun updateSendButtonEnabled() {
        // A string of only whitespace such as "   " counts as blank, so the button stays disabled.
        mutableSendButtonEnabled.value = message.isNotBlank()
    }

    fun sendNewMessage() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val request = NewMessageRequest(message, conversationId)
                val response = repository.sendNewMessage(request)
                // Confirmation is checked before approval, so a response that needs both goes only
                // to confirmationLiveData.
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    // A null code gives null, which the range check treats as outside. A
                    // non-numeric code makes toInt throw, and the catch block hands that to
                    // handleError. For example, "201" succeeds and "404" goes to the error path.
                    val code = response.responseCode?.toInt()
                    // 2xx and 3xx codes count as success; a missing code is an error
                    if (code in 200..399) {
                        val newMessageResponse = response.response!! as NewMessageResponse
                        sendMessageSucceedEvent.value = newMessageResponse.success.isTrue()
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // When the error body cannot be turned into a base response, the raw
                    // HttpException is handled instead.
                    throwable.toBaseResponse()?.let {
                        if (checkForConfirmation(it)) {
                            confirmationLiveData.value = it
                        } else if (checkForApproval(it)) {
                            approvalLiveData.value = it
                        } else {
                            handleError(it)
                        }
                    } ?: handleError(throwable)
                } else {
                    handleError(throwable)
                }
            } finally {
                // Runs after success, routed responses and failures alike, so the progress
                // indicator is always cleared.
                progressLiveData.value = false
            }
        }
    }

    fun setMessage(message: String) {
        this.message = message
        // Each edit recomputes the button state at once.
        updateSendButtonEnabled()
    }
}
