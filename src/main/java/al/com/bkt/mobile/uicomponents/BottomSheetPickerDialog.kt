package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.uicomponents.databinding.DialogBottomSheetPickerBinding
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class BottomSheetPickerDialog<T: Parcelable> : BaseRoundedBottomSheetDialog() {

    /**
     * Callbacks live in plain fields, not in the arguments Bundle, so only newInstance sets them;
     * the defaults inflate an empty View and ignore binds and picks, and a recreated dialog closes.
     */
    var dialogItemInflater: (LayoutInflater, ViewGroup) -> View = { _, _ -> View(context) }
    var dialogItemBinder: (T, View, Boolean) -> Unit = { _, _, _ -> Unit }
    var dialogItemSelectionListener: (Int, T) -> Unit = {_, _ -> Unit }

    companion object {
        fun<T: Parcelable> newInstance (
            items: List<T>,
            itemInflater: (LayoutInflater, ViewGroup) -> View,
            itemBinder: (T, View, isSelected: Boolean) -> Unit,
            selectionListener: (Int, T) -> Unit = { _, _ -> },
            selectedIndex: Int = 0,
            title: String = ""): BottomSheetPickerDialog<T> {

            val bottomSheetDialog = BottomSheetPickerDialog<T>()

            // Keys must match those read in onCreateView; items are copied because
            // putParcelableArrayList takes an ArrayList.
            bottomSheetDialog.arguments = Bundle().apply {
                putString("title", title)
                putParcelableArrayList("items", ArrayList(items))
                putInt("selected_index", selectedIndex)
            }
            bottomSheetDialog.dialogItemInflater = itemInflater
            bottomSheetDialog.dialogItemBinder = itemBinder
            bottomSheetDialog.dialogItemSelectionListener = selectionListener

            return bottomSheetDialog
        }
    }

    private lateinit var binding: DialogBottomSheetPickerBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The callbacks are not kept in the arguments, so a dialog recreated after a rotation or a
        // restore is closed instead of showing rows that cannot pick.
        if (savedInstanceState != null) dismiss()
        binding = DialogBottomSheetPickerBinding.inflate(inflater, container, false)

        binding.btnClose.setOnClickListener(this@BottomSheetPickerDialog::onCloseClicked)

        binding.txtTitle.text = arguments?.getString("title") ?: ""

        // Missing arguments give an empty list and index 0.
        val items = arguments?.getParcelableArrayList<T>("items") ?: arrayListOf()
        val selectedIndex = arguments?.getInt("selected_index") ?: 0


        // Only the row whose index equals selectedIndex is marked; an index outside the list, such
        // as -1, marks none.
        val data = items.mapIndexed {indx, it -> BottomSheetPickerItem(indx == selectedIndex, it) }

        binding.rvItems.adapter = BottomSheetPickerAdapter(
            data, dialogItemInflater, dialogItemBinder,
            {index, item ->
                dialogItemSelectionListener.invoke(index, item!!)
                // The listener runs before dismissal, so every pick closes the dialog.
                dismiss()
            }, selectedIndex)

        return binding.root
    }

    private fun onCloseClicked(view: View) = dismiss()
}
