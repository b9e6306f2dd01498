package al.com.bkt.mobile.data.model.dashboard

/**
 * One loan of the customer; all amounts share the loan's currency.
 */
data class Loan(
    val referenceNumber: String? = null,
    val accountNumber: String? = null,
    val description: String? = null,
    val product: String? = null,
    val currency: String? = null,
    val amount: Double? = null,
    val outstandingAmount: Double? = null,
    val nextPaymentAmount: Double? = null,
    val nextPaymentDate: String? = null,
    val totalUnpaidSum: Double? = null
)
