package al.com.bkt.mobile.bktutil.extensions

import al.com.bkt.mobile.bktutil.Constants
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.text.format.DateUtils
import android.util.Base64
import android.util.Patterns
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * @return `true` if this nullable char sequence contains the specified sequence of char values as a substring,false otherwise
 * @param charSequence the char sequence to look for
 */
fun String?.containsIgnoreCase(charSequence: CharSequence): Boolean {
    // A null receiver is never a match, so it returns false.
    return this?.contains(charSequence, true) ?: false
}

/**
 * @param inputFormat date input format
 *
 * @return string relative date.
 */
fun String?.formatStringToRelativeDate(inputFormat: String): String {
    // A null receiver or an unparsable input gives an empty string.
    var convertedDate = ""
    if (this == null) return convertedDate

    try {
        val date = SimpleDateFormat(inputFormat, Locale.getDefault()).parse(this)
        val now = System.currentTimeMillis()

        convertedDate = date?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Day resolution means results like "Yesterday" rather than hours or minutes.
                DateUtils.getRelativeTimeSpanString(it.time, now, DateUtils.DAY_IN_MILLIS)
            } else {
                it.formatToViewTime("dd MMM yyyy")
            }
        }.toString()
    } catch (e: Exception) {
    }
    return convertedDate
}

/**
 * Extension for the Date to return the formatted date as string.
 * @param customFormat return format
 * @return Date formatted with [customFormat]
 */
fun Date.formatToViewTime(customFormat: String = "dd MMMM yyyy"): String {
    val formatter = SimpleDateFormat(customFormat, Locale.getDefault())
    Calendar.getInstance().time
    return formatter.format(this)
}

/**
 * @return amount as double and currency as string
 */
fun String.getAmountAndCurrencyFromMoneyFormat(): Pair<Double, String> {
    // Expects "<amount> <currency>" with commas as grouping only. Example: "1,234.50 ALL" gives
    // (1234.5, "ALL"). Input without a space throws.
    val pairValue = this.replace(",", "").split(" ")
    return Pair(pairValue[0].toDouble(), pairValue[1])
}

/**
 * @return false if the string contains "@", true otherwise
 */
fun String.isRetail(): Boolean = !this.contains("@")

/**
 * Checks if string is a valid email
 */
fun String.isValidMail() = Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * Masks a name with *
 * @param delimiter The delimiter that separates first and last names.
 * @return Masked name.
 */
fun String.maskName(delimiter: String = " "): String =
    this.trim().split(delimiter).joinToString(separator = " ") { name ->
        when {
            // The first and last characters stay visible. Example: "John" gives "J**n".
            name.length > 2 -> name.maskRange(1..name.lastIndex)
            // Two-letter names keep only the first letter. Example: "Al" gives "A*".
            name.length == 2 -> name.maskRange(1..2)
            else -> name
        }
    }

/**
 * Replaces a range of characters in a string with the given replacement character.
 * @param range The range of characters to be masked; its last index is not replaced.
 * @param replacementChar The character to replace the masked characters. Default is "*".
 * @return String with the specified range of characters replaced by the replacement character.
 */
fun String.maskRange(range: IntRange, replacementChar: String = "*"): String {
    // The mask length matches the replaced span because replaceRange excludes range.last.
    val maskLength = range.last - range.first
    val mask = replacementChar * maskLength
    return this.replaceRange(range.first, range.last, mask)
}

/**
 * Operator to concatenate a string with itself n times.
 * @param count The number of times to concatenate the string with itself.
 * @return The concatenated string.
 */
operator fun String.times(count: Int): String {
    val result = StringBuilder()
    // A count of zero or below gives an empty string.
    repeat(count) {
        result.append(this)
    }
    return result.toString()
}

/**
 * Extracts first and last names from a full name string.
 * @return [String] name.
 */
fun String.toFirstNameAndLastName(): Pair<String, String> {
    var firstName = this.trim()
    var lastName = ""

    val array = firstName.split(" ")
    if (array.size > 1) {
        lastName = firstName.substring(firstName.lastIndexOf(" ") + 1)
        firstName = firstName.substring(0, firstName.lastIndexOf(' '))
    }

    return firstName to lastName
}

/**
 * Converts a [String] that represents a QR code format
 * into an [Bitmap].
 *
 * @return [Bitmap] the converted image, or null if the conversion fails.
 */
fun String.toQrBitmap(): Bitmap? {
    return try {
        // Flag 0 is Base64.DEFAULT. Invalid Base64 throws and is turned into null below.
        val imageBytes = Base64.decode(this, 0)
        // This returns null when the bytes are not a decodable image.
        BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Returns true if the string equals one of the card types shown in black color, false otherwise.
 */
fun String.cardTypeBlackColor(): Boolean = this == Constants.CARD_TYPE_1 || this == Constants.CARD_TYPE_2
