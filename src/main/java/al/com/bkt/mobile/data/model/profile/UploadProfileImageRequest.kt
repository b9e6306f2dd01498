/*
 * Bundles a forCompany flag with imageData and avatarName, and either string may be null.
 */
package al.com.bkt.mobile.data.model.profile

data class UploadProfileImageRequest(
    val imageData: String?,
    val forCompany: Boolean,
    val avatarName: String?,
)
