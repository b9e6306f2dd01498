/*
 * Binds a customer field item to a row view by showing its name; the object is passed to pickers
 * as their item binder.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import al.com.bkt.mobile.data.model.card.credit.application.CustomerFieldData
import android.view.View
import android.widget.TextView

internal object CustomerFieldBinder : (CustomerFieldData, View, Boolean) -> Unit {

    override fun invoke(
        item: CustomerFieldData,
        view: View,
        isSelected: Boolean
    ) {
        bindItem(item, view, isSelected)
    }

    private fun bindItem(
        item: CustomerFieldData,
        view: View,
        isSelected: Boolean
    ) {
        // The cast throws ClassCastException unless the row view itself is a TextView, so the row
        // layout's root must be one.
        view as TextView
        view.text = item.name
    }
}
