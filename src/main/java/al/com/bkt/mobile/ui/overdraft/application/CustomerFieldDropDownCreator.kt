package al.com.bkt.mobile.ui.overdraft.application

import al.com.bkt.mobile.ui.overdraft.application.model.CustomerField
import al.com.bkt.mobile.uicomponents.DropDownPickerView
import androidx.fragment.app.FragmentManager

/**
 * Shows each field's name in the bottom-sheet list. The listener gets only the picked index and
 * drops the item the picker also passes.
 */
fun DropDownPickerView.fillCustomerFieldData(
    list: List<CustomerField>,
    fragmentManager: FragmentManager,
    bottomSheetTitle: String,
    initialSelectedIndex: Int,
    hintText: String,
    selectionListener: (index: Int) -> Unit
) {
    setItems(
        fragmentManager,
        list,
        MediumTextInflater,
        CustomerFieldBinder,
        hintTextInflater = MediumTextViewInflater,
        hintTextBinder = TextBinder,
        selectionListener = { index, _ -> selectionListener.invoke(index) },
        initialSelectedIndex = initialSelectedIndex,
        bottomSheetTitle = bottomSheetTitle,
        hintText = hintText
    )
}
