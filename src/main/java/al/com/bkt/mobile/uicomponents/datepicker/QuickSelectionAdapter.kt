/*
 * Lists QuickSelection presets as radio rows and reports a tapped preset with its position through
 * onItemSelected. The caller is expected to change the selected flags and hand the list back. It
 * uses the three-argument setItems so that only the newly and previously selected rows are
 * redrawn. A row's look comes only from its item's isSelected() at bind time.
 */
package al.com.bkt.mobile.uicomponents.datepicker

import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.databinding.ItemDatePickerQuickSelectionBinding
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.QuickSelection
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class QuickSelectionAdapter : RecyclerView.Adapter<QuickSelectionAdapter.QuickSelectionViewHolder>() {

    private val items: ArrayList<QuickSelection> = arrayListOf()

    var onItemSelected: (QuickSelection, Int) -> Unit = { _, _ -> }

    override fun getItemCount() = items.size

    fun setItems(selections: List<QuickSelection>) {
        items.clear()
        items.addAll(selections)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: QuickSelectionViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickSelectionViewHolder {
        return QuickSelectionViewHolder(
            ItemDatePickerQuickSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Only newSelectedIndex and oldSelectedIndex are redrawn. Pass null as oldSelectedIndex when
     * nothing was selected before. Any other change in the list stays unseen until those rows are
     * rebound.
     */
    fun setItems(selections: List<QuickSelection>, newSelectedIndex: Int, oldSelectedIndex: Int?) {
        items.clear()
        items.addAll(selections)

        notifyItemChanged(newSelectedIndex)
        if (oldSelectedIndex != null) {
            notifyItemChanged(oldSelectedIndex)
        }
    }

    inner class QuickSelectionViewHolder(val binding: ItemDatePickerQuickSelectionBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // getOrNull ignores taps while the position is NO_POSITION. The same position is
            // passed on so the caller can use it as newSelectedIndex.
            binding.root.setOnClickListener { view ->
                items.getOrNull(absoluteAdapterPosition)?.let { onItemSelected(it, absoluteAdapterPosition) }
            }
        }

        fun bind(item: QuickSelection) {
            binding.selection = item
            // Both the radio state and the background are set on every bind. This means a recycled
            // view never keeps an earlier row's highlight, and the unselected case clears the
            // background to null.
            binding.btnRadio.isSelected = item.isSelected()
            binding.root.background = if (item.isSelected()) binding.root.context.drawable(R.drawable.bg_white_rounded) else null
        }
    }
}
