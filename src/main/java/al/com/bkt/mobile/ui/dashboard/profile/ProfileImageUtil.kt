/*
 * Chooses which profile image URL to show from a ProfileImageResponse and tags it with an
 * ImageType. It also maps stored integer codes back to an ImageType.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.data.model.profile.ProfileImageResponse

class ProfileImageUtil {

    fun toProfilePhotoPath(imagePath: ProfileImageResponse): ProfileImagePath {
            return when {
                // A non-blank user URL wins even when sized paths exist; a blank one counts as
                // absent.
                imagePath.userImageUrl.isNullOrBlank() ->
                    when {
                        // Sized paths are tried big, then medium, then small. Only null skips a
                        // path, so an empty string is still chosen.
                        imagePath.bigImagePath != null -> ProfileImagePath(
                            imagePath.bigImagePath,
                            ImageType.Normal
                        )
                        imagePath.mediumImagePath != null -> ProfileImagePath(
                            imagePath.mediumImagePath,
                            ImageType.Normal
                        )
                        imagePath.smallImagePath != null -> ProfileImagePath(
                            imagePath.smallImagePath,
                            ImageType.Normal
                        )
                        else -> ProfileImagePath(null, ImageType.Normal)
                    }
                else -> ProfileImagePath(imagePath.userImageUrl, ImageType.UserImageUrl)
            }
    }

    enum class ImageType(val code: Int) {
        UserImageUrl(0),
        Normal(1);

        companion object {
            /**
             * Reverses code: 0 gives UserImageUrl, 1 gives Normal, and null or any other value
             * such as 2 gives null.
             */
            fun getTypeFromCode(code: Int?): ImageType? {
                return when (code) {
                    0 -> UserImageUrl
                    1 -> Normal
                    else -> null
                }
            }
        }
    }
}
