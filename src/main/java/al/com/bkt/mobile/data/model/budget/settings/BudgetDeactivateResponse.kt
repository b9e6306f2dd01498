/*
 * Holds a single non-null flag reporting whether deactivation happened.
 */
package al.com.bkt.mobile.data.model.budget.settings

data class BudgetDeactivateResponse(
    val deactivated: Boolean,
)
