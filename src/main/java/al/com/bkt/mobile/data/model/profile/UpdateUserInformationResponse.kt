/*
 * Carries the single boolean flag returned by the profile information update.
 */
package al.com.bkt.mobile.data.model.profile

data class UpdateUserInformationResponse(
    val updated: Boolean,
)
