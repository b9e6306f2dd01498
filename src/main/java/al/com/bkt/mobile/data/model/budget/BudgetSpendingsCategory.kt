package al.com.bkt.mobile.data.model.budget

/**
 * Spending in one budget category. percentage is the share of all spending, and
 * percentageToDisplay its text as the server rounds it.
 */
data class BudgetSpendingsCategory(
    val id: String,
    val name: String,
    val imagePath: String?,
    val percentage: Double,
    val percentageToDisplay: String?,
    val categoryTotalAmount: Double,
    val currency: String
)
