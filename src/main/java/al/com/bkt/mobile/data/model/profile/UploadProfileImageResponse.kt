/*
 * Result of uploading a profile image; uploaded may be null.
 */
package al.com.bkt.mobile.data.model.profile

data class UploadProfileImageResponse(
    val uploaded: Boolean?
)
