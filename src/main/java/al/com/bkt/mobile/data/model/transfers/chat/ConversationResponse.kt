/*
 * Holds one chat conversation with its message list and customer information for both sides; every
 * field is nullable.
 */
package al.com.bkt.mobile.data.model.transfers.chat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConversationResponse (
    val oid : String?,
    val actionId : String?,
    val referenceId : String?,
    val sender : String?,
    val receiver : String?,
    val type : String?,
    val created : String?,
    val lastUpdated : String?,
    val messages : List<Message>?,
    val otherCustomerInformation: ConversationCustomerInformation?,
    val customerInformation: ConversationCustomerInformation?,
) : Parcelable
