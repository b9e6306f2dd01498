/*
 * Holds one chat bubble's data. isMe picks the sender or receiver layout, whose view type ids are
 * kept in the companion.
 */
package al.com.bkt.mobile.ui.card.transaction.detail.transactionmessages

data class TransferConversation(
    val id: String?,
    val chatUserInformation: ChatUserInformation?,
    val message: String,
    val date: String,
    val isFirstMessage: Boolean,
    val isLastMessage: Boolean,
    val isMe: Boolean
) {
    companion object {
        const val SENDER_VIEW_TYPE = 0
        const val RECEIVER_VIEW_TYPE = 1
    }
}
