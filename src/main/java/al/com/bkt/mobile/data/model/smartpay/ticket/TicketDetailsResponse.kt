/*
 * Wraps the single QrTicket returned when one ticket is fetched.
 */
package al.com.bkt.mobile.data.model.smartpay.ticket

data class TicketDetailsResponse(
    val ticket: QrTicket
)
