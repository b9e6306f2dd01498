/*
 * Reply to a soft token activation; activated tells whether it worked.
 */
package al.com.bkt.mobile.data.model.softotp

data class SoftOtpActivateResponse(
    val activated: Boolean
)
