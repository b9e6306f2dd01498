/*
 * Holds the accounts a deposit can be funded from, empty by default.
 */
package al.com.bkt.mobile.data.model.deposit

data class DepositAccountsResponse(
    val accounts: List<DepositAccount> = listOf()
)
