/*
 * Inflates one country row for the bottom-sheet picker without attaching it, leaving placement to
 * the picker's list.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary

import al.com.bkt.mobile.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object CountryItemInflater : (LayoutInflater, ViewGroup) -> View {
    override fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup): View {
        return inflater.inflate(R.layout.item_bottom_sheet_country, viewGroup, false)
    }
}
