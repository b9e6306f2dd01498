/*
 * Result of smart FNP deactivation: whether it was deactivated.
 */
package al.com.bkt.mobile.data.model.smartfnp

data class SmartFnpDeactivateResponse(
    val deactivated: Boolean
)
