/*
 * Shows a list of application rows in a RecyclerView: loading, header, application cards, an
 * add-new entry, an error and an empty state. Each item picks its row layout through its own
 * viewType code. getItemViewType reads that code, onCreateViewHolder inflates the matching binding
 * and holder, and onBindViewHolder casts both the holder and the item to the same pair before
 * binding. Three listener fields set by the caller are shared by the inner holders, which forward
 * taps on card, add-new and retry rows. Items come from ListAdapter's submitList and are compared
 * with MyApplicationComparator.
 */
package al.com.bkt.mobile.ui.applications

import al.com.bkt.mobile.databinding.ItemMyApplicationAddCardBinding
import al.com.bkt.mobile.databinding.ItemMyApplicationCardBinding
import al.com.bkt.mobile.databinding.ItemMyApplicationEmptyBinding
import al.com.bkt.mobile.databinding.ItemMyApplicationErrorBinding
import al.com.bkt.mobile.databinding.ItemMyApplicationHeaderBinding
import al.com.bkt.mobile.databinding.ItemMyApplicationLoadingBinding
import al.com.bkt.mobile.extensions.click

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class MyApplicationsAdapter:
    ListAdapter<MyApplicationItem, RecyclerView.ViewHolder>(MyApplicationComparator()) {

    /**
     * Listeners start null and stay null until the matching setter runs; holders call them with a
     * safe call, so taps before then do nothing.
     */
    private var itemClickListener: OnItemClickListener? = null
    private var addNewApplicationListener: OnNewApplicationListener? = null
    private var errorClickListener: OnErrorClickListener? = null

    /**
     * Every item must carry one of the six codes handled below, e.g. 1002 for a
     * MyApplicationCardItem; any other value makes onCreateViewHolder throw IllegalStateException.
     */
    override fun getItemViewType(position: Int): Int = currentList[position].viewType

    /**
     * Re-reads the view type for the position and casts the holder and the item to the pair
     * created for it. An item whose viewType does not match its class, such as a header item
     * reporting 1002, fails the cast with ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = currentList[position]
        when(getItemViewType(position)) {
            1005 -> {
                val loadingViewHolder = holder as LoadingViewHolder
                loadingViewHolder.bind(item as MyApplicationLoadingItem)
            }
            1001 -> {
                val headerViewHolder = holder as HeaderViewHolder
                headerViewHolder.bind(item as MyApplicationHeaderItem)
            }
            1002 -> {
                val cardViewHolder = holder as CardViewHolder
                cardViewHolder.bind(item as MyApplicationCardItem)
            }
            1006 -> {
                val emptyViewHolder = holder as EmptyViewHolder
                emptyViewHolder.bind(item as MyApplicationEmptyItem)
            }
            1004 -> {
                val errorViewHolder = holder as ErrorViewHolder
                errorViewHolder.bind(item as MyApplicationErrorItem)
            }
            1003 -> {
                val addNewCardViewHolder = holder as AddNewCardViewHolder
                addNewCardViewHolder.bind(item as MyApplicationAddNewItem)
            }
            else -> throw IllegalStateException("Unknown item")
        }
    }

    /**
     * Inflates with attachToParent false because RecyclerView attaches the row itself; the codes
     * here must stay in step with those in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1005 -> {
                val binding = ItemMyApplicationLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LoadingViewHolder(binding)
            }
            1001 -> {
                val binding = ItemMyApplicationHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderViewHolder(binding)
            }
            1002 -> {
                val binding = ItemMyApplicationCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CardViewHolder(binding)
            }
            1006 -> {
                val binding = ItemMyApplicationEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyViewHolder(binding)
            }
            1004 -> {
                val binding = ItemMyApplicationErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ErrorViewHolder(binding)
            }
            1003 -> {
                val binding = ItemMyApplicationAddCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AddNewCardViewHolder(binding)
            }
            else -> throw IllegalStateException("Unknown item")
        }
    }

    /**
     * Passing null clears the listener. Holder lambdas read the field only when tapped, so a
     * listener set after rows are bound still receives their taps.
     */
    fun setAddNewActionClickListener(listener: OnNewApplicationListener?) {
        addNewApplicationListener = listener
    }

    fun setErrorRetryClickListener(listener: OnErrorClickListener?) {
        errorClickListener = listener
    }

    fun setItemClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
    }

    /**
     * Holders are inner so their click lambdas can reach the adapter's listener fields.
     */
    inner class LoadingViewHolder(private val binding: ItemMyApplicationLoadingBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MyApplicationLoadingItem) {
            binding.data = item
        }
    }

    inner class HeaderViewHolder(private val binding: ItemMyApplicationHeaderBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MyApplicationHeaderItem) {
            binding.data = item
        }
    }

    inner class CardViewHolder(private val binding: ItemMyApplicationCardBinding)
        : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each bind hands click a new lambda capturing the item now shown, so a recycled holder's
         * action refers to its current item.
         */
        fun bind(item: MyApplicationCardItem) {
            binding.data = item
            itemView.click(true) {
                itemClickListener?.onItemClicked(item)
            }
        }
    }

    inner class AddNewCardViewHolder(private val binding: ItemMyApplicationAddCardBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MyApplicationAddNewItem) {
            binding.data = item
            itemView.click(true) {
                addNewApplicationListener?.onNewApplicationClicked(item)
            }
        }
    }

    inner class ErrorViewHolder(private val binding: ItemMyApplicationErrorBinding)
        : RecyclerView.ViewHolder(binding.root) {
        /**
         * Only the try-again text inside the included error layout forwards taps, not the whole
         * row, unlike the card and add-new holders.
         */
        fun bind(item: MyApplicationErrorItem) {
            binding.data = item
            binding.layoutOverviewError.tvTryAgain.click {
                errorClickListener?.onErrorClicked(item)
            }
        }
    }

    inner class EmptyViewHolder(private val binding: ItemMyApplicationEmptyBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MyApplicationEmptyItem) {
            binding.data = item
        }
    }
}
