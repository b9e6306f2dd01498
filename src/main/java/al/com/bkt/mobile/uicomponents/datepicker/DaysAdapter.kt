/*
 * Shows a date picker's days as a list in which each DateSelectionView.Day picks its own cell
 * type: value 1 gets a clickable day cell, and 2 or 3 get a margin cell. The list is replaced
 * whole through setItems. One overload redraws every row, and the other redraws only the given
 * positions. A tap on a day cell finds the Day at the holder's current adapter position and passes
 * it to onItemClickListener.
 */
package al.com.bkt.mobile.uicomponents.datepicker

import al.com.bkt.mobile.uicomponents.databinding.ItemDateSelectionDayBinding
import al.com.bkt.mobile.uicomponents.databinding.ItemDateSelectionMarginBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class DaysAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: ArrayList<DateSelectionView.Day> = arrayListOf()

    /**
     * Renaming the property setter on the JVM keeps it from clashing with setOnItemClickListener,
     * because both would otherwise compile to setOnItemClickListener taking one function.
     */
    @set:JvmName("assignOnItemClickListener")
    var onItemClickListener: (DateSelectionView.Day) -> Unit = {}

    fun setOnItemClickListener(listener: (DateSelectionView.Day) -> Unit) {
        onItemClickListener = listener
    }

    override fun getItemCount() = items.size

    /**
     * The item's viewType must be 1, 2 or 3, or onCreateViewHolder throws.
     */
    override fun getItemViewType(position: Int) = items[position].viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DayViewHolder) {
            holder.bind(items[position])
        }

        if (holder is MarginViewHolder) {
            holder.bind(items[position])
        }
    }

    // View type 1 is a day cell, 2 and 3 are margin cells
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            2, 3 -> MarginViewHolder(ItemDateSelectionMarginBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            1 -> DayViewHolder(ItemDateSelectionDayBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> throw IllegalArgumentException("Unsupported view type")
        }

    fun setItems(days: List<DateSelectionView.Day>) {
        items.clear()
        items.addAll(days)
        notifyDataSetChanged()
    }

    /**
     * Only the listed positions are redrawn, so the new list should differ from the old one only
     * at those indexes and keep the same size. Other rows keep their old views until they are
     * rebound.
     */
    fun setItems(days: List<DateSelectionView.Day>, updateItemIndexes: List<Int>) {
        items.clear()
        items.addAll(days)
        updateItemIndexes.forEach{
            notifyItemChanged(it)
        }
    }

    class MarginViewHolder(private val binding: ItemDateSelectionMarginBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(day: DateSelectionView.Day) {
            binding.day = day
        }
    }

    /**
     * The holder is inner so that its click handler can read the adapter's current items and
     * listener.
     */
    inner class DayViewHolder(private val binding: ItemDateSelectionDayBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // getOrNull drops a click when the position is NO_POSITION (-1), for example while the
            // row is being removed or laid out.
            binding.root.setOnClickListener { view ->
                items.getOrNull(absoluteAdapterPosition)?.let(onItemClickListener)
            }
        }

        fun bind(day: DateSelectionView.Day) {
            binding.day = day
        }
    }
}
