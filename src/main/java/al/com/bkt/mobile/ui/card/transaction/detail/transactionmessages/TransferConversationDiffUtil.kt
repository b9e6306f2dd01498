package al.com.bkt.mobile.ui.card.transaction.detail.transactionmessages

import androidx.recyclerview.widget.DiffUtil

/**
 * Messages of a conversation share its id, so a message is the same row when its id, date, sender and text are; its
 * contents are the same when every field is (the first/last flags decide how the bubble is drawn).
 */
class TransferConversationDiffUtil : DiffUtil.ItemCallback<TransferConversation>() {
    override fun areItemsTheSame(oldItem: TransferConversation, newItem: TransferConversation): Boolean =
        oldItem.id == newItem.id && oldItem.date == newItem.date && oldItem.isMe == newItem.isMe &&
            oldItem.message == newItem.message

    override fun areContentsTheSame(oldItem: TransferConversation, newItem: TransferConversation): Boolean =
        oldItem == newItem
}
