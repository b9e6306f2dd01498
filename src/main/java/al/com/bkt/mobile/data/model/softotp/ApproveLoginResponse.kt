/*
 * Reply to a login approval; approved is nullable and may be absent.
 */
package al.com.bkt.mobile.data.model.softotp

data class ApproveLoginResponse(
    val approved: Boolean?
)
