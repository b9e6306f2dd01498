/*
 * Pairs a chosen profile image URL, possibly null, with its source type.
 */
package al.com.bkt.mobile.ui.dashboard.profile

data class ProfileImagePath(
    val url: String?,
    val type: ProfileImageUtil.ImageType
)
