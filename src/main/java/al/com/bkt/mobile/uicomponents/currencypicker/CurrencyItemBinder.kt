/*
 * Fills one currency row in the selection list with its label, its icon, and an opacity that shows
 * whether the row is the current selection.
 */
package al.com.bkt.mobile.uicomponents.currencypicker

import al.com.bkt.mobile.extensions.loadCircleImage
import al.com.bkt.mobile.uicomponents.R
import android.view.View
import android.widget.ImageView
import android.widget.TextView

internal object CurrencyItemBinder : (CurrencyModel, View, Boolean) -> Unit {
    override fun invoke(item: CurrencyModel, view: View, selected: Boolean) {
        val textView: TextView = view.findViewById(R.id.txt_currency)
        // For example, code "EUR" and name "Euro" produce "EUR (Euro)".
        textView.text = "${item.code} (${item.name})"
        // The selected row is fully opaque and every other row is dimmed to half.
        textView.alpha = if (selected) 1.0f else 0.5f

        val imageView: ImageView = view.findViewById(R.id.iv_currency)
        imageView.loadCircleImage(item.imagePath)
    }

}
