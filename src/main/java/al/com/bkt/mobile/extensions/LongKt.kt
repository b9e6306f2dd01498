/*
 * Formats an epoch-millisecond timestamp with the given pattern, default locale and time zone.
 */
package al.com.bkt.mobile.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Long.convertTimestampToDate(conversionFormat: String): String {
    return try {
        val simpleDateFormat = SimpleDateFormat(conversionFormat, Locale.getDefault())
        val date = Date(this)
        simpleDateFormat.format(date)
    } catch (e: Exception) {
        // An invalid pattern ends up here and returns the exception text.
        e.toString()
    }
}
