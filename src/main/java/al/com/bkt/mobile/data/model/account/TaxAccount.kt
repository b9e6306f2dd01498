/*
 * An account whose number, branch, currency, type and balance are never null, Parcelable for
 * passing between screens.
 */
package al.com.bkt.mobile.data.model.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TaxAccount(
    val number: String,
    val branch: String,
    val currency: String,
    val type: String,
    val description: String?,
    val availableBalance: Double
) : Parcelable
