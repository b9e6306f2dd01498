/*
 * Reply to creating budget settings; message may be null.
 */
package al.com.bkt.mobile.data.model.budget.settings

data class CreateBudgetSettingsResponse(
    val message: String? = null
)
