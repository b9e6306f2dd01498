package al.com.bkt.mobile.data.model.smartpos

/**
 * Asks the POS account id for amount: a one-time QR code the payer scans.
 */
data class CreateTicketRequest(
    val id: String,
    val description: String,
    val amount: Double
)
