/*
 * Holds one profile image as a Base64 string with its type, and a reload flag that callers raise
 * with setNeedReload, clear with noNeedReload and read with isNeedReload. savePhoto compresses the
 * bitmap losslessly to PNG and encodes it without line breaks on Dispatchers.Default. It then
 * stores the image and its type and clears the flag, so a photo just saved is not loaded again.
 */
package al.com.bkt.mobile.util

import al.com.bkt.mobile.uicomponents.profileimageview.ImageProvider
import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The signed-in user's profile image, kept in memory as a Base64 PNG until logout.
 */
open class ImageProviderImpl : ImageProvider {
    var image: String? = null
        private set
    var imageType: String? = null
        private set
    /**
     * Starts true, so the first isNeedReload asks for a load.
     */
    private var needReload = true

    override fun setImage(image: String?) {
        this.image = image
    }

    override fun setImageType(imageType: String?) {
        this.imageType = imageType
    }

    override fun setNeedReload() {
        needReload = true
    }

    override fun noNeedReload() {
        needReload = false
    }

    override fun isNeedReload(): Boolean = needReload

    override suspend fun savePhoto(photo: Bitmap, imageType: String?) {
        val encoded = withContext(Dispatchers.Default) {
            ByteArrayOutputStream().use { out ->
                photo.compress(Bitmap.CompressFormat.PNG, 100, out)
                Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
            }
        }
        image = encoded
        this.imageType = imageType
        needReload = false
    }
}
