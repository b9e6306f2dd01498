/*
 * The economic accounts that can be paid to; the list defaults to empty.
 */
package al.com.bkt.mobile.data.model.treasury

data class EconomicAccountsResponse(
    val economicAccounts: List<EconomicAccount> = listOf()
)
