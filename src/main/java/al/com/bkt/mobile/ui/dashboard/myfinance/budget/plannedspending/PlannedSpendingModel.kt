package al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending

/**
 * A planned spending as its row shows it: date and amount already formatted for display.
 */
data class PlannedSpendingModel(
    val category: String?,
    val date: String,
    val amount: String,
    val description: String?,
    val imagePath: String
)
