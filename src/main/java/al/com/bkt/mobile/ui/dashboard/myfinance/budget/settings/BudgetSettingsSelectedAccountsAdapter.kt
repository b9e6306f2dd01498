/*
 * Displays a list of SelectedAccountModel rows without click handling; setData replaces the whole
 * list and redraws every row.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.settings

import al.com.bkt.mobile.databinding.ItemBudgetSettingsSelectedAccountsBinding
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel
/**
 * The accounts the budget follows.
 */
class BudgetSettingsSelectedAccountsAdapter : RecyclerView.Adapter<BudgetSettingsSelectedAccountsAdapter.ViewHolder>() {

    private val items = mutableListOf<SelectedAccountModel>()

    /**
     * notifyDataSetChanged redraws every row; the lint check against it is silenced.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(newItems: List<SelectedAccountModel>) {
        items.clear()
        // Copies the elements, so the caller's list can change without affecting the shown rows
        // until setData runs again.
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemBudgetSettingsSelectedAccountsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // The layout binding reads the account from this variable.
        holder.binding.account = item
    }

    class ViewHolder(val binding: ItemBudgetSettingsSelectedAccountsBinding) : RecyclerView.ViewHolder(binding.root)
}
