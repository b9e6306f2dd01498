/*
 * Shows the hint string by casting the row view to TextView.
 */
package al.com.bkt.mobile.ui.digitalloan.extrainfo

import android.view.View
import android.widget.TextView

internal object TextItemBinder : (String, View) -> Unit {

    override fun invoke(text: String, itemView: View) {
        (itemView as TextView).text = text
    }
}
