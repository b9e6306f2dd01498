/*
 * Builds and fills the rows of an investment overview list for the base OverviewAdapter, which
 * asks for a view type, then a holder, then a bind. Each item reports its own view type, and that
 * number picks which binding is inflated and which holder wraps it. The bind step then casts the
 * holder by the item's Kotlin class, so an item's viewType and its class must point to the same
 * holder. Taps on investment and enable rows go to listener properties the host assigns, while the
 * error row receives the retry listener each time it is bound.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter

import al.com.bkt.mobile.databinding.ItemInvestmentEnableBinding
import al.com.bkt.mobile.databinding.ItemOverviewErrorBinding
import al.com.bkt.mobile.databinding.ItemOverviewInvestmentBinding
import al.com.bkt.mobile.databinding.ItemOverviewLoadingBinding
import al.com.bkt.mobile.databinding.ItemOverviewTitleBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.InvestmentEnableItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.InvestmentErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.InvestmentItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.InvestmentLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.InvestmentTitleView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewInvestment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class InvestmentAdapter : OverviewAdapter<OverviewInvestment, RecyclerView.ViewHolder>() {
    /**
     * Holders call this property at tap time instead of capturing its value, so a listener
     * assigned after rows exist still takes effect; the default does nothing.
     */
    var investmentActionListener: () -> Unit = {}
    var enableActionListener: () -> Unit = {}
    /**
     * Handed to the error holder on every bind, so a new value reaches an error row only when that
     * row is bound again.
     */
    override var tryAgainActionListener: () -> Unit = {}

    override fun createSubViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // The viewType comes from getSubViewType; any value not matched below, including unknown
        // ones, falls through to the enable row.
        return when (viewType) {
            10005 -> {
                val binding = ItemOverviewLoadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                OverviewItemLoadingViewHolder(binding)
            }
            9998 -> {
                val binding = ItemOverviewErrorBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                OverviewItemErrorViewHolder(binding)
            }
            8001 -> {
                val binding = ItemOverviewInvestmentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                OverviewInvestmentViewHolder(binding)
            }
            20005 -> {
                val binding = ItemOverviewTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                OverviewItemTitleViewHolder(binding)
            }
            else -> {
                val binding = ItemInvestmentEnableBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                OverviewInvestmentEnableViewHolder(binding)
            }
        }
    }

    override fun bindSubViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: OverviewInvestment,
        title: String?,
        isTitleVisible: Boolean
    ) {
        // Each cast assumes createSubViewHolder built this holder from the same item's viewType;
        // an item whose viewType names a different holder throws ClassCastException here.
        when (item) {
            is InvestmentItem -> (holder as OverviewInvestmentViewHolder).bind(item)
            is InvestmentEnableItem -> (holder as OverviewInvestmentEnableViewHolder).bind(item)
            is InvestmentErrorView -> (holder as OverviewItemErrorViewHolder)
                .bind(item.errorViewState, tryAgainActionListener)
            is InvestmentLoadingView -> (holder as OverviewItemLoadingViewHolder).bind(item.isLoading)
            is InvestmentTitleView -> (holder as OverviewItemTitleViewHolder).bind(item.title, item.isVisible)
        }
    }

    inner class OverviewInvestmentViewHolder(
        val binding: ItemOverviewInvestmentBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once in init, so a recycled holder keeps a single click handler while only its
            // bound item changes.
            binding.root.click(true) { investmentActionListener() }
        }

        fun bind(investmentItem: InvestmentItem) {
            binding.item = investmentItem
        }
    }

    inner class OverviewInvestmentEnableViewHolder(
        val binding: ItemInvestmentEnableBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Same pattern as the investment row: the handler reads enableActionListener when
            // tapped, not when the holder is created.
            binding.root.click(true) { enableActionListener() }
        }

        fun bind(investmentItem: InvestmentEnableItem) {
            binding.item = investmentItem
        }
    }

    /**
     * No mapping happens here, so the item alone decides which branch of createSubViewHolder runs.
     */
    override fun getSubViewType(position: Int, item: OverviewInvestment): Int = item.viewType
}
