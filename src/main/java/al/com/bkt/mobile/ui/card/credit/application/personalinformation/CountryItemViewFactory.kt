/*
 * Inflates each row view of the work-country dropdown from the shared medium text item layout.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import al.com.bkt.mobile.uicomponents.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object CountryItemViewFactory {

    fun inflateItemView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        // Passing false leaves attaching the row to the dropdown, so parent only supplies layout
        // parameters.
        return layoutInflater.inflate(R.layout.item_medium_textview, parent, false)
    }
}
