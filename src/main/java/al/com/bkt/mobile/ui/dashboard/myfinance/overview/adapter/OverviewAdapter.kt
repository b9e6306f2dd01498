/*
 * Provides a shared RecyclerView adapter for overview sections. Subclasses choose view types,
 * holders and binding, while this class owns the item list, the diffing and an optional trailing
 * blank row. Assigning overviewItem drives the updates: the setter records whether the old value
 * had the blank row, stores the new value, then diffs the old list against the new one and
 * dispatches the changes. Positions past the list get EMPTY_VIEW_TYPE and are never bound. Every
 * other position is routed through getSubViewType, createSubViewHolder and bindSubViewHolder. The
 * error, loading and title holders defined here are shared with subclasses.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter

import al.com.bkt.mobile.databinding.ItemOverviewErrorBinding
import al.com.bkt.mobile.databinding.ItemOverviewLoadingBinding
import al.com.bkt.mobile.databinding.ItemOverviewTitleBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.OverviewItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.diffutil.OverViewAdapterDiffUtil

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class OverviewAdapter<ItemType, HolderType : RecyclerView.ViewHolder> :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val EMPTY_VIEW_TYPE = 1
    }

    /**
     * Records whether the value being replaced had the trailing blank row, so the diff can account
     * for that row appearing or disappearing.
     */
    private var previousHasExtraEmptyItem = false
    var overviewItem: OverviewItem<ItemType>? = null
        set(value) {
            // This must be read before field is overwritten, because setItems then reads the new
            // value through overviewItem. Assigning null updates the flag but leaves items
            // untouched.
            previousHasExtraEmptyItem = field?.hasExtraEmptyItem ?: false
            field = value
            value?.items?.let {
                setItems(it)
            }
        }
    protected val items = arrayListOf<ItemType>()

    private fun setItems(newItems: List<ItemType>) {
        // The diff runs before items is cleared because it compares the current contents with
        // newItems. calculateDiff finishes synchronously, so clearing the list afterwards does not
        // change the result.
        val result = DiffUtil.calculateDiff(
                OverViewAdapterDiffUtil(
                        items,
                        newItems,
                        previousHasExtraEmptyItem,
                        overviewItem?.hasExtraEmptyItem ?: false
                )
        )

        items.clear()
        items.addAll(newItems)
        // Dispatched only after items holds the new list, so the notify calls see the contents and
        // count they describe.
        result.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        // Example: three items with hasExtraEmptyItem true give a count of 4, and position 3 is
        // the blank row.
        return if (overviewItem?.hasExtraEmptyItem == true)
            items.size + 1
        else
            items.size
    }

    /**
     * Any position at or beyond items.size is the blank row, which is only reachable when
     * hasExtraEmptyItem adds it to the count.
     */
    override fun getItemViewType(position: Int): Int = when (position >= items.size) {
        true -> EMPTY_VIEW_TYPE
        false -> getSubViewType(position, items[position])
    }

    /**
     * Falls back to RecyclerView's base implementation, which returns 0 for every position.
     */
    open fun getSubViewType(position: Int, item: ItemType): Int {
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Skips the blank row, so an EmptyViewHolder never reaches bindSubViewHolder.
        if (position < items.size) {

            // only the first item gets the title; the first two get the visibility flag
            val title = when (position) {
                0 -> overviewItem?.title
                else -> null
            }

            bindSubViewHolder(holder as HolderType, position, items[position], title, position < 2)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            when (viewType) {
                // The trailing row is a bare View with no content or binding.
                EMPTY_VIEW_TYPE -> EmptyViewHolder(View(parent.context))
                else -> createSubViewHolder(parent, viewType)
            }

    abstract fun createSubViewHolder(parent: ViewGroup, viewType: Int): HolderType

    abstract fun bindSubViewHolder(
            holder: HolderType,
            position: Int,
            item: ItemType,
            title: String?,
            isTitleVisible: Boolean
    )

    abstract var tryAgainActionListener: () -> Unit

    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class OverviewItemErrorViewHolder(val binding: ItemOverviewErrorBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(error: ErrorViewState, tryAgainActionListener: () -> Unit) {

            binding.errorViewState = error

            // The listener is captured at bind time, so a later change to tryAgainActionListener
            // reaches this row only on its next bind.
            binding.layoutOverviewError.tvTryAgain.click {
                tryAgainActionListener()
            }
        }
    }

    class OverviewItemLoadingViewHolder(val binding: ItemOverviewLoadingBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(isLoading: Boolean) {
            // Uses GONE rather than INVISIBLE, so the progress bar takes no space when not
            // loading.
            binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

    class OverviewItemTitleViewHolder(val binding: ItemOverviewTitleBinding) :
            RecyclerView.ViewHolder(binding.root) {

        /**
         * A null title shows as empty text. A null isTitleVisible returns null without touching
         * visibility, so the row keeps whatever visibility it last had.
         */
        fun bind(title: String?, isTitleVisible: Boolean?): Unit? {
            binding.txtGroupTitle.text = title ?: ""
            return isTitleVisible?.let {
                binding.txtGroupTitle.visibility =
                        when (it) {
                            true -> View.VISIBLE
                            false -> View.GONE
                        }
            }
        }
    }

}
