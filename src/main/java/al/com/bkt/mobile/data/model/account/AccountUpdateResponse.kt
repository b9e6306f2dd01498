/*
 * Result of an account update; updated defaults to false.
 */
package al.com.bkt.mobile.data.model.account

data class AccountUpdateResponse(
    val updated: Boolean = false
)
