package al.com.bkt.mobile.data.model.budget.splittransaction

/**
 * Splits one spending into categories.
 */
data class BudgetSplitTransactionRequest(
    val sourceTransactionNumber: String,
    val sourceTransactionAmount: Double,
    val sourceTransactionCurrency: String,
    val sourceTransactionCategoryDescription: String,
    val sourceTransactionCategoryCode: String,
    val categories: List<SplitTransactionCategory>
)
