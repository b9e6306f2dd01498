/*
 * Inflates each row of the selection list. CurrencyItemBinder looks up txt_currency and
 * iv_currency in it, so the layout must contain both ids.
 */
package al.com.bkt.mobile.uicomponents.currencypicker

import al.com.bkt.mobile.uicomponents.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object CurrencyItemSelectionFactory : (LayoutInflater, ViewGroup) -> View {
    override fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup): View {
        return inflater.inflate(
            R.layout.item_currency_selection,
            viewGroup,
            false
        )
    }
}
