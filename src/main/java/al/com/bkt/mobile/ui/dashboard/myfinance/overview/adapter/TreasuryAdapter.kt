/*
 * Renders the treasury section of an overview list in a RecyclerView with four kinds of rows:
 * treasury entries, an error row, a loading row and a title row. getSubViewType returns each
 * item's own viewType, createSubViewHolder builds a holder for that number, and bindSubViewHolder
 * casts the holder by the item's class, so an item's viewType and its class must agree. Tapping a
 * treasury row passes that item to actionListener, and the error row's retry goes to
 * tryAgainActionListener.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.ItemOverviewErrorBinding
import al.com.bkt.mobile.databinding.ItemOverviewLoadingBinding
import al.com.bkt.mobile.databinding.ItemOverviewTitleBinding
import al.com.bkt.mobile.databinding.ItemOverviewTreasuryBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.currentLocale
import al.com.bkt.mobile.extensions.monthsForDefaultLocale
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewTreasury
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.TreasuryErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.TreasuryItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.TreasuryLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.TreasuryTitleView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.TreasuryType

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.text.SimpleDateFormat

class TreasuryAdapter : OverviewAdapter<OverviewTreasury, RecyclerView.ViewHolder>() {
    /**
     * Defaults to an empty lambda, so taps do nothing until a caller assigns a listener.
     */
    var actionListener: (TreasuryItem) -> Unit = {}
    override var tryAgainActionListener: () -> Unit = {}

    /**
     * Any viewType other than the four listed throws IllegalStateException, so every item must
     * report one of these numbers.
     */
    override fun createSubViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            9001 -> OverviewTreasuryViewHolder(
                ItemOverviewTreasuryBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            )

            9999 -> OverviewItemErrorViewHolder(
                ItemOverviewErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            )

            10008 -> OverviewItemLoadingViewHolder(
                ItemOverviewLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            )

            20008 -> OverviewItemTitleViewHolder(
                ItemOverviewTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            )
            else -> throw IllegalStateException("Unknown item")
        }
    }

    override fun bindSubViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: OverviewTreasury,
        title: String?,
        isTitleVisible: Boolean,
    ) {
        // Each cast assumes the holder was created for this same item's viewType; for example, a
        // TreasuryItem must report 9001 or the cast fails with ClassCastException.
        when (item) {
            is TreasuryItem -> (holder as OverviewTreasuryViewHolder).bind(item)
            is TreasuryErrorView -> (holder as OverviewItemErrorViewHolder).bind(item.errorViewState, tryAgainActionListener)
            is TreasuryLoadingView -> (holder as OverviewItemLoadingViewHolder).bind(item.isLoading)
            is TreasuryTitleView -> (holder as OverviewItemTitleViewHolder).bind(
                item.title,
                item.isVisible,
            )
        }
    }

    override fun getSubViewType(position: Int, item: OverviewTreasury): Int = item.viewType

    inner class OverviewTreasuryViewHolder(val binding: ItemOverviewTreasuryBinding) : RecyclerView.ViewHolder(
        binding.root,
    ) {
        fun bind(treasureItem: TreasuryItem) {
            // The click handler is set again on every bind, so a recycled holder reports the item
            // it currently shows rather than an earlier one.
            binding.root.click(true) {
                actionListener(treasureItem)
            }
            binding.item = treasureItem
            // Only items whose type equals TreasuryType.TREASURY get the treasury bond label;
            // every other type gets the government bond label.
            if (TreasuryType.TREASURY.type == treasureItem.type) {
                binding.name = binding.root.context.localizedText(R.string.treasury_bond)
            } else {
                binding.name = binding.root.context.localizedText(R.string.goverment_bond)
            }
            // A null or empty end date shows the in-process text instead of a validity date.
            if (treasureItem.endDate.isNullOrEmpty()) {
                binding.date = binding.root.context.localizedText(R.string.in_process)
            } else {
                // endDate is expected as a dd.MM.yyyy string; SimpleDateFormat.parse throws
                // ParseException on text that does not match. The next line rewrites it with the
                // full month name between the day and the year.
                val dateFormat = SimpleDateFormat("dd.MM.yyyy", currentLocale).parse(treasureItem.endDate)
                val newDateFormat = SimpleDateFormat("dd MMMM yyyy", monthsForDefaultLocale)
                dateFormat?.let {
                    // The reformatted date fills the "date" parameter of the localized valid-till
                    // string.
                    newDateFormat.format(it).also { date ->
                        binding.date = binding.root.context.localizedText(
                            R.string.valid_till,
                            params = listOf("date" to date),
                        )
                    }
                }
            }
        }
    }
}
