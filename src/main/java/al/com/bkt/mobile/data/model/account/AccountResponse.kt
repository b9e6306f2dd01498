/*
 * Wraps a list of TaxAccount entries, empty by default.
 */
package al.com.bkt.mobile.data.model.account

data class AccountResponse(
    val accounts: List<TaxAccount> = listOf()
)
