package al.com.bkt.mobile.data.model.profile

/**
 * The profile picture: userImageUrl when the user uploaded a photo, else the chosen avatar in three
 * sizes.
 */
data class ProfileImageResponse(
    val userImageUrl: String?,
    val bigImagePath: String?,
    val mediumImagePath: String?,
    val smallImagePath: String?
)
