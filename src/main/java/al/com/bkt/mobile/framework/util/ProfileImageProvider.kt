package al.com.bkt.mobile.framework.util

/**
 * Holds one image value; null means none is set.
 */
class ProfileImageProvider {
    var image: String? = null

    fun removeImage() {
        image = null
    }
}
