package al.com.bkt.mobile.data.model.account

/**
 * An icon a customer can give an account; name identifies it, url is where the image is.
 */
data class AccountIcon(
    val name: String? = null,
    val url: String? = null
)
