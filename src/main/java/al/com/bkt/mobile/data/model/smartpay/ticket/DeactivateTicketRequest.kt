/*
 * Request body that names, by id, the QR ticket to deactivate.
 */
package al.com.bkt.mobile.data.model.smartpay.ticket

data class DeactivateTicketRequest(
    val id: String
)
