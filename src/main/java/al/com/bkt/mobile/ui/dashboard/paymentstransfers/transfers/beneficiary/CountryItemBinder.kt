/*
 * Fills one row of the country picker: the country name goes into tv_name, and the row is fully
 * opaque when selected and half-transparent otherwise.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Country
import android.view.View
import com.google.android.material.textview.MaterialTextView

internal object CountryItemBinder : (Country, View, Boolean) -> Unit {
    override fun invoke(item: Country, view: View, isSelected: Boolean) {
        view.findViewById<MaterialTextView>(R.id.tv_name).apply {
            text = item.name
            alpha = if (isSelected) 1f else .5f
        }
    }
}
