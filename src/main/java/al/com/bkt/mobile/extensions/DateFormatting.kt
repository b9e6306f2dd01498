package al.com.bkt.mobile.extensions

/**
 * The same as String.formatStringDate, for callers that pass the date as the first argument.
 */
fun formatStringDate(date: String?, inputDateFormat: String, outputDateFormat: String): String =
    date.formatStringDate(inputDateFormat, outputDateFormat)

fun convertDateToDayMonth(date: String, inputFormat: String): String? =
    date.convertDateToDayMonth(inputFormat)
