/*
 * Holds a chat customer's name, image URL and small, medium and big image paths.
 */
package al.com.bkt.mobile.data.model.transfers.chat

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes the Parcel code; all fields may be null.
 */
@Parcelize
@SuppressLint("ParcelCreator")
data class ConversationCustomerInformation(
    val customerName: String?,
    val userImageUrl: String?,
    val smallImagePath: String?,
    val mediumImagePath: String?,
    val bigImagePath: String?
): Parcelable
