/*
 * Asks for a soft token for instanceId; activateLegacy is a flag sent with the request.
 */
package al.com.bkt.mobile.data.model.softotp

data class SoftOtpAllocateRequest(
    val activateLegacy: Boolean,
    val instanceId: String
)
