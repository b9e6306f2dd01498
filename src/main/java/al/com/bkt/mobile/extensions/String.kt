package al.com.bkt.mobile.extensions

import al.com.bkt.mobile.bktutil.extensions.isValidMail
import java.math.BigInteger
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

private fun parseDate(date: String, inputFormat: String): Date? = try {
    SimpleDateFormat(inputFormat, Locale.getDefault()).parse(date)
} catch (e: ParseException) {
    null
}

private fun formatDate(date: Date, outputFormat: String): String =
    SimpleDateFormat(outputFormat, getMonthsForDefaultLocale()).format(date)

/**
 * Re-formats a date string: "" for null, the text unchanged when it does not match [inputFormat].
 */
fun String?.formatStringDate(inputFormat: String, outputFormat: String): String {
    if (this == null) return ""
    val date = parseDate(this, inputFormat) ?: return this
    return formatDate(date, outputFormat)
}

/**
 * Today's date in [format].
 */
fun getTodayDate(format: String): String = formatDate(Date(), format)

/**
 * The time of day with AM/PM, e.g. "09:30 AM"; null when the text does not match [inputFormat].
 */
fun String.convertDateToAmPm(inputFormat: String): String? =
    parseDate(this, inputFormat)?.let { SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(it) }

fun String.convertDateToDMYWithCommaSeparator(inputFormat: String, outputFormat: String): String? =
    parseDate(this, inputFormat)?.let { formatDate(it, outputFormat) }

/**
 * e.g. "31.01.2024".
 */
fun String.convertDateToDMYWithDotSeperator(inputFormat: String): String? =
    parseDate(this, inputFormat)?.let { formatDate(it, "dd.MM.yyyy") }

/**
 * e.g. "31 Jan".
 */
fun String.convertDateToDayMonth(inputFormat: String): String? =
    parseDate(this, inputFormat)?.let { formatDate(it, "dd MMM") }

/**
 * e.g. "31 January 2024".
 */
fun String.convertDateToDayMonthWithYear(inputFormat: String): String? =
    parseDate(this, inputFormat)?.let { formatDate(it, "dd MMMM yyyy") }

/**
 * "31 January" for a date of this year, "31 January 2023" for an earlier or later year.
 */
fun String.convertDateToDayMonthAndShowYearForOldYears(inputFormat: String): String? =
    parseDate(this, inputFormat)?.let { date ->
        val year = Calendar.getInstance().apply { time = date }.get(Calendar.YEAR)
        if (year == Calendar.getInstance().get(Calendar.YEAR)) formatDate(date, "dd MMMM") else formatDate(date, "dd MMMM yyyy")
    }

/**
 * Every word lower case with its first letter upper case: "CURRENT ACCOUNT" gives "Current Account".
 */
fun String.toCapitalizedWords(locale: Locale): String =
    split(" ").joinToString(" ") { word ->
        word.lowercase(locale).replaceFirstChar { it.titlecase(locale) }
    }

/**
 * Groups of four characters, spaces removed first: "AL47212110090000000235698741" gives
 * "AL47 2121 1009 0000 0002 3569 8741".
 */
fun String.groupInFour(): String = replace(" ", "").chunked(4).joinToString(" ")

/**
 * The IBAN check (ISO 13616): country code, check digits and a remainder of 1 modulo 97. Spaces
 * are ignored.
 */
fun String.validateIban(): Boolean {
    val iban = replace(" ", "").uppercase(Locale.ROOT)
    if (iban.length !in 15..34 || !iban.all { it.isLetterOrDigit() && it.code < 128 }) return false
    if (!iban[0].isLetter() || !iban[1].isLetter() || !iban[2].isDigit() || !iban[3].isDigit()) return false
    val rearranged = iban.substring(4) + iban.substring(0, 4)
    val digits = rearranged.map { if (it.isLetter()) (it - 'A' + 10).toString() else it.toString() }.joinToString("")
    return BigInteger(digits).mod(BigInteger.valueOf(97)) == BigInteger.ONE
}

fun String?.mailValidation(): Boolean =
    !this.isNullOrBlank() && isValidMail()

/**
 * Letters, spaces, apostrophes and hyphens only, and at least one letter.
 */
fun String.nameValidation(): Boolean =
    any { it.isLetter() } && all { it.isLetter() || it == ' ' || it == '\'' || it == '-' }

/**
 * Password rule: 8 to 16 characters.
 */
fun String.checkLength(): Boolean = length in 8..16

fun String.checkIncludesOneLowercaseLetter(): Boolean = any { it.isLowerCase() }

fun String.checkIncludesOneUppercaseLetter(): Boolean = any { it.isUpperCase() }

fun String.checkIncludesOneNumber(): Boolean = any { it.isDigit() }

/**
 * Password rule: no three equal digits in a row ("111") and no three consecutive ones, up or
 * down ("123", "987").
 */
fun String.checkSameOrConsecutive(): Boolean {
    for (i in 0..length - 3) {
        val a = this[i]
        val b = this[i + 1]
        val c = this[i + 2]
        if (!a.isDigit() || !b.isDigit() || !c.isDigit()) continue
        val same = a == b && b == c
        val up = b - a == 1 && c - b == 1
        val down = a - b == 1 && b - c == 1
        if (same || up || down) return false
    }
    return true
}
