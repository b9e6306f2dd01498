/*
 * Wraps one flag telling whether the settings were updated.
 */
package al.com.bkt.mobile.data.model.transfers.moneyrequest

data class MoneyRequestSaveSettingsResponse(
    val settingsUpdated: Boolean
)
