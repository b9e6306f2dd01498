/*
 * Holds the caller's list itself and flips CompanyFilterItem.selected on its elements. The sheet
 * therefore reads the selection straight from the same objects once the listener fires.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters

import al.com.bkt.mobile.databinding.ItemFilterCompanyBinding
import al.com.bkt.mobile.extensions.click

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * The companies of a filter sheet; a tap toggles the company's selection in place and tells the
 * sheet through the filter change listener.
 */
class CompanyFilterAdapter(private val companies: List<CompanyFilterItem>) :
    RecyclerView.Adapter<CompanyFilterAdapter.CompanyFilterViewHolder>() {

    /**
     * Optional; without it, taps still toggle and redraw the row.
     */
    private var filterChangeListener: (() -> Unit)? = null

    fun setFilterChangeListener(listener: () -> Unit) {
        filterChangeListener = listener
    }

    inner class CompanyFilterViewHolder(private val binding: ItemFilterCompanyBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.click {
                // A tap during a layout change can report NO_POSITION, which is -1 and would index
                // out of range.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@click
                val company = companies[bindingAdapterPosition]
                company.selected = !company.selected
                // Rebinds the row so it reflects the flipped flag before the listener runs.
                notifyItemChanged(bindingAdapterPosition)
                filterChangeListener?.invoke()
            }
        }

        fun bind(item: CompanyFilterItem) {
            binding.item = item
        }
    }

    override fun getItemCount(): Int = companies.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyFilterViewHolder =
        CompanyFilterViewHolder(ItemFilterCompanyBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CompanyFilterViewHolder, position: Int) {
        holder.bind(companies[position])
    }
}
