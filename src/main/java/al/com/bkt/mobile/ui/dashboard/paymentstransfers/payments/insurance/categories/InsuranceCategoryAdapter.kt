/*
 * Shows insurance categories in a RecyclerView, binding each one to an item layout and reporting
 * taps through one optional callback.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.categories

import al.com.bkt.mobile.data.model.insurance.InsuranceCategory
import al.com.bkt.mobile.databinding.ItemInsuranceCategoryMenuBinding
import al.com.bkt.mobile.extensions.click

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class InsuranceCategoryAdapter : RecyclerView.Adapter<InsuranceCategoryAdapter.MenuViewHolder>() {

    /**
     * The adapter's own copy of the categories. setItems replaces its contents, so later changes
     * to the caller's list do not reach the adapter.
     */
    private val items = mutableListOf<InsuranceCategory>()
    private var listener: ((item: InsuranceCategory) -> Unit)? = null

    fun setItems(items: List<InsuranceCategory>) {
        this.items.apply {
            clear()
            addAll(items)
        }
        // Redraws every row, since the whole list may have changed.
        notifyDataSetChanged()
    }

    fun setListener(listener: ((item: InsuranceCategory) -> Unit)?) {
        this.listener = listener
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) = holder.bind(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MenuViewHolder(ItemInsuranceCategoryMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Inner so that the click handler can read the adapter's listener.
     */
    inner class MenuViewHolder(private val binding: ItemInsuranceCategoryMenuBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: InsuranceCategory) {
            binding.menuItem = item
            binding.root.click(true) {
                // The listener is read at tap time, so a listener set or cleared after binding
                // still applies to rows already shown. While it is null, taps do nothing.
                listener?.invoke(item)
            }
        }
    }
}
