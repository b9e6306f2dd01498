package al.com.bkt.mobile.data.account.model

/**
 * A currency an account can be held in, as the account module uses it.
 */
data class Currency(
    val code: String,
    val name: String,
    val imagePath: String
)
