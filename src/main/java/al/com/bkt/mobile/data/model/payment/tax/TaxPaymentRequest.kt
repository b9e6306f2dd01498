package al.com.bkt.mobile.data.model.payment.tax

/**
 * A social-security tax payment for the tax form with this serial (bar code) number.
 */
data class TaxPaymentRequest(
    val serialNumber: String,
    val accountNumber: String,
    val accountBranch: String,
    val currency: String,
    val amount: Double,
    val description: String
)
