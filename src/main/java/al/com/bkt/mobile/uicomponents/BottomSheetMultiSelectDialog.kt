/*
 * Shows a bottom sheet list of Parcelable items whose rows can each be toggled, then passes
 * per-index Boolean flags to a callback when the user applies. newInstance puts the title, items
 * and a copy of the flags into the fragment arguments and sets the lambdas as fields. onCreateView
 * reads the arguments back, pairs each item with its flag and hands them to the inner adapter. The
 * dialog and adapter share selectedIndexes: a row tap flips the row's own flag and writes it to
 * the same index there, and clear resets both.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.uicomponents.databinding.DialogBottomSheetMultiSelectBinding
import al.com.bkt.mobile.uicomponents.databinding.ItemBottomSheetFilterBinding
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class BottomSheetMultiSelectDialog<T : Parcelable> : BaseRoundedBottomSheetDialog() {

    companion object {
        fun <T : Parcelable> newInstance(
            items: List<T>,
            itemInflater: (LayoutInflater, ViewGroup) -> View,
            itemBinder: (T, View, Boolean) -> Unit,
            selectionListener: (T) -> Unit = {},
            applyListener: (selectedIndexes: ArrayList<Boolean>) -> Unit = {},
            selectedIndexes: ArrayList<Boolean>,
            title: String = "",
        ): BottomSheetMultiSelectDialog<T> {
            val fragment = BottomSheetMultiSelectDialog<T>()
            val args = Bundle().apply {
                putString(KEY_TITTLE, title)
                // toMutableList builds a fresh ArrayList, so the cast holds and the caller's own
                // list is not placed in the bundle.
                putParcelableArrayList(KEY_LIST, items.toMutableList() as ArrayList<T>)
                // ArrayList copies the flags, so toggling and clearing inside the dialog leave the
                // caller's list unchanged; the caller gets the result only through applyListener.
                putSerializable(KEY_FILTERS, ArrayList(selectedIndexes))
            }
            fragment.arguments = args
            fragment.dialogItemInflater = itemInflater
            fragment.dialogItemBinder = itemBinder
            fragment.dialogItemSelectionListener = selectionListener
            fragment.dialogApplyFilterListener = applyListener
            return fragment
        }

        private const val KEY_LIST = "items"
        private const val KEY_TITTLE = "title"
        private const val KEY_FILTERS = "selected_indexes"
    }

    private lateinit var bottomSheetBinding: DialogBottomSheetMultiSelectBinding
    /**
     * One flag per item, at the item's index; it must be at least as long as the items, since
     * isIndexSelected reads it for every row.
     */
    lateinit var selectedIndexes: ArrayList<Boolean>

    /**
     * These defaults apply whenever newInstance did not set the fields. Only the title, items and
     * flags in the arguments are restored when the fragment is recreated; these lambdas are not,
     * so a recreated dialog closes.
     */
    var dialogItemInflater: (LayoutInflater, ViewGroup) -> View = { _, _ -> View(context) }
    var dialogItemBinder: (T, View, Boolean) -> Unit = { _, _, _ -> }
    var dialogItemSelectionListener: (T) -> Unit = {}
    var dialogApplyFilterListener: (selectedIndexes: ArrayList<Boolean>) -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The callbacks are not kept in the arguments, so a dialog recreated after a rotation or a
        // restore is closed instead of showing rows that cannot pick.
        if (savedInstanceState != null) dismiss()
        bottomSheetBinding = DialogBottomSheetMultiSelectBinding.inflate(inflater, container, false)
        with(bottomSheetBinding) {
            txtTitle.text = arguments?.getString(KEY_TITTLE) ?: ""
            val list = arguments?.getParcelableArrayList<T>(KEY_LIST) ?: listOf()
            // This must be set before the adapter is built below, because the initial row states
            // are read from it.
            selectedIndexes = arguments?.getSerializable(KEY_FILTERS) as ArrayList<Boolean>

            btnClose.setOnClickListener {
                onCloseClick(it)
            }

            appBtnApply.setOnClickListener {
                onApplyClick(it)
            }

            btnClear.setOnClickListener {
                onClearClick(this, it)
            }

            // Each item is paired with its starting flag, so with three items and flags [false,
            // true, false] only the second row starts selected.
            rvItems.adapter = BottomSheetFilterAdapter(list.mapIndexed { index, it ->
                BottomSheetFilterItem(isIndexSelected(index), it)
            }, dialogItemInflater, dialogItemBinder, dialogItemSelectionListener)
        }

        return bottomSheetBinding.root
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onApplyClick(view: View) {
        // This passes the same list that row taps and clear have been changing, not a copy.
        dialogApplyFilterListener(selectedIndexes)
        dismiss()
    }

    /**
     * Both sides are cleared: the dialog's flags decide what apply reports, and the adapter's
     * items decide what the rows show.
     */
    private fun onClearClick(binding: DialogBottomSheetMultiSelectBinding, it: View) {
        clearFilter()
        (binding.rvItems.adapter as BottomSheetFilterAdapter<*>).clearFilter()
    }

    fun clearFilter() {
        // fill keeps the size, so indexes stay aligned with the items.
        selectedIndexes.fill(false)
    }

    fun isIndexSelected(index: Int) = selectedIndexes[index]

    inner class BottomSheetFilterAdapter<T : Parcelable>(
        private var items: List<BottomSheetFilterItem<T>>,
        private val itemInflater: (LayoutInflater, ViewGroup) -> View,
        private val itemBinder: (T, View, Boolean) -> Unit,
        private val selectionListener: (T) -> Unit
    ) : RecyclerView.Adapter<BottomSheetFilterViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BottomSheetFilterViewHolder {
            val binding =
                ItemBottomSheetFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val childView = itemInflater(LayoutInflater.from(parent.context), parent)
            return BottomSheetFilterViewHolder(binding, childView).apply {
                // The listener is set once per holder and looks up the position only at click
                // time, so it stays correct when the holder is recycled for another row.
                binding.root.setOnClickListener { onItemClick(this, it) }
                binding.frameContainer.addView(childView)
            }
        }

        private fun onItemClick(holder: BottomSheetFilterViewHolder, it: View) {
            val index = holder.absoluteAdapterPosition
            items[index].isSelected = !items[index].isSelected
            selectionListener(items[index].childItem)
            // Tapping unselected row 2 sets items[2] and selectedIndexes[2] to true, and
            // notifyItemChanged then redraws only that row.
            selectedIndexes[index] = items[index].isSelected
            notifyItemChanged(index)
        }

        fun clearFilter() {
            // map is used only for its side effect of resetting every item.
            items.map { it.isSelected = false }
            // Every row is cleared, so all of them are rebound.
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: BottomSheetFilterViewHolder, position: Int) {
            val item = items[position]

            holder.bind(item.isSelected)
            // The caller's binder also gets the flag, so its own view can show the selection.
            itemBinder(item.childItem, holder.childView, item.isSelected)
        }
    }

    inner class BottomSheetFilterViewHolder(val binding: ItemBottomSheetFilterBinding, val childView: View)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(isSelected: Boolean) {
            // The checkbox only displays state, and the row's click listener does the toggling.
            binding.btnCheckbox.isClickable = false

            if (isSelected) {
                itemView.background = itemView.context.drawable(R.drawable.bg_white_rounded)
                binding.btnCheckbox.updateCheck(true)
            } else {
                binding.btnCheckbox.updateCheck(false)
                itemView.background = null
            }
        }
    }

    /**
     * isSelected is a var because the adapter flips it in place on each tap.
     */
    data class BottomSheetFilterItem<T : Parcelable>(var isSelected: Boolean, val childItem: T)
}
