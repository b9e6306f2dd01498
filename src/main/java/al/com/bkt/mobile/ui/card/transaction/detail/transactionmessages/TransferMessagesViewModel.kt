/*
 * Loads one transaction conversation by id and publishes its messages, the other party's chat
 * details, an empty-list flag and error states for the screen. getConversations runs in the base
 * class's coroutine scope. It raises the progress flag, fetches through the repository, and routes
 * the outcome, by response code or by exception type, to the messages, user information,
 * conversation error, shared error or confirmation outputs. Each public LiveData is the read-only
 * view of a private mutable one, assigned in init.
 */
package al.com.bkt.mobile.ui.card.transaction.detail.transactionmessages

import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.data.repository.TransactionConversationsRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.framework.BaseError
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class TransferMessagesViewModel(
    private val conversationsRepository: TransactionConversationsRepository,
    private val customerIdProvider: CustomerIdProvider
) : BaseViewModel() {

    val messagesLiveData: LiveData<List<TransferConversation>>
    private val mutableMessagesLiveData = MutableLiveData<List<TransferConversation>>()

    val conversationErrorLiveData: LiveData<ErrorViewState>
    private val mutableConversationErrorLiveData = MutableLiveData<ErrorViewState>()

    /**
     * Becomes true when a successful response has a null or empty message list.
     */
    val emptyMessagesState: ObservableBoolean = ObservableBoolean(false)

    val userInformationLiveData: LiveData<ChatUserInformation>
    private val mutableUserInformationLiveData = MutableLiveData<ChatUserInformation>()

    init {
        messagesLiveData = mutableMessagesLiveData
        conversationErrorLiveData = mutableConversationErrorLiveData
        userInformationLiveData = mutableUserInformationLiveData
    }

    fun getConversations(conversationId: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // Cleared at the start of each load so an empty state from an earlier call is not
                // shown while this fetch runs.
                emptyMessagesState.set(false)
                val response = conversationsRepository.getConversationsWithId(conversationId)
                val responseCode = response.responseCode?.toInt()
                // A null code fails the same way as one outside 200..399; for example, 404 reaches
                // the else branch with the response attached.
                if (responseCode != null && responseCode in 200..399) {
                    // A successful code with a null body throws here, and the generic catch below
                    // turns that into an error state carrying only the throwable.
                    val conversationResponse = response.response!!
                    emptyMessagesState.set(conversationResponse.messages.isNullOrEmpty())
                    mutableMessagesLiveData.value =
                        conversationResponse.mapToTransferConversation(customerIdProvider)
                    // User information is replaced only when the response includes it; otherwise
                    // the earlier value stays.
                    conversationResponse.otherCustomerInformation?.let { customerInformation ->
                        mutableUserInformationLiveData.value =
                            customerInformation.toChatUserInformation()
                    }
                    // An error state with both fields null is posted on success, replacing any
                    // earlier conversation error for observers.
                    mutableConversationErrorLiveData.value = ErrorViewState(null, null)
                } else {
                    mutableConversationErrorLiveData.value = ErrorViewState(response, null)
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // 401 Unauthorized / 412 Precondition Failed
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value =
                            BaseError(null, throwable.message(), throwable.code(), true)
                    } else {
                        // Other HTTP errors are parsed into a base response. Ones that
                        // checkForConfirmation accepts go to confirmationLiveData, and the rest
                        // become conversation errors. A body that cannot be parsed yields an error
                        // carrying only the throwable.
                        throwable.toBaseResponse()?.let { response ->
                            if (checkForConfirmation(response))
                                confirmationLiveData.value = response
                            else
                                mutableConversationErrorLiveData.value =
                                    ErrorViewState(response, throwable)
                        } ?: run {
                            mutableConversationErrorLiveData.value = ErrorViewState(null, throwable)
                        }
                    }
                } else {
                    mutableConversationErrorLiveData.value = ErrorViewState(null, throwable)
                }
            } finally {
                // Runs on every path, including after exceptions, so the progress indicator is
                // always turned off.
                progressLiveData.value = false
            }
        }
    }
}
