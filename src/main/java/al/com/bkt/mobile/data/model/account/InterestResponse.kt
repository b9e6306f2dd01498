package al.com.bkt.mobile.data.model.account

/**
 * Interest rate of a savings account in percent, as text (e.g. "1.5").
 */
data class InterestResponse(
    val interestRate: String? = null
)
