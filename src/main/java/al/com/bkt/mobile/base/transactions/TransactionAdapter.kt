/*
 * Shows a list of transactions, date headers and two-line entries in a RecyclerView and filters
 * them by name. setItems copies the given list into items and points displayedItems at it, and the
 * filter later replaces displayedItems with either that same list or a filtered copy. Every count,
 * view type and bind lookup reads displayedItems, so a position always refers to the list
 * currently shown. Each entry's viewType picks the holder in onCreateViewHolder, and
 * onBindViewHolder casts that holder by the entry's class, so the two have to agree.
 */
package al.com.bkt.mobile.base.transactions

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.databinding.ItemTransactionBinding
import al.com.bkt.mobile.databinding.ItemTransactionDateHeaderBinding
import al.com.bkt.mobile.databinding.ItemTransactionDoubleLineBinding
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionDoubleLineItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionHeader
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.util.extensions.setBeneficiaryImagePath

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

class TransactionAdapter(private val tokenProvider: TokenProvider,
                         private val beneficiaryIconUtil: BeneficiaryIconUtil): RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Full list from the last setItems call. The filter always searches this list, never
     * displayedItems, so widening a query after narrowing it brings entries back.
     */
    private val items = mutableListOf<MyFinanceTransaction>()
    /**
     * What the RecyclerView sees. After setItems it is the same list object as items, so it
     * changes whenever items is cleared and refilled.
     */
    private var displayedItems = listOf<MyFinanceTransaction>()

    private companion object {
        // These are the only view types onCreateViewHolder accepts. Any other value from
        // viewType makes it throw.
        const val TRANSACTION_ITEM_VIEW_TYPE = 2001
        const val TRANSACTION_HEADER_VIEW_TYPE = 2002
        const val TRANSACTION_DOUBLE_LINE_VIEW_TYPE = 2003
    }

    /**
     * Called only for taps on plain transaction rows. The default does nothing, so taps before a
     * listener is set are ignored.
     */
    var transactionClickListener: (TransactionItem) -> Unit = { _ -> }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs on a worker thread under Android's Filter. An empty query returns all items,
             * headers included. Any other query keeps only TransactionItem entries whose name is
             * non-empty and contains the query, with both lowercased in the default locale, so
             * "rent" matches "Monthly Rent". Headers and two-line items are always dropped.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()

                val filteredItems = if (charString.isEmpty()) {
                    items
                } else {
                    val transactionFiltered = items.filter {
                        if(it is TransactionItem) {
                            it.name.isNullOrEmpty().not() && it.name?.lowercase(Locale.getDefault())
                                    ?.contains(charString.lowercase(Locale.getDefault())) ?: false
                        } else
                            false
                    }
                    transactionFiltered
                }

                val filterResults = FilterResults()
                filterResults.values = filteredItems
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // The result is the list returned by performFiltering above, either items or the
                // List returned by filter().
                displayedItems = filterResults.values as MutableList<MyFinanceTransaction>
                // The whole list is redrawn because the filtered list can differ from the previous
                // one at any position.
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return displayedItems.size
    }

    override fun getItemViewType(position: Int): Int {
        return displayedItems[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // If an item's viewType led to a different holder than its class expects, the cast here
        // throws ClassCastException.
        when(val item = displayedItems[position]) {
            is TransactionItem -> (holder as TransactionItemViewHolder).bind(item)
            is TransactionHeader -> (holder as TransactionHeaderViewHolder).bind(item)
            is TransactionDoubleLineItem -> (holder as TransactionDoubleLineViewHolder).bind(item)
            else -> throw IllegalStateException("Unknown item")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TRANSACTION_ITEM_VIEW_TYPE -> {
                val binding = ItemTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TransactionItemViewHolder(binding)
            }
            TRANSACTION_HEADER_VIEW_TYPE -> {
                val binding = ItemTransactionDateHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TransactionHeaderViewHolder(binding)
            }
            TRANSACTION_DOUBLE_LINE_VIEW_TYPE -> {
                val binding = ItemTransactionDoubleLineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TransactionDoubleLineViewHolder(binding)
            }
            else -> throw IllegalStateException("No definition found for this item")
        }
    }

    /**
     * Copies the list instead of keeping the caller's reference, then shows all of it, dropping
     * any earlier filter result until the filter runs again.
     */
    fun setItems(transactions: List<MyFinanceTransaction>) {
        this.items.clear()
        this.items.addAll(transactions)
        displayedItems = this.items
        notifyDataSetChanged()
    }

    inner class TransactionItemViewHolder(private val binding: ItemTransactionBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                // The position is NO_POSITION while the row is being removed or is not yet laid
                // out, and reading displayedItems with it would throw an index error.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = displayedItems[bindingAdapterPosition]
                if (item is TransactionItem) {
                    transactionClickListener.invoke(item)
                }
            }
        }

        fun bind(item: TransactionItem) {
            binding.transaction = item
            // The image path is derived from imagePathItem, and the access token is read again on
            // every bind instead of being kept in the holder.
            binding.imgProfile.setBeneficiaryImagePath(beneficiaryIconUtil.toBeneficiaryImagePath(item.imagePathItem), tokenProvider.getAccessToken(), item.user)
        }
    }

    inner class TransactionDoubleLineViewHolder(private val binding: ItemTransactionDoubleLineBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TransactionDoubleLineItem) {
            binding.transaction = item
        }
    }

    /**
     * Nested rather than inner, so it keeps no reference to the adapter. It needs none, because it
     * only shows the header's name as the date.
     */
    class TransactionHeaderViewHolder(private val binding: ItemTransactionDateHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TransactionHeader) {
            binding.date = item.name
        }
    }
}
