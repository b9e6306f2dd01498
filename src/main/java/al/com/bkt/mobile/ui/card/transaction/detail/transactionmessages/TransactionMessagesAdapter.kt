/*
 * Shows a transfer's chat messages in a RecyclerView, using a sender layout for the current
 * customer's messages and a receiver layout for the other party's. ListAdapter diffs each
 * submitted list with TransferConversationDiffUtil. getItemViewType and onBindViewHolder both
 * branch on isMe, so each holder created for a view type is later bound through the matching
 * holder class. Both holders bind the whole message into the layout and, when participant data is
 * present, load its avatar.
 */
package al.com.bkt.mobile.ui.card.transaction.detail.transactionmessages

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.databinding.ItemReceiverMessageBinding
import al.com.bkt.mobile.databinding.ItemSenderMessageBinding
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import al.com.bkt.mobile.util.extensions.setBeneficiaryImagePath
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class TransactionMessagesAdapter(
    private val tokenProvider: TokenProvider,
    private val beneficiaryIconUtil: BeneficiaryIconUtil
) :
    ListAdapter<TransferConversation, RecyclerView.ViewHolder>(TransferConversationDiffUtil()) {

    /**
     * Maps the participant's image paths through beneficiaryIconUtil and passes them to the view
     * along with the current access token and the fallback user model; the token is fetched on
     * every bind rather than stored.
     */
    private fun bindAvatar(view: ProfileImageView, chatUserInformation: ChatUserInformation) {
        view.setBeneficiaryImagePath(
            data = beneficiaryIconUtil.toBeneficiaryImagePath(chatUserInformation.imagePath),
            token = tokenProvider.getAccessToken(),
            user = chatUserInformation.user
        )
    }

    /**
     * isMe false gives RECEIVER_VIEW_TYPE (1), and true gives SENDER_VIEW_TYPE (0).
     */
    override fun getItemViewType(position: Int): Int {
        return if (!currentList[position].isMe)
            TransferConversation.RECEIVER_VIEW_TYPE
        else
            TransferConversation.SENDER_VIEW_TYPE
    }

    inner class SenderViewHolder(private val binding: ItemSenderMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(conversation: TransferConversation) {
            binding.conversationMessage = conversation
            conversation.chatUserInformation?.let { bindAvatar(binding.ivUser, it) }
        }
    }

    inner class ReceiverViewHolder(private val binding: ItemReceiverMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(conversation: TransferConversation) {
            binding.conversationMessage = conversation
            conversation.chatUserInformation?.let { bindAvatar(binding.ivUser, it) }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Branching on isMe again matches the view type chosen in getItemViewType, so the holder
        // is always of the class it is cast to.
        when {
            currentList[position].isMe -> {
                (holder as SenderViewHolder).bind(
                    currentList[position]
                )
            }
            !currentList[position].isMe -> {
                (holder as ReceiverViewHolder).bind(
                    currentList[position]
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val viewHolder = when (viewType) {
            TransferConversation.SENDER_VIEW_TYPE -> {
                val binding = ItemSenderMessageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SenderViewHolder(binding)
            }
            TransferConversation.RECEIVER_VIEW_TYPE -> {
                val binding = ItemReceiverMessageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ReceiverViewHolder(binding)
            }
            else -> {
                // Only the two view types returned by getItemViewType can reach here, so any other
                // value means a mismatch.
                throw IllegalStateException("This type does not exist")
            }
        }
        return viewHolder
    }
}
