package al.com.bkt.mobile.data.model.budget.settings

/**
 * modified is "true" when the settings were changed.
 */
data class UpdateBudgetSettingsResponse(
    val modified: String? = null
)
