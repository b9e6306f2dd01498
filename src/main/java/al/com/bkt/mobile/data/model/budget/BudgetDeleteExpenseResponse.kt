/*
 * Result of an expense deletion; deleted defaults to false.
 */
package al.com.bkt.mobile.data.model.budget

data class BudgetDeleteExpenseResponse(
    val deleted: Boolean = false
)
