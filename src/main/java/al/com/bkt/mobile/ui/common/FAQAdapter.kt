/*
 * Shows a list of FAQ entries, and each row expands or collapses its answer when tapped. setItems
 * replaces the whole list and redraws every row. onCreateViewHolder inflates the data-bound row
 * layout, and bind shows each entry collapsed. Each holder sets its click listener once in init,
 * so the listener acts on whatever entry that holder currently shows.
 */
package al.com.bkt.mobile.ui.common

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.FAQ
import al.com.bkt.mobile.databinding.ItemFaqBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class FAQAdapter : RecyclerView.Adapter<FAQAdapter.FAQViewHolder>() {

    /**
     * Owned by the adapter and changed only through setItems.
     */
    private val items = mutableListOf<FAQ>()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Copies the given entries into the adapter's own list, so later changes to the caller's list
     * are not seen. notifyDataSetChanged then rebinds all rows, which collapses any expanded
     * answer.
     */
    fun setItems(offers: List<FAQ>) {
        items.clear()
        items.addAll(offers)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FAQViewHolder, position: Int) {
        holder.apply {
            bind(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FAQViewHolder {
        // The third argument is false because RecyclerView attaches the row view to the parent
        // itself.
        val binding = ItemFaqBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FAQViewHolder(binding)
    }

    inner class FAQViewHolder(val binding: ItemFaqBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        init {
            // Toggle the answer's visibility and the arrow direction on tap
            itemView.click {
                // The expanded state is read from the view itself. bind resets a reused holder
                // to the collapsed state.
                if (binding.tvAnswer.visibility == View.VISIBLE) {
                    binding.ivArrow.setImageDrawable(binding.root.context.drawable(R.drawable.ic_arrow_down))
                    binding.tvAnswer.gone()
                } else {
                    binding.ivArrow.setImageDrawable(binding.root.context.drawable(R.drawable.ic_arrow_up))
                    binding.tvAnswer.visible()
                }
            }
        }

        fun bind(faq: FAQ) {
            // Assigns the entry to the layout's data-binding variable, which fills the row.
            binding.faq = faq
            binding.ivArrow.setImageDrawable(binding.root.context.drawable(R.drawable.ic_arrow_down))
            binding.tvAnswer.gone()
        }
    }
}
