/*
 * Shows uncategorized budget transactions as data-bound rows, each with a remote image and a click
 * callback. The adapter keeps its own list, which setData replaces in full. The listener is read
 * at click time, so it can be set before or after the data.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.uncategorized

import al.com.bkt.mobile.databinding.ItemBudgetOverviewUncategorizedTransactionBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.uicomponents.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class BudgetOverviewUncategorizedTransactionAdapter : RecyclerView.Adapter<BudgetOverviewUncategorizedTransactionAdapter.ViewHolder>() {
    private val items = mutableListOf<BudgetTransactionOverviewListingModel>()
    /**
     * While this is null, row clicks do nothing.
     */
    private var listener: ((BudgetTransactionOverviewListingModel, Int) -> (Unit))? = null

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Copies the list, so later changes to the caller's list do not reach the adapter. Every row
     * is redrawn because no diff is computed.
     */
    fun setData(list: List<BudgetTransactionOverviewListingModel>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setListener(listener: ((BudgetTransactionOverviewListingModel, Int) -> (Unit))?) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemBudgetOverviewUncategorizedTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ViewHolder(val binding: ItemBudgetOverviewUncategorizedTransactionBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BudgetTransactionOverviewListingModel, index: Int) {
            binding.model = item
            // A null image path becomes an empty string. The cash withdrawal drawable is passed
            // along with it.
            binding.bciTransaction.setImageUrl(item.imagePath.orEmpty(),
                    ContextCompat.getDrawable(binding.bciTransaction.context,
                            R.drawable.ic_cash_withdrawal))
            // The index is captured at bind time and is not read again when the row is clicked.
            binding.root.click {
                listener?.invoke(item, index)
            }
        }
    }
}
