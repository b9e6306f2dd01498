/*
 * Money requests, with an optional total amount and currency; both totals default to null.
 */
package al.com.bkt.mobile.data.model.transfers.moneyrequest

data class MoneyRequestResponse(
    val moneyRequests: List<MoneyRequest>?,
    val totalAmount: Double? = null,
    val currency: String? = null
)
