/*
 * Wraps a non-null list of QueueTicket entries.
 */
package al.com.bkt.mobile.data.model.prelogin.ticket

data class QueueTicketsResponse(
    val tickets: List<QueueTicket>
)
