/*
 * Shows a loan field option's value by casting the row view to TextView; the isBinding flag is
 * ignored.
 */
package al.com.bkt.mobile.ui.digitalloan.extrainfo

import al.com.bkt.mobile.data.model.dashboard.LoanFieldData
import android.view.View
import android.widget.TextView

internal object LoanFieldTextBinder : (LoanFieldData, View, Boolean) -> Unit {
    override fun invoke(item: LoanFieldData, itemView: View, isBinding: Boolean) {
        (itemView as TextView).text = item.value
    }
}
