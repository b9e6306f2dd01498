/*
 * Parcelable contact record with identity, status text and code, registration and selection flags;
 * only the image URL and three image paths may be null.
 */
package al.com.bkt.mobile.data.model.transfers.moneyrequest

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Contact(
    val id: String,
    val customerNumber: String,
    val nameSurname: String,
    val nickname: String,
    val phoneNumber: String,
    val statusCode: Int,
    val registered: Boolean,
    val statusDescription: String,
    val userImageUrl: String?,
    val smallImagePath: String?,
    val mediumImagePath: String?,
    val bigImagePath: String?,
    val selected: Boolean
): Parcelable
