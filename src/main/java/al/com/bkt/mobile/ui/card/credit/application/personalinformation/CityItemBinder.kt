/*
 * Writes a work city's name into a dropdown row, which must be a TextView or the cast throws
 * ClassCastException.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import al.com.bkt.mobile.data.model.card.credit.application.WorkAlbanianCity
import android.view.View
import android.widget.TextView

internal object CityItemBinder {

    fun bindCityName(
        item: WorkAlbanianCity,
        itemView: View,
        selected: Boolean
    ) {
        (itemView as TextView).text = item.cityName
    }
}
