package al.com.bkt.mobile.data.model.treasury

/**
 * An economic (budget) account a treasury liability is paid to; amount is set on a payment.
 */
data class EconomicAccount(
    val code: String,
    val description: String,
    val currency: String,
    val amount: Double? = null
)
