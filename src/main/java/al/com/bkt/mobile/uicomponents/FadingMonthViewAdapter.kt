/*
 * Shows the month names from setItems, one text per row. A row tap and selectItem both pass the
 * position to the listener's onItemClicked, and the listener handles any scrolling.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.uicomponents.databinding.ItemFadingMonthBinding
import al.com.bkt.mobile.uicomponents.recyclerview.OnSnapPositionChangeListener
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The month names of a FadingMonthView; a tap asks the view to centre that month.
 */
class FadingMonthViewAdapter(
    private val listener: OnSnapPositionChangeListener
) : RecyclerView.Adapter<FadingMonthViewAdapter.ViewHolder>() {

    private var items: List<String> = emptyList()

    fun setItems(items: List<String>) {
        this.items = items
        // The whole list is replaced and redrawn.
        notifyDataSetChanged()
    }

    fun selectItem(position: Int) {
        // Out-of-range positions are ignored, for example 12 on a twelve-month list.
        if (position in items.indices) listener.onItemClicked(position)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemFadingMonthBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvMonth.text = items[position]
        holder.binding.root.setOnClickListener {
            // The position is read at tap time, so a moved row reports where it is now; taps at
            // NO_POSITION are dropped.
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) listener.onItemClicked(pos)
        }
    }

    class ViewHolder(val binding: ItemFadingMonthBinding) : RecyclerView.ViewHolder(binding.root)
}
