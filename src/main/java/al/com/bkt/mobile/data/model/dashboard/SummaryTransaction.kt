package al.com.bkt.mobile.data.model.dashboard

/**
 * The total of one spending category on a statement.
 */
data class SummaryTransaction(
    val amount: Double?,
    val categoryImagePath: String?,
    val currency: String?,
    val transactionTypeCategory: String?
)
