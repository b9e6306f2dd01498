/*
 * Switches the shared view model to the assets page on a tap, ignoring the tapped view.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities

import android.widget.TextView

internal class AssetsClickListener(private val model: AssetsAndLiabilitiesViewModel) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        model.changePageType(AssetsAndLiabilitiesPageType.ASSETS)
    }
}
