package al.com.bkt.mobile.data.model.overdraft.application

/**
 * Interest rates of the overdraft as shown, e.g. "12.5%".
 */
data class OverdraftInterestResponse(
    val interestRate: String? = null,
    val effectiveInterestRate: String? = null
)
