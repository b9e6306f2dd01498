/*
 * Lists the queue tickets held by an identified customer and issues new ones. Both calls use the
 * same public path and differ only by HTTP method, and each sends a header map supplied by the
 * caller.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.prelogin.ticket.IssueTicketRequest
import al.com.bkt.mobile.data.model.prelogin.ticket.IssueTicketResponse
import al.com.bkt.mobile.data.model.prelogin.ticket.QueueTicketsResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Queue tickets of the branches, taken before login.
 */
interface QueueTicketService {

    /**
     * identificationType is an IdentificationType code.
     */
    @GET("public/services/queue-tickets")
    suspend fun getQueueTickets(
        @Query("identification") identification: String,
        @Query("identificationType") identificationType: String,
        @HeaderMap headers: Map<String, String>
    ): BaseResponse<QueueTicketsResponse>

    /**
     * Same path as getQueueTickets, but a POST whose body holds the ticket to issue.
     */
    @POST("public/services/queue-tickets")
    suspend fun issueTicket(
        @Body request: IssueTicketRequest,
        @HeaderMap headers: Map<String, String>
    ): BaseResponse<IssueTicketResponse>
}
