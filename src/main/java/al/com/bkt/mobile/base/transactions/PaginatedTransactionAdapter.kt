/*
 * Displays paged transactions as date header rows and transaction rows, and keeps a separate plain
 * copy of the list for text search. Paged content reaches the rows through
 * PagingDataAdapter.getItem, and the item's runtime type selects the layout and holder. setItems
 * fills the searchable copy. getFilter matches transaction names against a query on the filter's
 * worker thread and stores the result in filteredItems on the main thread. Row clicks are reported
 * through transactionClickListener.
 */
package al.com.bkt.mobile.base.transactions

import al.com.bkt.mobile.bktutil.extensions.containsIgnoreCase
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.databinding.ItemPaginatedTransactionBinding
import al.com.bkt.mobile.databinding.ItemTransactionDateHeaderBinding
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionHeader
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.util.DrawableProvider

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * TransactionComparator is the diff callback that PagingDataAdapter uses to compare incoming
 * pages.
 */
class PaginatedTransactionAdapter(
    private val tokenProvider: TokenProvider,
    private val drawableProvider: DrawableProvider
) : PagingDataAdapter<MyFinanceTransaction, RecyclerView.ViewHolder>(TransactionComparator()), Filterable {
    /**
     * Defaults to a no-op, so rows can be bound before a listener is set.
     */
    var transactionClickListener: (TransactionItem) -> Unit = { _ -> }
    /**
     * Searchable copy of the list. It is guarded by its own monitor because filtering reads it off
     * the main thread while setItems may replace it.
     */
    private val items: MutableList<MyFinanceTransaction> = mutableListOf()

    /**
     * Result of the last search, or the full list after setItems.
     */
    private var filteredItems: MutableList<MyFinanceTransaction> = mutableListOf()


    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Android's Filter calls this on a background thread.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charSearch = charSequence.toString()
                // An empty query returns the whole list itself, not a copy.
                val result = if (charSearch.isEmpty()) {

                    items
                } else synchronized(items) {
                    items.filter { item ->
                        item is TransactionItem && !item.name.isNullOrEmpty() && item.name.containsIgnoreCase(
                            charSearch
                        )

                    }.toMutableList()
                }
                val filterResults = FilterResults()
                filterResults.values = result
                return filterResults
            }

            /**
             * Runs on the main thread, so it is the only place filteredItems is swapped after a
             * search.
             */
            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                filteredItems = filterResults.values as MutableList<MyFinanceTransaction>
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Items of any other type, and null placeholders, fall back to the transaction row layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {

            is TransactionHeader -> VIEW_TYPE_HEADER
            is TransactionItem -> VIEW_TYPE_ITEM
            else -> VIEW_TYPE_ITEM
        }
    }

    /**
     * The holder cast relies on getItemViewType having assigned the matching type for the same
     * position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is TransactionItem -> (holder as TransactionItemViewHolder).bind(item)
            is TransactionHeader -> (holder as TransactionHeaderViewHolder).bind(item)
            else -> {
                // A null item is a paging placeholder whose data has not loaded yet, so nothing is
                // bound.
                if (item == null) {
                } else {
                    throw  IllegalStateException("Unknown item")
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val binding = ItemTransactionDateHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                TransactionHeaderViewHolder(binding)
            }

            else -> {
                val binding = ItemPaginatedTransactionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                TransactionItemViewHolder(binding)
            }
        }
    }

    class TransactionHeaderViewHolder(private val binding: ItemTransactionDateHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TransactionHeader) {
            binding.date = item.name
        }

    }


    /**
     * Inner so it can read the adapter's providers and click listener.
     */
    inner class TransactionItemViewHolder(private val binding: ItemPaginatedTransactionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TransactionItem) {
            binding.transaction = item
            // The fallback icon depends on the transaction's action.
            val defaultIcon = drawableProvider.getDefaultAccountProfileIcon(item.action)

            // A user image is loaded with the access token. Otherwise the medium icon path is
            // loaded without one, or an empty path when that is null too.
            if (!item.userImage.isNullOrEmpty()) {
                item.user?.imageUrl = item.userImage
                binding.imgProfile.setAccountImage(item.userImage, defaultIcon, tokenProvider.getAccessToken())

            } else {
                // Also writes the chosen path into item.user, so the item handed to the click
                // listener carries the same image.
                item.user?.imageUrl = item.mediumIconPath ?: ""
                binding.imgProfile.setAccountImage(item.mediumIconPath ?: "", defaultIcon)

            }

            itemView.setOnClickListener { transactionClickListener(item) }
        }
    }

    /**
     * The clear-and-add runs under the same lock that filtering uses, so a running search never
     * sees a half-filled list.
     */
    fun setItems(transactions: List<MyFinanceTransaction>) {
        synchronized(items) {
            items.clear()
            items.addAll(transactions)
        }
        // Resets any earlier search result, so the full list is current again.
        filteredItems = items
        notifyDataSetChanged()
    }

    /**
     * View type ids shared by getItemViewType and onCreateViewHolder.
     */
    companion object {
        const val VIEW_TYPE_ITEM = 2001
        const val VIEW_TYPE_HEADER = 2002

    }


}
