/*
 * Holds a money request settings reply: a listType string plus contacts.
 */
package al.com.bkt.mobile.data.model.transfers.moneyrequest

data class MoneyRequestSettingsResponse(
    val listType: String,
    val contacts: List<Contact>,
)
