package al.com.bkt.mobile.uicomponents

import android.view.View
import androidx.annotation.LayoutRes

/**
 * Opens a drop-down list under [anchorView], in the anchor's parent.
 */
fun <T> attachDropDown(
    anchorView: View,
    @LayoutRes itemLayout: Int,
    bindCallback: (T, View) -> Unit,
    selectedCallback: (T, Int) -> Unit
): DropDownMenu<T> = DropDownMenu<T>(anchorView.context).apply {
    attachToView(anchorView, itemLayout, bindCallback, selectedCallback)
}
