/*
 * Shows each TopIncome as a row with its month and both its incoming and outgoing totals, to two
 * decimals. New lists arrive through ListAdapter.submitList and are diffed with
 * TopIncomeComparator. That comparator matches rows by month and rebinds a row only when its
 * TopIncome is no longer equal.
 */
package al.com.bkt.mobile.ui.account.summary.statistics

import al.com.bkt.mobile.data.model.account.TopIncome
import al.com.bkt.mobile.databinding.ItemTopTransactionBinding
import al.com.bkt.mobile.extensions.format
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Incoming and outgoing totals of an account, one row per month.
 */
class TopTransactionsAdapter :
    ListAdapter<TopIncome, TopTransactionsAdapter.ViewHolder>(TopIncomeComparator()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemTopTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(private val binding: ItemTopTransactionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TopIncome) {
            binding.month = item.month
            // Missing totals become 0.0, so both figures always appear.
            binding.incomes = (item.incomesTotalAmount ?: 0.0).format(2)
            binding.outgoings = (item.outgoingsTotalAmount ?: 0.0).format(2)
            binding.executePendingBindings()
        }
    }

    class TopIncomeComparator : DiffUtil.ItemCallback<TopIncome>() {
        /**
         * Month alone is the row identity, so each month should appear only once per list.
         */
        override fun areItemsTheSame(oldItem: TopIncome, newItem: TopIncome) = oldItem.month == newItem.month

        /**
         * Relies on TopIncome's equals to decide whether a matched row must be rebound.
         */
        override fun areContentsTheSame(oldItem: TopIncome, newItem: TopIncome) = oldItem == newItem
    }
}
