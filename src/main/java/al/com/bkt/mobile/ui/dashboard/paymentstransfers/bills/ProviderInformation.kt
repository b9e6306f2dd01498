/*
 * Parcelable pair of payment start and end day numbers, storable in a Bundle.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProviderInformation(
    val paymentStartDay: Int,
    val paymentEndDay: Int
) : Parcelable
