package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.uicomponents.databinding.ItemBottomSheetPickerBinding
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A picker row: the caller's [childView] inside a frame that marks the selected row.
 */
class BottomSheetPickerViewHolder(
    val binding: ItemBottomSheetPickerBinding,
    val childView: View
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(isSelected: Boolean) {
        binding.root.isSelected = isSelected
        binding.ivSelected.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
    }
}
