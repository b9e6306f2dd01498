/*
 * Holds a deposit's accounting activities, with an empty list as the default.
 */
package al.com.bkt.mobile.data.model.deposit

data class DepositAccountingsResponse(
    val accountings: List<DepositAccountingItem> = listOf()
)
