package al.com.bkt.mobile.data.model.payment.custom

/**
 * The logged-in customer's personal number (a company's NIPT for corporate users).
 */
data class CustomerSSNResponse(
    val ssn: String
)
