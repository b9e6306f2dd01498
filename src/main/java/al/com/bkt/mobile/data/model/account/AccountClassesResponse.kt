/*
 * Wraps the account classes list, which defaults to empty.
 */
package al.com.bkt.mobile.data.model.account

data class AccountClassesResponse(
    val accountClasses: List<AccountClass> = listOf()
)
