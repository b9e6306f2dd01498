/*
 * Shows Parcelable items in a full-height bottom sheet, lets the user narrow them through a search
 * bar, and reports the tapped item before closing. newInstance stores the title, items and
 * selected item in the arguments bundle and sets the four callback fields. onCreateView reads the
 * bundle, pairs each item with whether it equals the selected one, and passes those rows with the
 * inflater, binder and a closing click handler to SearchableBottomSheetPickerAdapter. The inflater
 * and binder are handed over as values at that point, so they must be set before the view is
 * created.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.uicomponents.databinding.DialogSearchableBottomSheetPickerBinding
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class SearchableBottomSheetPickerDialog<T : Parcelable> : BaseRoundedBottomSheetDialog(setFullHeight = true) {

    private object NoOpItemBinder : (Parcelable, View, Boolean) -> Unit {
        override fun invoke(item: Parcelable, view: View, isSelected: Boolean) {
            // No implementation
        }
    }

    private object NoOpItemSelectionListener : (Parcelable) -> Unit {
        override fun invoke(item: Parcelable) {
            // No implementation
        }
    }

    private lateinit var binding: DialogSearchableBottomSheetPickerBinding

    var dialogItemInflater: (LayoutInflater, ViewGroup) -> View =
        { layoutInflater, parentViewGroup -> View(context) }
    /**
     * Default binder leaves each row view as inflated.
     */
    var dialogItemBinder: (T, View, Boolean) -> Unit = NoOpItemBinder
    var dialogItemSelectionListener: (T) -> Unit = NoOpItemSelectionListener
    /**
     * When null, typing in the search bar leaves the shown rows unchanged.
     */
    var dialogSearchListener: ((String) -> List<T>)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The callbacks are not kept in the arguments, so a dialog recreated after a rotation or a
        // restore is closed instead of showing rows that cannot pick.
        if (savedInstanceState != null) dismiss()
        binding = DialogSearchableBottomSheetPickerBinding.inflate(
            inflater, container, false
        )

        binding.btnClose.setOnClickListener { dismiss() }
        binding.txtTitle.text = arguments?.getString("title") ?: ""
        // Missing arguments give an empty list rather than a crash, so the sheet opens with no
        // rows.
        val items = arguments?.getParcelableArrayList<T>("items") ?: arrayListOf()
        val selectedItem = arguments?.getParcelable<T>("selected_item")
        // The selected mark uses equals, so a data class item with equal fields counts as
        // selected; with no selected item, no row is marked.
        val bottomSheetItems = items.map { BottomSheetPickerItem(it == selectedItem, it) }
        val adapter =
            SearchableBottomSheetPickerAdapter(
                bottomSheetItems,
                dialogItemInflater,
                dialogItemBinder,
                { item ->
                    // Notify the listener, then close the picker
                    dialogItemSelectionListener(item!!)
                    dismiss()
                },
                selectedItem,
            )
        binding.rvItems.adapter = adapter
        binding.searchBar.setSearchListener {
            // A null result, which happens only when no search listener is set, keeps the current
            // rows.
            val updatedItems = dialogSearchListener?.invoke(it)
            if (updatedItems != null) {
                val updatedBottomSheetItems =
                    updatedItems.map { item -> BottomSheetPickerItem(item == selectedItem, item) }
                adapter.updateItems(updatedBottomSheetItems)
            }
        }
        return binding.root
    }

    companion object {
        private object NoOpSelectionListener : (Parcelable) -> Unit {
            override fun invoke(item: Parcelable) {
                // No implementation
            }
        }

        fun <T : Parcelable> newInstance(
            items: List<T>,
            itemInflater: (LayoutInflater, ViewGroup) -> View,
            itemBinder: (T, View, Boolean) -> Unit,
            selectionListener: (T) -> Unit = NoOpSelectionListener,
            selectedItem: T? = null,
            title: String = "",
            searchListener: ((String) -> List<T>)?,
        ): SearchableBottomSheetPickerDialog<T> {
            // Only the bundle values come back when the fragment is recreated from saved state.
            // The four lambdas are plain fields, so a recreated dialog closes itself.
            return SearchableBottomSheetPickerDialog<T>().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    // The bundle takes only an ArrayList, so the items are copied into one.
                    putParcelableArrayList("items", ArrayList<T>().apply {
                        this.addAll(items)
                    })
                    putParcelable("selected_item", selectedItem)
                }
                this.dialogItemInflater = itemInflater
                this.dialogItemBinder = itemBinder
                this.dialogItemSelectionListener = selectionListener
                this.dialogSearchListener = searchListener
            }
        }
    }
}
