/*
 * Parcelable request carrying a single phone number, which may be null.
 */
package al.com.bkt.mobile.data.model.transfers.mobilenumber

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InviteContactRequest(
    val phoneNumber: String?
): Parcelable
