/*
 * Result of smart FNP registration: whether the token was registered.
 */
package al.com.bkt.mobile.data.model.smartfnp

data class SmartFnpRegisterResponse(
    val registered: Boolean
)
