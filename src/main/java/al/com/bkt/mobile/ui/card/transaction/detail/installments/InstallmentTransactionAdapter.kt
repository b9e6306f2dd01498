/*
 * Shows a mixed list of header rows and installment transaction rows in a RecyclerView, and tracks
 * which transaction row is selected. Each entry's type value picks the holder: 0 inflates a header
 * row, 1 a transaction row, and any other value throws. A click on a transaction row moves the
 * isSelected flag from the previously selected item to the clicked one, refreshes both rows, and
 * then passes the clicked item to the listener. The selection is kept in the items' own mutable
 * flag, not in the adapter.
 */
package al.com.bkt.mobile.ui.card.transaction.detail.installments

import al.com.bkt.mobile.databinding.ItemInstallmentHeaderBinding
import al.com.bkt.mobile.databinding.ItemInstallmentTransactionBinding
import al.com.bkt.mobile.extensions.click

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder

class InstallmentTransactionAdapter : ListAdapter<InstallmentTransaction, ViewHolder>(InstallmentItemComparator()) {

    internal var itemSelectionListener: ((InstallmentTransactionItem) -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        // onCreateViewHolder only accepts 0 or 1 here; headers are built with 0 and transaction
        // items with 1.
        return currentList[position].type
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The casts rely on the view type matching the subclass, so each entry always gets the
        // holder onCreateViewHolder built for its type.
        when (val item = currentList[position]) {
            is InstallmentTransactionHeader -> {
                (holder as InstallmentHeaderViewHolder).bind(item)
            }
            is InstallmentTransactionItem -> {
                (holder as InstallmentTransactionViewHolder).bind(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = ItemInstallmentHeaderBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                InstallmentHeaderViewHolder(binding)
            }
            1 -> {
                val binding = ItemInstallmentTransactionBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                InstallmentTransactionViewHolder(binding)
            }
            else -> {
                throw IllegalStateException("This type does not exist")
            }
        }
    }

    fun setItemSelectionListener(listener: ((InstallmentTransactionItem) -> Unit)?) {
        itemSelectionListener = listener
    }

    inner class InstallmentHeaderViewHolder(private val binding: ItemInstallmentHeaderBinding) :
        ViewHolder(binding.root) {
        fun bind(header: InstallmentTransactionHeader) {
            binding.title = header.title
        }
    }

    inner class InstallmentTransactionViewHolder(private val binding: ItemInstallmentTransactionBinding) :
        ViewHolder(binding.root) {

        init {
            binding.root.click {
                // Null when no item has been selected yet.
                val currentItem = currentList.filterIsInstance<InstallmentTransactionItem>().firstOrNull { it.isSelected }
                // bindingAdapterPosition can be -1 while the layout is changing; getOrNull then
                // gives null and the click is ignored.
                val nextItem = (currentList.getOrNull(bindingAdapterPosition) ?: return@click) as InstallmentTransactionItem
                // indexOf(null) is -1, so the first selection always passes this check; clicking
                // the row that is already selected skips the refresh.
                if (currentList.indexOf(currentItem) != currentList.indexOf(nextItem)) {
                    currentItem?.isSelected = false
                    // The items are changed in place, so both rows are redrawn explicitly with
                    // notifyItemChanged.
                    nextItem.isSelected = true
                    notifyItemChanged(currentList.indexOf(currentItem))
                    notifyItemChanged(currentList.indexOf(nextItem))
                }

                // Runs on every click, including a repeat click on the selected row.
                itemSelectionListener?.invoke(nextItem)

            }
        }

        fun bind(transaction: InstallmentTransactionItem) {
            binding.transactionItem = transaction
        }
    }
}
