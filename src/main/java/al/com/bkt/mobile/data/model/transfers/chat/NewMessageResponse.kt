/*
 * Result of posting a message; success is nullable, so null must be handled apart from false.
 */
package al.com.bkt.mobile.data.model.transfers.chat

data class NewMessageResponse (
    val success: Boolean?
)
