package al.com.bkt.mobile.data.model.budget

/**
 * Planned, spent and still available amounts of one budget month.
 */
data class BudgetCalculatedValuesResponse(
    val planned: Double = 0.0,
    val spent: Double = 0.0,
    val available: Double = 0.0,
    val currency: String = ""
)
