/*
 * Parcelable SSN check result with owner name, address and balance.
 */
package al.com.bkt.mobile.data.model.payment.custom

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ValidateSSNResponse(
    val ownerName: String?,
    val ownerAddress: String?,
    val balance: Double
) : Parcelable
