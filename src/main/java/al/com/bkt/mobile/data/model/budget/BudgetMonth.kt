package al.com.bkt.mobile.data.model.budget

/**
 * A budget month: id in yyyy-MM form, name as shown.
 */
data class BudgetMonth(
    val id: String,
    val name: String
)
