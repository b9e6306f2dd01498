/*
 * Result of deleting the profile image; deleted may be null.
 */
package al.com.bkt.mobile.data.model.profile

data class DeleteProfileImageResponse(
    val deleted: Boolean?
)
