/*
 * Inflates the preview view for the currency picker's selected item. The picker's preview binder
 * casts this view to TextView, so the layout root must be one.
 */
package al.com.bkt.mobile.uicomponents.currencypicker

import al.com.bkt.mobile.uicomponents.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object CurrencyDisplayFactory : (LayoutInflater, ViewGroup) -> View {
    override fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup): View {
        return inflater.inflate(
            R.layout.item_currency_display,
            viewGroup,
            false
        )
    }
}
