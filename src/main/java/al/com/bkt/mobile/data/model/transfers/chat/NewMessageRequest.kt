/*
 * Request body that posts message text into an existing conversation; both fields are non-null.
 */
package al.com.bkt.mobile.data.model.transfers.chat

data class NewMessageRequest (
    val message: String,
    val conversationId: String
)
