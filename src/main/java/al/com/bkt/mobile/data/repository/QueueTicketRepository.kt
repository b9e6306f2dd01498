/*
 * Looks up queue tickets for a customer identification, issues a new ticket, and fetches
 * directions between two Location objects. The ticket calls take caller headers and wrap their
 * results in BaseResponse. The directions call takes no headers and returns its DirectionsResponse
 * directly.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.prelogin.DirectionsResponse
import al.com.bkt.mobile.data.model.prelogin.ticket.IssueTicketRequest
import al.com.bkt.mobile.data.model.prelogin.ticket.IssueTicketResponse
import al.com.bkt.mobile.data.model.prelogin.ticket.QueueTicketsResponse
import al.com.bkt.mobile.framework.BaseResponse
import android.location.Location

interface QueueTicketRepository {
    /**
     * identificationType says how to read identification. Both are plain strings, so nothing here
     * checks that they fit together.
     */
    suspend fun getQueueTickets(
        identification: String,
        identificationType: String,
        headers: Map<String, String>
    ): BaseResponse<QueueTicketsResponse>

    suspend fun issueTicket(
        request: IssueTicketRequest,
        headers: Map<String, String>
    ): BaseResponse<IssueTicketResponse>

    /**
     * Route from origin to destination; mode is a DirectionsMode value and apiKey the maps key.
     */
    suspend fun getTicketDirections(
        mode: String,
        origin: Location,
        apiKey: String,
        destination: Location
    ): DirectionsResponse
}
