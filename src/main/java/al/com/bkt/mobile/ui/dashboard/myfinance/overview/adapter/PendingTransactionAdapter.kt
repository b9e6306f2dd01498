/*
 * Shows pending transactions and invitations in a RecyclerView, picking one of two layouts for
 * each row from the item's viewType. setItems replaces the backing list and dispatches a DiffUtil
 * result, so only changed rows are notified. Each view holder binds its item to a data-binding
 * layout and loads the profile image with the current access token. Row clicks go to the adapter's
 * itemClick or invitationItemClick callbacks, which callers may assign at any time.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter

import al.com.bkt.mobile.data.model.overview.MoneyRequestSourceType
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.databinding.ItemPendingInvitationBinding
import al.com.bkt.mobile.databinding.ItemPendingTransactionBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.diffutil.MyFinanceTransactionDiffUtil
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.InvitationItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.util.extensions.setBeneficiaryImagePath

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class PendingTransactionAdapter(
    private val tokenProvider: TokenProvider,
    private val beneficiaryIconUtil: BeneficiaryIconUtil
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read when a row is clicked, not when it is bound, so a lambda assigned later still reaches
     * rows already on screen; the same holds for invitationItemClick.
     */
    var itemClick: (TransactionItem) -> Unit = {}

    var invitationItemClick: (InvitationItem) -> Unit = {}

    /**
     * Private and changed only in setItems; it is also handed to the diff as oldList, so its
     * contents must stay the old items until the diff is calculated.
     */
    private val items = arrayListOf<MyFinanceTransaction>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItemViewType(position)
        when (item) {
            // An item with viewType 2001 that is not a TransactionItem fails the cast inside bind,
            // and an item with viewType 2003 must likewise be an InvitationItem.
            2001 -> (holder as PendingTransactionViewHolder).bind(items[position])
            2003 -> (holder as PendingInvitationViewHolder).bind(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        // Any viewType other than 2001 or 2003 throws, so every item in the list must report one
        // of these two values.
        return when (viewType) {
            2001 -> {
                val view = ItemPendingTransactionBinding.inflate(inflater, parent, false)
                PendingTransactionViewHolder(view)
            }
            2003 -> {
                val view = ItemPendingInvitationBinding.inflate(inflater, parent, false )
                PendingInvitationViewHolder(view)
            }
            else -> throw IllegalStateException("Unknown item")
        }
    }

    inner class PendingTransactionViewHolder(
        private val binding: ItemPendingTransactionBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MyFinanceTransaction) {
            item as TransactionItem
            binding.transaction = item
            // The access token is fetched on every bind, so rows bound later use whatever token is
            // current at that moment.
            binding.imgProfile.setBeneficiaryImagePath(
                beneficiaryIconUtil.toBeneficiaryImagePath(item.imagePathItem),
                tokenProvider.getAccessToken(),
                item.user
            )
            // action is matched to a MoneyRequestSourceType constant by exact name; with no match,
            // the source type is left null.
            binding.sourceType = MoneyRequestSourceType.values().firstOrNull { it.name == item.action }
            itemView.click {
                itemClick(item)
            }
        }
    }

    inner class PendingInvitationViewHolder(
        private val binding: ItemPendingInvitationBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MyFinanceTransaction) {
            item as InvitationItem
            binding.invitation = item
            binding.imgProfile.setBeneficiaryImagePath(
                beneficiaryIconUtil.toBeneficiaryImagePath(item.imagePathItem),
                tokenProvider.getAccessToken(),
                item.user
            )

            itemView.click {
                invitationItemClick(item)
            }
        }
    }

    fun setItems(newItems: List<MyFinanceTransaction>) {
        // The diff is calculated synchronously on the calling thread and compares the current
        // contents of items with newItems.
        val diffResult = DiffUtil.calculateDiff(
            MyFinanceTransactionDiffUtil(
                oldList = items,
                newList = newItems
            )
        )
        // Clearing must come after calculateDiff: oldList is this same list object, so clearing
        // first would give the diff an empty old list and turn every row into an insert.
        items.clear()
        items.addAll(newItems)
        // Dispatched only once items holds the new contents, so getItemCount agrees with the
        // notifications RecyclerView receives.
        diffResult.dispatchUpdatesTo(this)
    }
}
