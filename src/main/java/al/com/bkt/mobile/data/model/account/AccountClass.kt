package al.com.bkt.mobile.data.model.account

/**
 * A savings account class: accountClass is the code sent back, title is shown.
 */
data class AccountClass(
    val accountClass: String? = null,
    val title: String? = null
)
