/*
 * Writes a work country's name into a dropdown row, which must be a TextView or the cast throws
 * ClassCastException.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import al.com.bkt.mobile.data.model.card.credit.application.WorkCountry
import android.view.View
import android.widget.TextView

internal object CountryItemBinder {

    fun bindCountryName(
        item: WorkCountry,
        itemView: View,
        selected: Boolean
    ) {
        (itemView as TextView).text = item.countryName
    }
}
