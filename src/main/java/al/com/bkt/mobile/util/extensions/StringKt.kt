/*
 * Helpers that parse, compare and shift dates held as strings, and that normalise phone numbers
 * and other display text. Date checks parse both strings with convertStringDateToDate, which
 * yields null rather than throwing, so an unparseable date makes a check return false. The phone
 * helpers first strip every non-digit, then rewrite a leading international or local prefix.
 */
package al.com.bkt.mobile.util.extensions

import al.com.bkt.mobile.util.CalendarType
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.StringProvider

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The country code without its plus is "355", so a valid number is 12 characters, such as
 * "355691234567", and starts with 355.
 */
fun String.phoneNumberIsValid(): Boolean =
    length == "+355".replace(
        "+",
        ""
    ).length + 9 && startsWith("+355".replace("+", ""))

fun String.addTimeToDate(dateFormat: String, addType: Int, addValue: Int): Date? =
    convertStringDateToDate(dateFormat)?.addTimeToDate(addType, addValue)

fun Date.addTimeToDate(addType: Int, addValue: Int): Date =
    Calendar.getInstance().apply {
        time = this@addTimeToDate
        add(addType, addValue)
    }.time

fun Date.addTimeToDate(calendarType: CalendarType, amount: Int): Date = addTimeToDate(calendarType.type, amount)

/**
 * This adds 23h 59m 59s, so it reaches the end of the day only when the input is already at
 * midnight.
 */
fun Date.setTimeToEndOfDay(): Date =
    Calendar.getInstance().apply {
        time = this@setTimeToEndOfDay
        add(Calendar.HOUR, 23)
        add(Calendar.MINUTE, 59)
        add(Calendar.SECOND, 59)
    }.time

/**
 * The comparison is strict, so equal dates give false.
 */
fun String.isBeforeDate(
    endDate: String,
    format: String = DateFormats.TRANSACTION_FILTER_FORMAT.format
): Boolean =
    try {
        val launchDate = convertStringDateToDate(format)
        val proposedDate = endDate.convertStringDateToDate(format)
        proposedDate != null && launchDate != null && launchDate.before(proposedDate)
    } catch (e: ParseException) {
        e.printStackTrace()
        false
    }

fun String.isBeforeDateOrEqual(
    endDate: String,
    format: String = DateFormats.TRANSACTION_FILTER_FORMAT.format
): Boolean =
    try {
        val launchDate = convertStringDateToDate(format)
        val proposedDate = endDate.convertStringDateToDate(format)
        if (launchDate != null && proposedDate != null && (launchDate.before(proposedDate) || launchDate == proposedDate))
            true
        else
            false
    } catch (e: ParseException) {
        e.printStackTrace()
        false
    }

/**
 * The limit is the start plus maxPeriodLength units of the Calendar field dateUnit, with the limit
 * itself allowed. With MONTH and 3, a start of Jan 1 allows an end up to Apr 1. An end before the
 * start also passes.
 */
fun String.isDatePeriodValid(
    endDate: String,
    dateUnit: Int,
    maxPeriodLength: Int,
    format: String = DateFormats.TRANSACTION_FILTER_FORMAT.format
): Boolean =
    try {
        val startDate = convertStringDateToDate(format)
        val proposedDate = endDate.convertStringDateToDate(format)

        if (startDate == null || proposedDate == null)
            false
        else {
            val maxPeriodDate = Calendar.getInstance().apply {
                time = startDate
                add(dateUnit, maxPeriodLength)
            }.time
            if (proposedDate.before(maxPeriodDate) || proposedDate == maxPeriodDate)
                true
            else
                false
        }
    } catch (e: ParseException) {
        e.printStackTrace()
        false
    }

/**
 * The parse uses the device's default locale, and any exception gives null.
 */
fun String.convertStringDateToDate(dateFormat: String): Date? =
    try {
        SimpleDateFormat(dateFormat, Locale.getDefault()).parse(this)
    } catch (e: Exception) {
        null
    }

/**
 * A string that doesn't parse makes parse throw ParseException, which is not caught here; 0L
 * covers only a null result.
 */
fun String.convertStringDateToLong(dateFormat: String = DateFormats.DEPOSIT_FORMAT.format): Long =
    SimpleDateFormat(
        dateFormat,
        Locale.getDefault()
    ).parse(this)?.time ?: 0L

/**
 * Drops one leading zero only, so "0069" becomes "069".
 */
fun String.formatNumberWithoutPrefix(): String =
    if (startsWith("0")) replaceFirst("0", "")
    else this

fun String.removeSpaces(): String {
    val sb = StringBuilder()
    for (c in this.toCharArray()) {
        if (!c.isWhitespace()) sb.append(c)
    }
    return sb.toString()
}

/**
 * Digits only, so "+355 69 123" becomes "35569123". "0691234567" becomes "355691234567", and
 * "00355..." loses its "00".
 */
fun String.toValidPhoneNumberFormat(): String = this
    .replace("\\D+".toRegex(), "")
    .let {
        when {
            it.startsWith("00355") -> it.removePrefix("00")
            it.startsWith("06") -> "355" + it.removePrefix("0")
            else -> it
        }
    }

/**
 * Takes off the country code, bare or after "00", then one leading zero. With code "355", "00355
 * 0691" gives "691".
 */
fun String.toCountryValidPhoneFormat(stringProvider: StringProvider): String =
    replace("\\D+".toRegex(), "")
        .let {
            when {
                it.startsWith(stringProvider.countryPhoneCodeWithoutPlus) -> it.replaceFirst(
                    stringProvider.countryPhoneCodeWithoutPlus,
                    ""
                ).formatNumberWithoutPrefix()
                it.startsWith("00" + stringProvider.countryPhoneCodeWithoutPlus) -> it.replaceFirst(
                    "00" + stringProvider.countryPhoneCodeWithoutPlus,
                    ""
                ).formatNumberWithoutPrefix()
                else -> it.formatNumberWithoutPrefix()
            }
        }

fun String?.orText(defaultText: String): String = this ?: defaultText

/**
 * Groups digits in threes from the left, so "1234567" becomes "123 456 7", and null gives "".
 */
fun String?.toSoftOtpFormat(): String {
    val str = this ?: ""
    return str.chunked(3).joinToString(" ")
}

/**
 * A null or empty value falls back to the provider's local currency.
 */
fun String?.getCurrencyOrDefault(stringProvider: StringProvider): String =
    if (isNullOrEmpty()) stringProvider.localCurrency else this
