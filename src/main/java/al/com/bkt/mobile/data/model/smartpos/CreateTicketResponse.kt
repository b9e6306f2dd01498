/*
 * The created ticket: its id, QR text, amount, currency and an optional expiry date.
 */
package al.com.bkt.mobile.data.model.smartpos

data class CreateTicketResponse(
    val id: String,
    val qr: String,
    val amount: Double,
    val currency: String,
    val expireDate: String?
)
