/*
 * Names, by instanceId, the soft token instance to deactivate.
 */
package al.com.bkt.mobile.data.model.softotp

data class SoftOtpDeactivateRequest(
    val instanceId: String
)
