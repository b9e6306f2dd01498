/*
 * Lists picker rows; each is a shared row layout that wraps a view from itemInflater, and
 * itemBinder fills that view per item. A tap hands the row's childItem to selectionListener, and
 * updateItems replaces the list and rebinds every row.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.uicomponents.databinding.ItemBottomSheetPickerBinding
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The rows of a SearchableBottomSheetPickerDialog; the list is replaced as the search changes.
 */
class SearchableBottomSheetPickerAdapter<T : Parcelable>(
    private var items: List<BottomSheetPickerItem<T>>,
    private val itemInflater: (LayoutInflater, ViewGroup) -> View,
    private val itemBinder: (T, View, Boolean) -> Unit,
    private val selectionListener: (T?) -> Unit,
    private val selectedItem: T?
) : RecyclerView.Adapter<BottomSheetPickerViewHolder>() {

    fun updateItems(items: List<BottomSheetPickerItem<T>>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSheetPickerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemBottomSheetPickerBinding.inflate(inflater, parent, false)
        val childView = itemInflater(inflater, parent)
        // The caller's view is added once per holder and is reused on each later bind.
        binding.frameContainer.addView(childView)
        return BottomSheetPickerViewHolder(binding, childView).also { holder ->
            binding.root.setOnClickListener {
                val position = holder.bindingAdapterPosition
                // The position is read at tap time, so after updateItems a tap still maps to the
                // current list.
                if (position != RecyclerView.NO_POSITION) selectionListener(items[position].childItem)
            }
        }
    }

    override fun onBindViewHolder(holder: BottomSheetPickerViewHolder, position: Int) {
        val item = items[position]
        // A row is selected if the item's flag is set or the item equals selectedItem. When
        // selectedItem is null, only the flag counts.
        val selected = item.isSelected || (selectedItem != null && item.childItem == selectedItem)
        holder.bind(selected)
        itemBinder(item.childItem, holder.childView, selected)
    }
}
