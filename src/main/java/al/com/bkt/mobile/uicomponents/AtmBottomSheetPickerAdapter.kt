/*
 * This RecyclerView adapter drives a single-choice bottom sheet picker. Each row is a common frame
 * that wraps a child view inflated by the caller, and the caller's binder fills that child with
 * the item data and its selection flag. Selection is kept on the items themselves through
 * isSelected and in selectedIndex. A tap clears the previously selected item, marks the tapped
 * one, refreshes both rows and reports the choice. filterList swaps the whole list. The search and
 * slider methods only forward their values to callbacks.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.uicomponents.databinding.ItemBottomSheetPickerBinding

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * selectedIndex only marks which row the next tap will clear. It defaults to 0 even if item 0 is
 * not flagged as selected.
 */
class AtmBottomSheetPickerAdapter<T : Parcelable>(
    private var items: List<BottomSheetPickerItem<T>>,
    private val itemInflater: (LayoutInflater, ViewGroup) -> View,
    private val itemBinder: (T, View, Boolean) -> Unit,
    private val selectionListener: (Int, T) -> Unit,
    private val searchKeyListener: (String) -> Unit,
    private val sliderListener: (Int) -> Unit,
    private var selectedIndex: Int = 0,
) : RecyclerView.Adapter<BottomSheetPickerViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    fun setSearchListener(searchKey: String) {
        searchKeyListener(searchKey)
    }

    fun setSliderListener(value: Int) {
        sliderListener(value)
    }

    override fun onBindViewHolder(holder: BottomSheetPickerViewHolder, position: Int) {
        val itemData = items[position]
        holder.bind(itemData.isSelected)
        itemBinder(items[position].childItem, holder.childView, itemData.isSelected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSheetPickerViewHolder {
        val binding = ItemBottomSheetPickerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        val childView = itemInflater(
            LayoutInflater.from(parent.context),
            parent,
        )

        return BottomSheetPickerViewHolder(binding, childView).also { holder ->
            binding.root.setOnClickListener {
                // The position is read at tap time rather than when the holder is created, because
                // holders are recycled across positions.
                val currentPosition = holder.absoluteAdapterPosition
                // Deselect the previous item before selecting the tapped one
                items.getOrNull(selectedIndex)?.let {
                    it.isSelected = false
                    notifyItemChanged(selectedIndex)
                }
                items[currentPosition].isSelected = true
                selectionListener(holder.bindingAdapterPosition, items[currentPosition].childItem)
                notifyItemChanged(currentPosition)
                selectedIndex = currentPosition
            }
            binding.frameContainer.addView(childView)
        }
    }

    /**
     * A null list is ignored and the current items are kept. Otherwise every row is rebound.
     */
    fun filterList(list: List<BottomSheetPickerItem<T>>?) {
        list?.let {
            this.items = it
            notifyDataSetChanged()
        }
    }

}
