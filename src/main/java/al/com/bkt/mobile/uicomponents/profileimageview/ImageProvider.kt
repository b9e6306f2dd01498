package al.com.bkt.mobile.uicomponents.profileimageview

import android.graphics.Bitmap

/**
 * Holds the signed-in user's (or company's) profile image and whether it must be fetched again.
 */
interface ImageProvider {
    fun setImage(image: String?)

    fun setImageType(imageType: String?)

    fun setNeedReload()

    fun noNeedReload()

    fun isNeedReload(): Boolean

    /**
     * Keeps [photo] as the current image, encoded, with its [imageType].
     */
    suspend fun savePhoto(photo: Bitmap, imageType: String?)
}
