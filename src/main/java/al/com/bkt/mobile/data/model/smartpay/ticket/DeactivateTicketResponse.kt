/*
 * Reply to a ticket deactivation; success tells whether it worked.
 */
package al.com.bkt.mobile.data.model.smartpay.ticket

data class DeactivateTicketResponse(
    val success: Boolean
)
