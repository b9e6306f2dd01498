package al.com.bkt.mobile.data.model.budget.splittransaction

/**
 * One line of a split; id is null for a new line.
 */
data class SplitTransactionCategory(
    val id: String?,
    val categoryDescription: String,
    val categoryCode: String,
    val amount: Double,
    val currency: String
)
