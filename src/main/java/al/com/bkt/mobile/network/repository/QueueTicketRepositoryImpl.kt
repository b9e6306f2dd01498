/*
 * Lists and issues queue tickets through QueueTicketService and fetches a route between two
 * locations through DirectionsService. The ticket calls return the BaseResponse as received. The
 * route call returns a bare DirectionsResponse, so callers of getTicketDirections handle a
 * different result type.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.prelogin.DirectionsResponse
import al.com.bkt.mobile.data.model.prelogin.ticket.IssueTicketRequest
import al.com.bkt.mobile.data.model.prelogin.ticket.IssueTicketResponse
import al.com.bkt.mobile.data.model.prelogin.ticket.QueueTicketsResponse
import al.com.bkt.mobile.data.repository.QueueTicketRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.DirectionsService
import al.com.bkt.mobile.network.service.QueueTicketService
import android.location.Location

/**
 * Queue tickets come from the bank's gateway and the route to the branch from the maps API.
 */
class QueueTicketRepositoryImpl(
    private val service: QueueTicketService,
    private val directionsService: DirectionsService
) : QueueTicketRepository {

    override suspend fun getQueueTickets(
        identification: String,
        identificationType: String,
        headers: Map<String, String>
    ): BaseResponse<QueueTicketsResponse> = service.getQueueTickets(identification, identificationType, headers)

    override suspend fun issueTicket(
        request: IssueTicketRequest,
        headers: Map<String, String>
    ): BaseResponse<IssueTicketResponse> = service.issueTicket(request, headers)

    /**
     * Each Location is turned into a "latitude,longitude" string; for example, 41.3275 and 19.8189
     * become "41.3275,19.8189". Kotlin's Double.toString is used, so a coordinate of 0.0001 is
     * written as 1.0E-4. The service receives origin, destination, mode and apiKey in that order,
     * which differs from this method's own parameter order.
     */
    override suspend fun getTicketDirections(
        mode: String,
        origin: Location,
        apiKey: String,
        destination: Location
    ): DirectionsResponse = directionsService.getDirections(
        "${origin.latitude},${origin.longitude}",
        "${destination.latitude},${destination.longitude}",
        mode,
        apiKey
    )
}
