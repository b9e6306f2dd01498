package al.com.bkt.mobile.data.model.dashboard

/**
 * A past statement: cutoffDate is the statement date, lastPaymentDate the due date.
 */
data class CreditCardStatement(
    val cutoffDate: String?,
    val lastPaymentDate: String?,
    val amount: Double?,
    val minimumPaymentAmount: Double?,
    val currency: String?
)
