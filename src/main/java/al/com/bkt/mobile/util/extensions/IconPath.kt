/*
 * Holds three sized icon URLs, any of which may be null or blank.
 */
package al.com.bkt.mobile.util.extensions

data class IconPath(
    val smallIconUrl: String?,
    val mediumIconUrl: String?,
    val bigIconUrl: String?
)
