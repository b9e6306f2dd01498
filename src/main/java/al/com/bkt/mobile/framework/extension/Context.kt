/*
 * Closes the soft keyboard of the window that view belongs to, through the system input method
 * service, with no flags.
 */
package al.com.bkt.mobile.framework.extension

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun Context.hideKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}
