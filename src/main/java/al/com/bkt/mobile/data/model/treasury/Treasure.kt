package al.com.bkt.mobile.data.model.treasury

/**
 * A treasury bill or government bond the customer holds; type is "TREASURY" or "BONDS", dates are
 * dd.MM.yyyy and a missing endDate means it is still in process.
 */
data class Treasure(
    val referenceNumber: String? = null,
    val type: String? = null,
    val amount: Double? = null,
    val currency: String? = null,
    val interestRate: Double? = null,
    val branch: String? = null,
    val startDate: String? = null,
    val endDate: String? = null
)
