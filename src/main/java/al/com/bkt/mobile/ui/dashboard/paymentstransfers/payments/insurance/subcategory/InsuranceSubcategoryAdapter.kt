/*
 * Keeps its own list, refilled wholesale by setItems, and rebinds every row on each call. Tap
 * positions index that same list, so the position given to the listener matches the item given
 * with it.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.subcategory

import al.com.bkt.mobile.data.model.insurance.InsuranceCategory
import al.com.bkt.mobile.databinding.ItemInsuranceSubcategoryBinding
import al.com.bkt.mobile.extensions.click
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The subcategories of an insurance category; the selected one (InsuranceCategory.isSelected, kept by the
 * view model) is shown checked. A tap gives the listener the subcategory and its position; the screen
 * selects it and redraws the rows.
 */
class InsuranceSubcategoryAdapter : RecyclerView.Adapter<InsuranceSubcategoryAdapter.SubcategoryViewHolder>() {

    /**
     * Holds the same InsuranceCategory objects as the list passed in, not copies, so isSelected
     * set on them shows once rows are rebound.
     */
    private val items = mutableListOf<InsuranceCategory>()

    var listener: ((InsuranceCategory, Int) -> Unit)? = null

    /**
     * Clears, adds, then does a full refresh with no diffing, so any update redraws all rows and
     * an empty list leaves the view blank.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<InsuranceCategory>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    inner class SubcategoryViewHolder(private val binding: ItemInsuranceSubcategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.click {
                val position = bindingAdapterPosition
                // Checked against NO_POSITION, since a tap during a data change would otherwise
                // index -1.
                if (position != RecyclerView.NO_POSITION) listener?.invoke(items[position], position)
            }
        }

        fun bind(item: InsuranceCategory) {
            binding.item = item
            // Applied at once, so a redraw after a selection shows the checked state without a
            // frame's delay.
            binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubcategoryViewHolder =
        SubcategoryViewHolder(ItemInsuranceSubcategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SubcategoryViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
