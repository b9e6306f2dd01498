package al.com.bkt.mobile.data.model.dashboard

/**
 * The last statement of a card in one currency and what has accrued since: the unstated payments
 * and instalments, and the next statement and due dates.
 */
data class CreditCardStatementResponse(
    val cardNumber: String?,
    val lastDueDate: String?,
    val lastStatementDate: String?,
    val minimumAmount: Double?,
    val minimumAmountCurrency: String?,
    val nextDueDate: String?,
    val nextStatementDate: String?,
    val totalAmount: Double?,
    val totalAmountCurrency: String?,
    val totalUnstatedInstallments: Double?,
    val totalUnstatedPayments: Double?,
    val unstatedCurrency: String?
)
