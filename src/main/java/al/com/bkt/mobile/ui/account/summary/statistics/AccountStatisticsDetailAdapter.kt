/*
 * Shows one row per TopIncome with its month and one of its two totals, formatted to two decimals.
 * setItems swaps in the whole list together with the incomes flag. ViewHolder is an inner class
 * because bind reads that flag, so either every row shows incomes or every row shows outgoings.
 */
package al.com.bkt.mobile.ui.account.summary.statistics

import al.com.bkt.mobile.data.model.account.TopIncome
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.databinding.ItemStatisticsDetailBinding
import al.com.bkt.mobile.extensions.format
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Monthly amounts of the selected period: the incomes or the expenses of each month.
 */
class AccountStatisticsDetailAdapter(
    private val tokenProvider: TokenProvider,
    private val beneficiaryIconUtil: BeneficiaryIconUtil
) : RecyclerView.Adapter<AccountStatisticsDetailAdapter.ViewHolder>() {

    private val items = arrayListOf<TopIncome>()
    /**
     * False by default, which shows outgoing totals until setItems says otherwise.
     */
    private var incomes = false

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newItems: List<TopIncome>, isIncomes: Boolean) {
        // Items are copied into this list, so later changes to the caller's list do not reach the
        // adapter.
        items.clear()
        items.addAll(newItems)
        incomes = isIncomes
        // A full refresh is needed because a flag change alters every row, even when the items
        // stay equal.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemStatisticsDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ViewHolder(private val binding: ItemStatisticsDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TopIncome) {
            binding.month = item.month
            // A null total falls back to 0.0, so a month without data still shows a figure.
            binding.amount = ((if (incomes) item.incomesTotalAmount else item.outgoingsTotalAmount) ?: 0.0).format(2)
            binding.executePendingBindings()
        }
    }
}
