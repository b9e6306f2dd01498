/*
 * The customer's term deposits; the list is empty when the constructor is not given one.
 */
package al.com.bkt.mobile.data.model.dashboard

data class OverviewDepositResponse(
    val deposits: List<Deposit> = listOf()
)
