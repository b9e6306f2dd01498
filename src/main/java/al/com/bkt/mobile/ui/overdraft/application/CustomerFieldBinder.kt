/*
 * Writes a customer field's name into a dropdown row, which must be a TextView or the cast throws;
 * the selection flag is ignored.
 */
package al.com.bkt.mobile.ui.overdraft.application

import al.com.bkt.mobile.ui.overdraft.application.model.CustomerField
import android.view.View
import android.widget.TextView

internal object CustomerFieldBinder : (CustomerField, View, Boolean) -> Unit {
    override fun invoke(customerField: CustomerField, itemView: View, isSelected: Boolean) {
        (itemView as TextView).text = customerField.name
    }
}
