/*
 * Shows insurance subcategories in a ListAdapter that diffs new lists against the old one off the
 * main thread, matching rows by id and comparing their contents with equals. Each view holder
 * binds one InsuranceCategory through data binding. Its click handler is set once in init and
 * reports the row's current adapter position to the listener.
 */
package al.com.bkt.mobile.ui.prelogin.newinsurance.subcategories

import al.com.bkt.mobile.data.model.insurance.InsuranceCategory
import al.com.bkt.mobile.databinding.ItemInsuranceSubcategoryBinding
import al.com.bkt.mobile.extensions.click
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The subcategories of a pre-login insurance category; the selected one (isSelected, kept by the
 * view model) is shown checked. A tap gives the listener the row's position.
 */
class SubcategoryAdapter :
    ListAdapter<InsuranceCategory, SubcategoryAdapter.SubcategoryViewHolder>(SubcategoryComparator()) {

    /**
     * Stays null until setListener is called; taps made before then are ignored.
     */
    private var listener: ((Int) -> Unit)? = null

    /** Null removes the listener. */
    fun setListener(listener: ((Int) -> Unit)?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubcategoryViewHolder =
        SubcategoryViewHolder(
            ItemInsuranceSubcategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: SubcategoryViewHolder, position: Int) =
        holder.bind(getItem(position))

    inner class SubcategoryViewHolder(private val binding: ItemInsuranceSubcategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once per holder rather than in bind, so the position is read at tap time and
            // stays right after items move.
            binding.root.click {
                val position = bindingAdapterPosition
                // NO_POSITION comes back while the row is being removed or a layout is pending,
                // and such a tap is dropped.
                if (position != RecyclerView.NO_POSITION) listener?.invoke(position)
            }
        }

        fun bind(item: InsuranceCategory) {
            binding.item = item
            // Binds at once, so a recycled row does not draw the previous item for a frame.
            binding.executePendingBindings()
        }
    }

    class SubcategoryComparator : DiffUtil.ItemCallback<InsuranceCategory>() {
        /**
         * Matching by id makes an item whose selection changed count as the same row to update,
         * not a remove plus an insert.
         */
        override fun areItemsTheSame(oldItem: InsuranceCategory, newItem: InsuranceCategory): Boolean =
            oldItem.id == newItem.id

        /**
         * Uses equals, so any field difference the class's equals sees, such as isSelected,
         * rebinds the row.
         */
        override fun areContentsTheSame(oldItem: InsuranceCategory, newItem: InsuranceCategory): Boolean =
            oldItem == newItem
    }
}
