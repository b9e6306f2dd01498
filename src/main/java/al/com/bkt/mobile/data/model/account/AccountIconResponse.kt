/*
 * Wraps the medium account icons, a list that defaults to empty.
 */
package al.com.bkt.mobile.data.model.account

data class AccountIconResponse(
    val mediumIcons: List<AccountIcon> = listOf()
)
