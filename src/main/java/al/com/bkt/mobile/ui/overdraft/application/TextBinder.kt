/*
 * Writes the given text into a view that must be a TextView, else the cast throws.
 */
package al.com.bkt.mobile.ui.overdraft.application

import android.view.View
import android.widget.TextView

internal object TextBinder : (String, View) -> Unit {
    override fun invoke(selectedItemText: String, selectedItemLayout: View) {
        (selectedItemLayout as TextView).text = selectedItemText
    }
}
