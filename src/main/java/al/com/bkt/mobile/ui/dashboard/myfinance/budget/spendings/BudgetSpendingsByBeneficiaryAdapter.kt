/*
 * Shows one row per beneficiary model with no click handling; setData swaps in a new list and
 * redraws all rows.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.spendings

import al.com.bkt.mobile.databinding.ItemBudgetSpendingsByBeneficiaryBinding
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * What was paid to each beneficiary in a category.
 */
class BudgetSpendingsByBeneficiaryAdapter : RecyclerView.Adapter<BudgetSpendingsByBeneficiaryAdapter.ViewHolder>() {

    private val items = mutableListOf<BudgetSpendingsByBeneficiaryCategoryModel>()

    /**
     * The lint warning for the full redraw below is silenced.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(newItems: List<BudgetSpendingsByBeneficiaryCategoryModel>) {
        items.clear()
        // The elements are copied into the adapter's own list, so later edits to the caller's list
        // are not seen.
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemBudgetSpendingsByBeneficiaryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // Each row binds the whole model as its layout variable.
        holder.binding.model = item
    }

    class ViewHolder(val binding: ItemBudgetSpendingsByBeneficiaryBinding) : RecyclerView.ViewHolder(binding.root)
}
