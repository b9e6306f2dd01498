/*
 * Parcelable holder for an account's number, currency and branch, each possibly null.
 */
package al.com.bkt.mobile.data.model.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateAccountResponse(
    val number: String?,
    val currency: String?,
    val branch: String?
): Parcelable
