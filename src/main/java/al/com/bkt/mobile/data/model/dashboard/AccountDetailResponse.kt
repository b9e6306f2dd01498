package al.com.bkt.mobile.data.model.dashboard

/**
 * Details of one account. Every field may be missing from the payload.
 */
data class AccountDetailResponse(
    val customerNumber: String? = null,
    val customerName: String? = null,
    val number: String? = null,
    val branch: String? = null,
    val description: String? = null,
    val currency: String? = null,
    val openedDate: String? = null,
    val validOverdraftLimit: Double? = null,
    val blockedAmount: Double? = null,
    val iban: String? = null
)
