/*
 * Holds a chat conversation's identifiers and message count.
 */
package al.com.bkt.mobile.data.model.transfers.chat

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation; every field is nullable.
 */
@Parcelize
@SuppressLint("ParcelCreator")
data class Conversation(
    val oid: String?,
    val actionId: String?,
    val referenceId: String?,
    val messageCount: Int?
): Parcelable
