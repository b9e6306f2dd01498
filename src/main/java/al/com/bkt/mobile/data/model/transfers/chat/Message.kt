/*
 * Holds one chat message, linked to its conversation through conversationId; every field may be
 * null.
 */
package al.com.bkt.mobile.data.model.transfers.chat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so that message lists can be parceled inside ConversationResponse.
 */
@Parcelize
data class Message (
        val oid : String?,
        val conversationId : String?,
        val customerNumber : String?,
        val customerName : String?,
        val message : String?,
        val created : String?,
        val lastUpdated : String?,
) : Parcelable
