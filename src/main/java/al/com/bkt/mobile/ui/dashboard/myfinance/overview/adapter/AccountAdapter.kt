/*
 * Supplies the account rows of the overview list through the createSubViewHolder,
 * bindSubViewHolder and getSubViewType hooks of OverviewAdapter. Each item's own viewType picks
 * the holder class, and binding then casts the holder by the item's Kotlin type, so the two must
 * agree or the cast throws ClassCastException. Account rows report clicks through
 * actionDetailsListener, the add-account row through actionListener, and the error row's retry
 * through tryAgainActionListener. All three listeners default to no-op lambdas until a caller
 * assigns them.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ItemOverviewAccountBinding
import al.com.bkt.mobile.databinding.ItemOverviewAddAccountBinding
import al.com.bkt.mobile.databinding.ItemOverviewErrorBinding
import al.com.bkt.mobile.databinding.ItemOverviewLoadingBinding
import al.com.bkt.mobile.databinding.ItemOverviewTitleBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.invisible
import al.com.bkt.mobile.extensions.loadImage
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountActionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountTitleView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewAccount
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class AccountAdapter : OverviewAdapter<OverviewAccount, RecyclerView.ViewHolder>() {

    /**
     * The add-account row's click lambda reads this property when the click happens, so
     * reassigning it later still reaches rows that are already bound.
     */
    var actionListener: () -> Unit = {}
    var actionDetailsListener: (AccountItem) -> Unit = {}
    /**
     * Unlike the other two listeners, this one is handed to the error holder as a value at bind
     * time, so a reassignment only reaches error rows bound afterwards.
     */
    override var tryAgainActionListener: () -> Unit = {}


    override fun createSubViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // view types: 20001 title, 10001 loading, 9994 error, 4002 add-account action
        return when (viewType) {
            20001 -> OverviewItemTitleViewHolder(ItemOverviewTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            10001 -> OverviewItemLoadingViewHolder(ItemOverviewLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            9994 -> OverviewItemErrorViewHolder(ItemOverviewErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            4002 -> OverviewAddAccountViewHolder(ItemOverviewAddAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            else -> OverviewAccountViewHolder(ItemOverviewAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun bindSubViewHolder(
        holder: RecyclerView.ViewHolder, position: Int,
        item: OverviewAccount, title: String?, isTitleVisible: Boolean,
    ) {
        when (item) {
            is AccountItem -> (holder as OverviewAccountViewHolder).bind(item)
            is AccountActionItem -> (holder as OverviewAddAccountViewHolder).bind(item.actionText)
            is AccountErrorView -> (holder as OverviewItemErrorViewHolder).bind(item.errorViewState, tryAgainActionListener)
            is AccountLoadingView -> (holder as OverviewItemLoadingViewHolder).bind(item.isLoading)
            is AccountTitleView -> (holder as OverviewItemTitleViewHolder).bind(item.title, item.isVisible)
            else -> {}
        }
    }

    /**
     * The item's own number is returned unchanged and position is ignored, so createSubViewHolder
     * receives exactly what the item declares.
     */
    override fun getSubViewType(position: Int, item: OverviewAccount): Int {
        return item.viewType
    }

    inner class OverviewAccountViewHolder(val binding: ItemOverviewAccountBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(accountItem: AccountItem) {
            itemView.click(true) { actionDetailsListener(accountItem) }
            binding.item = accountItem

            // The converted amount shows only when it exists and the main currency is not ALL; for
            // example, a EUR account with a representAmount shows it, and an ALL account never
            // does.
            if (accountItem.representAmount != null && accountItem.mainAmount.currency != "ALL")
                binding.txtRepresentAmount.visible()
            else
                binding.txtRepresentAmount.invisible()

            // A null image path is passed as an empty string, together with the
            // ic_salary_white_32dp drawable taken from the row's context.
            binding.icAccount.loadImage((accountItem.accountImagePath ?: ""), ContextCompat.getDrawable(binding.root.context, R.drawable.ic_salary_white_32dp))
        }
    }


    inner class OverviewAddAccountViewHolder(val binding: ItemOverviewAddAccountBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(itemText: String) {
            // The row shows the item's actionText, and its click goes to actionListener rather
            // than to any particular account.
            binding.item = itemText
            itemView.click (true) { actionListener() }
        }
    }
}
