/*
 * The QR tickets returned, as a non-null list of QrTicket.
 */
package al.com.bkt.mobile.data.model.smartpay.ticket

data class GetTicketsResponse(
    val tickets: List<QrTicket>
)
