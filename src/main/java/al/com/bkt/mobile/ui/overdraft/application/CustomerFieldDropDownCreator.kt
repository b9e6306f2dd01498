/*
 * Extension that loads customer fields into a DropDownPickerView, using MediumTextInflater and
 * CustomerFieldBinder for rows and MediumTextViewInflater with TextBinder for the hint, with
 * emptyPlaceholder as the hint text and a preselected index.
 */
package al.com.bkt.mobile.ui.overdraft.application

import al.com.bkt.mobile.ui.overdraft.application.model.CustomerField
import al.com.bkt.mobile.uicomponents.DropDownPickerView
import androidx.fragment.app.FragmentManager

fun DropDownPickerView.fillCustomerFieldData(
    list: List<CustomerField>,
    parentFragmentManager: FragmentManager,
    title: String,
    preselectedItemIndex: Int,
    emptyPlaceholder: String,
    selectionListener: (index: Int) -> Unit
) {
    // The selection listener is wrapped to drop the second callback argument, so callers get only
    // the index.
    setItems(
        parentFragmentManager,
        list,
        MediumTextInflater,
        CustomerFieldBinder,
        hintTextInflater = MediumTextViewInflater,
        hintTextBinder = TextBinder,
        selectionListener = { index, _ -> selectionListener.invoke(index) },
        initialSelectedIndex = preselectedItemIndex,
        bottomSheetTitle = title,
        hintText = emptyPlaceholder
    )
}
