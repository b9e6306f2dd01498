/*
 * Gives the transaction chat its two server calls, loading one conversation by id and posting a
 * new message, each forwarded unchanged to TransactionConversationsService.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.transfers.chat.ConversationResponse
import al.com.bkt.mobile.data.model.transfers.chat.NewMessageRequest
import al.com.bkt.mobile.data.model.transfers.chat.NewMessageResponse
import al.com.bkt.mobile.data.repository.TransactionConversationsRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.TransactionConversationsService

class TransactionConversationsRepositoryImpl(
    private val service: TransactionConversationsService
) : TransactionConversationsRepository {

    /**
     * The whole conversation comes back as one ConversationResponse; no paging or date parameter
     * is taken.
     */
    override suspend fun getConversationsWithId(conversationId: String): BaseResponse<ConversationResponse> {
        return service.getConversationsWithId(conversationId)
    }

    override suspend fun sendNewMessage(newMessageRequest: NewMessageRequest): BaseResponse<NewMessageResponse> {
        return service.sendNewMessage(newMessageRequest)
    }
}
