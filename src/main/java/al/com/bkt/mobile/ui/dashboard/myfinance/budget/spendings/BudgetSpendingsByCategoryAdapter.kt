/*
 * Binds one row per category model and forwards a tap to the listener given to setListener;
 * setData replaces the list and redraws all rows.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.spendings

import al.com.bkt.mobile.databinding.ItemBudgetSpendingsByCategoryBinding
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * What was spent in each category of the month; a tap opens the category's beneficiaries.
 */
class BudgetSpendingsByCategoryAdapter : RecyclerView.Adapter<BudgetSpendingsByCategoryAdapter.ViewHolder>() {

    private val items = mutableListOf<BudgetSpendingsByCategoryModel>()
    /**
     * Null until setListener is called, and it may be set back to null; taps then do nothing.
     */
    private var listener: ((BudgetSpendingsByCategoryModel) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setData(newItems: List<BudgetSpendingsByCategoryModel>) {
        items.clear()
        // The adapter keeps its own copy of the elements.
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun setListener(listener: ((BudgetSpendingsByCategoryModel) -> Unit)?) {
        this.listener = listener
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemBudgetSpendingsByCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.model = item
        // The listener is read when the tap happens, so setting it after binding still works; the
        // item is the one bound here.
        holder.binding.root.setOnClickListener { listener?.invoke(item) }
    }

    class ViewHolder(val binding: ItemBudgetSpendingsByCategoryBinding) : RecyclerView.ViewHolder(binding.root)
}
