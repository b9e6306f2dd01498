/*
 * Declares the Retrofit calls that fetch a conversation by its id and post a new message, each
 * returning its model inside BaseResponse.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.transfers.chat.ConversationResponse
import al.com.bkt.mobile.data.model.transfers.chat.NewMessageRequest
import al.com.bkt.mobile.data.model.transfers.chat.NewMessageResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TransactionConversationsService {

    // **************** CONVERSATIONS  ************************

    @GET("services/conversations")
    suspend fun getConversationsWithId(@Query("conversationId") conversationId:String): BaseResponse<ConversationResponse>

    /**
     * Unlike getConversationsWithId, which passes conversationId in the query string, this call
     * puts all its data in the NewMessageRequest body.
     */
    @POST("services/conversations/messages")
    suspend fun sendNewMessage(@Body newMessageRequest: NewMessageRequest): BaseResponse<NewMessageResponse>
}
