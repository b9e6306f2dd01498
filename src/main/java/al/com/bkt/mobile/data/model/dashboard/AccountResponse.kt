/*
 * The customer's accounts; the list is empty when the constructor is not given one.
 */
package al.com.bkt.mobile.data.model.dashboard

data class AccountResponse(
    val accounts: List<Account> = listOf()
)
