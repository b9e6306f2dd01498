package al.com.bkt.mobile.data.model.smartpay.ticket

/**
 * A money request on a QR account: the IBAN to pay into and the amount asked for.
 */
data class CreateTicketRequest(
    val iban: String,
    val amount: Double?,
    val description: String?
)
