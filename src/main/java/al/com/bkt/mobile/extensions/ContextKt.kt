/*
 * Context helpers that read colours, dimensions and drawables from resources, open a system share
 * sheet for plain text, and turn two epoch-millisecond timestamps into a date-range label built
 * with the localization module's period format.
 */
package al.com.bkt.mobile.extensions

import al.com.bkt.localization.R
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun Context.color(res: Int): Int = ContextCompat.getColor(this, res)

/**
 * The JvmName is needed because this function and Context.color compile to the same static
 * signature, taking a Context and an int.
 */
@JvmName("colorOf")
fun color(context: Context, resId: Int): Int = context.color(resId)

fun Context.dimen(res: Int) = resources.getDimension(res)

fun Context.dimenPixelOffset(res: Int) = resources.getDimensionPixelOffset(res)

fun Context.dimenPixelSize(res: Int) = resources.getDimensionPixelSize(res)

fun Context.drawable(res: Int): Drawable? = ContextCompat.getDrawable(this, res)

@JvmName("drawableOf")
fun drawable(context: Context, resId: Int): Drawable? = context.drawable(resId)

fun getCurrentLocale(): Locale = Locale.getDefault()

/**
 * Sends the text and subject through an ACTION_SEND chooser with no title; returns true once the
 * chooser starts and false when no activity can take it.
 */
fun Context.share(text: String, subject: String = ""): Boolean {
    val sendIntent = Intent()
    sendIntent.type = "text/plain"
    sendIntent.action = Intent.ACTION_SEND
    sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
    sendIntent.putExtra(Intent.EXTRA_TEXT, text)
    return try {
        startActivity(Intent.createChooser(sendIntent, null))
        true
    } catch (exception: ActivityNotFoundException) {
        false
    }
}

@SuppressLint("SimpleDateFormat")
fun Context.getDateRangeText(start: Long, end: Long): String {
    val dateFormatYear =
        SimpleDateFormat("dd MMMM, yyyy", getMonthsForDefaultLocale())
    val dateFormatPeriod =
        SimpleDateFormat("dd MMMM", getMonthsForDefaultLocale())

    val startDate = Date(start)
    val endDate = Date(end)

    val startCalendar = Calendar.getInstance()
    startCalendar.time = startDate

    val endCalendar = Calendar.getInstance()
    endCalendar.time = endDate

    // Years come from default-zone calendars; within one year the start date omits its year, and
    // across years both ends show it.
    return if (startCalendar[Calendar.YEAR] == endCalendar[Calendar.YEAR]) {
        val seconds: Long = end - start
        // Show just the start date when the range is within one day
        if (seconds <= 86399999L) {
            dateFormatYear.format(startDate)
        } else {
            getString(R.string.date_period_format, dateFormatPeriod.format(startDate), dateFormatYear.format(endDate))
        }
    } else {
        getString(R.string.date_period_format, dateFormatYear.format(startDate), dateFormatYear.format(endDate))
    }
}
