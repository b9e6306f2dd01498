/*
 * Writes the hint string into the view; the cast throws unless the view is a TextView.
 */
package al.com.bkt.mobile.uicomponents.currencypicker

import android.view.View
import android.widget.TextView

internal object TextBinder : (String, View) -> Unit {
    override fun invoke(text: String, itemView: View) {
        (itemView as TextView).text = text
    }
}
