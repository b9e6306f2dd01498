/*
 * Shows a RecyclerView list of category split rows, each with an editable amount, an icon and a
 * delete button. An amount edit writes the new value straight back into that row's model object
 * and then fires the amount-change callback. Because the adapter holds the very list passed to
 * setData, the caller can re-read that list to see the change. A delete tap reports the row index
 * through the delete callback, and the owner of that callback removes the item and calls setData
 * again.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.uncategorized

import al.com.bkt.mobile.databinding.ItemBudgetTrancationSplitByCategoryBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.loadImage
import al.com.bkt.mobile.uicomponents.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal

class BudgetTransactionSplitByCategoryAdapter : RecyclerView.Adapter<BudgetTransactionSplitByCategoryAdapter.ViewHolder>() {

    private var data = arrayListOf<BudgetCategorizedTransactionModel>()
    private var amountChangeListener: (() -> Unit)? = null
    private var deleteListener: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ViewHolder(
        ItemBudgetTrancationSplitByCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun getItemCount() = data.size

    fun setAmountChangeListener(listener: () -> Unit) {
        amountChangeListener = listener
    }

    fun setData(list: ArrayList<BudgetCategorizedTransactionModel>) {
        // The caller's list is kept by reference, not copied, so in-place amount edits are visible
        // to whoever holds it.
        data = list
        notifyDataSetChanged()
    }

    fun setDeleteListener(listener: (Int) -> Unit) {
        deleteListener = listener
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        holder.bind(data[position], position)
    }

    inner class ViewHolder(private val binding: ItemBudgetTrancationSplitByCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BudgetCategorizedTransactionModel, index: Int) {
            binding.apply {
                setData(item)
                // Going through toString keeps the decimal as printed, so 12.3 becomes BigDecimal
                // 12.3 and not the double's long binary expansion.
                edtAmount.setAmount(BigDecimal(item.amount.toString()), false)
                edtAmount.setAmountChangeListener { amount, _ ->
                    item.amount = amount.toDouble()
                    amountChangeListener?.invoke()
                }
                ivIcon.loadImage(item.imagePath, ContextCompat.getDrawable(binding.ivIcon.context, R.drawable.ic_shopping_32dp))
                // The index is captured at bind time and stays correct only until the list changes
                // and the rows are bound again.
                btnDelete.click { deleteListener?.invoke(index) }
            }
        }

    }
}
