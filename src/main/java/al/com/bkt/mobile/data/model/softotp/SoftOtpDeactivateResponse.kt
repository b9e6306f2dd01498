/*
 * Reply to a soft token deactivation; deactivated tells whether it worked.
 */
package al.com.bkt.mobile.data.model.softotp

data class SoftOtpDeactivateResponse(
    val deactivated: Boolean
)
