package al.com.bkt.mobile.data.model.dashboard

/**
 * One term deposit of the customer. referenceNumber is the deposit contract.
 */
data class Deposit(
    val referenceNumber: String = "",
    val description: String? = null,
    val amount: Double? = null,
    val currency: String? = null,
    val interestAmount: Double? = null
)
