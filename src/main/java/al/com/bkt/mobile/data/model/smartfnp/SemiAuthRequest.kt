package al.com.bkt.mobile.data.model.smartfnp

/**
 * token is the customer's registration key encrypted with the server's encryption key.
 */
data class SemiAuthRequest(
    val fnpType: String,
    val token: String
)
