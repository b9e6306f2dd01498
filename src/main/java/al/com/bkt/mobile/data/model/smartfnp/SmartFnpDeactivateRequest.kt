/*
 * Deactivates smart FNP of fnpType for the customer customerId.
 */
package al.com.bkt.mobile.data.model.smartfnp

data class SmartFnpDeactivateRequest(
    val customerId: String,
    val fnpType: String
)
