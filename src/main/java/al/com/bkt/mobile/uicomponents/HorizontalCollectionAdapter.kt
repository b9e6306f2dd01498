/*
 * Shows each string of items in a row and reports a tap as listener.onItemClicked with that row's
 * position. selectItem makes the same call for a given index.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.uicomponents.databinding.ItemHorizontalCollectionBinding
import al.com.bkt.mobile.uicomponents.recyclerview.OnSnapPositionChangeListener
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The texts of a HorizontalCollectionView; a tap asks the view to centre that item.
 */
class HorizontalCollectionAdapter(
    private val listener: OnSnapPositionChangeListener
) : RecyclerView.Adapter<HorizontalCollectionAdapter.ViewHolder>() {

    var items: List<String> = emptyList()
        set(value) {
            field = value
            // Any new list rebinds every row.
            notifyDataSetChanged()
        }

    fun selectItem(position: Int) {
        // Indexes outside the list are ignored, and so is any index when the list is empty.
        if (position in items.indices) listener.onItemClicked(position)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemHorizontalCollectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvItem.text = items[position]
        holder.binding.root.setOnClickListener {
            // The position is read at tap time because the row may have moved. NO_POSITION means
            // the row is leaving the list.
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) listener.onItemClicked(pos)
        }
    }

    class ViewHolder(val binding: ItemHorizontalCollectionBinding) : RecyclerView.ViewHolder(binding.root)
}
