/*
 * Parcelable currency name, code and drawable Int, storable in a Bundle or Intent.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Currency(val currencyName: String, val currencyCode: String, val drawable: Int) :
    Parcelable
