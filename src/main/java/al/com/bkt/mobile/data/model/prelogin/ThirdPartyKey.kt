/*
 * A named third-party key; the name is required, and the value may be null.
 */
package al.com.bkt.mobile.data.model.prelogin

data class ThirdPartyKey(
    val name: String,
    val value: String?
)
