package al.com.bkt.mobile.framework.util

/**
 * Holds one image value; null means none is set.
 */
class ProfileImageProvider {
    @get:JvmName("imageValue")
    @set:JvmName("imageValue")
    var image: String? = null

    // Callers read and write it in both forms.
    fun getImage(): String? = image

    fun setImage(image: String?) {
        this.image = image
    }

    fun removeImage() {
        image = null
    }
}
