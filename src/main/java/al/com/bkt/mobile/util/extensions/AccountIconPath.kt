/*
 * Picks an account icon URL, preferring medium, then big, then small, skipping blank ones; null if
 * none.
 */
package al.com.bkt.mobile.util.extensions

fun IconPath.toAccountIcon(): String? {
    return if (!mediumIconUrl.isNullOrBlank()) {
        mediumIconUrl
    } else if (!bigIconUrl.isNullOrBlank()) {
        bigIconUrl
    } else if (!smallIconUrl.isNullOrBlank()) {
        smallIconUrl
    } else {
        null
    }
}
