/*
 * Declares two suspend calls for a transaction chat: fetching a whole conversation by its id and
 * posting a new message, each result wrapped in BaseResponse.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.transfers.chat.ConversationResponse
import al.com.bkt.mobile.data.model.transfers.chat.NewMessageRequest
import al.com.bkt.mobile.data.model.transfers.chat.NewMessageResponse
import al.com.bkt.mobile.framework.BaseResponse

interface TransactionConversationsRepository {
    suspend fun getConversationsWithId(conversationId: String): BaseResponse<ConversationResponse>
    suspend fun sendNewMessage(newMessageRequest: NewMessageRequest): BaseResponse<NewMessageResponse>
}
