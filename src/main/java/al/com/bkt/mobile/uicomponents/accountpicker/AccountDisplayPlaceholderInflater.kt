/*
 * Inflates item_account_display without attaching it to the parent; setAccountsWithPlaceholder
 * hands it to setItems as the display inflater.
 */
package al.com.bkt.mobile.uicomponents.accountpicker

import al.com.bkt.mobile.uicomponents.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object AccountDisplayPlaceholderInflater : (LayoutInflater, ViewGroup) -> View {

    override fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup): View {
        return inflater.inflate(
            R.layout.item_account_display, viewGroup, false
        )
    }

}
