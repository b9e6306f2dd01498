/*
 * Picks one image source for a beneficiary. A non-empty user image URL wins and is typed User.
 * Otherwise the first non-null of the big, medium and small paths is used, typed Normal. With
 * nothing set, the path is null and the type is still Normal.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryImagePath
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ImagePath

class BeneficiaryIconUtil {

    enum class ImageType {
        User,
        Normal
    }

    fun toBeneficiaryImagePath(imagePath: ImagePath): BeneficiaryImagePath {
        val path: String?
        val type: ImageType

        if (imagePath.userImageUrl.isNullOrEmpty()) {
            when {
                // Only the user URL is tested for emptiness. An empty big path is non-null, so it
                // is still chosen over a filled-in medium path.
                imagePath.bigImagePath != null -> {
                    path = imagePath.bigImagePath
                    type = ImageType.Normal
                }
                imagePath.mediumImagePath != null -> {
                    path = imagePath.mediumImagePath
                    type = ImageType.Normal
                }
                imagePath.smallImagePath != null -> {
                    path = imagePath.smallImagePath
                    type = ImageType.Normal
                }
                else -> {
                    path = null
                    type = ImageType.Normal
                }
            }
        } else {
            path = imagePath.userImageUrl
            type = ImageType.User
        }
        return BeneficiaryImagePath(path, type)
    }
}
