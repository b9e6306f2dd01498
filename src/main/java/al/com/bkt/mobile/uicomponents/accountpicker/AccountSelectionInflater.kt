/*
 * Inflates item_account_selection unattached to the parent; setAccounts passes it to setItems to
 * create the selection items its binder then fills.
 */
package al.com.bkt.mobile.uicomponents.accountpicker

import al.com.bkt.mobile.uicomponents.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object AccountSelectionInflater : (LayoutInflater, ViewGroup) -> View {

    override fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup): View {
        return inflater.inflate(
            R.layout.item_account_selection, viewGroup, false
        )
    }

}
