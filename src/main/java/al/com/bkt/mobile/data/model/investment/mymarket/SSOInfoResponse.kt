package al.com.bkt.mobile.data.model.investment.mymarket

/**
 * Where to sign in to the market platform, with the token to post there.
 */
data class SSOInfoResponse(
    val url: String = "",
    val token: String = ""
)
