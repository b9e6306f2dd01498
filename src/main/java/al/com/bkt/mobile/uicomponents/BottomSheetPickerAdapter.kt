/*
 * Keeps one selected row by holding selectedIndex alongside each item's isSelected flag.
 * onCreateViewHolder wraps the caller's row view in a frame and wires the tap. onBindViewHolder
 * draws the selection mark and then lets itemBinder fill the row. A tap clears the old row, marks
 * the new one, redraws both and passes the index and item to selectionListener.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.uicomponents.databinding.ItemBottomSheetPickerBinding
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Single-selection list of a BottomSheetPickerDialog; a tap moves the selection and reports the
 * item.
 */
class BottomSheetPickerAdapter<T : Parcelable>(
    private val items: List<BottomSheetPickerItem<T>>,
    private val itemInflater: (LayoutInflater, ViewGroup) -> View,
    private val itemBinder: (T, View, Boolean) -> Unit,
    private val selectionListener: (Int, T?) -> Unit,
    private var selectedIndex: Int = 0
) : RecyclerView.Adapter<BottomSheetPickerViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSheetPickerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemBottomSheetPickerBinding.inflate(inflater, parent, false)
        // The caller's row view is made once per holder and reused by every later bind.
        val childView = itemInflater(inflater, parent)
        binding.frameContainer.addView(childView)
        return BottomSheetPickerViewHolder(binding, childView).also { holder ->
            binding.root.setOnClickListener {
                // The position is read at tap time, because rows can move after binding;
                // NO_POSITION means the row is leaving the list.
                val position = holder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                // getOrNull tolerates a starting selectedIndex outside the list.
                items.getOrNull(selectedIndex)?.let {
                    it.isSelected = false
                    notifyItemChanged(selectedIndex)
                }
                items[position].isSelected = true
                notifyItemChanged(position)
                selectedIndex = position
                // Tapping the row that is already selected still reports it.
                selectionListener(position, items[position].childItem)
            }
        }
    }

    override fun onBindViewHolder(holder: BottomSheetPickerViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item.isSelected)
        itemBinder(item.childItem, holder.childView, item.isSelected)
    }
}
