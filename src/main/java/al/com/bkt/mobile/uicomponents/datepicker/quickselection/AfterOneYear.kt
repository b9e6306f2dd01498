/*
 * Builds a quick-selection range covering the whole calendar day one year after today, in the
 * default time zone. Each call reads the clock afresh, so calls straddling midnight can give
 * different days. The description formats the start.
 */
package al.com.bkt.mobile.uicomponents.datepicker.quickselection

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.monthsForDefaultLocale
import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * The same day one year from today.
 */
class AfterOneYear(context: Context) : QuickSelection(context) {

    private val dayFormat = SimpleDateFormat("dd MMMM yyyy", monthsForDefaultLocale)

    override fun getTitle() = context.localizedText(R.string.after_one_year)

    override fun getDescription(): String = dayFormat.format(Date(getStartDate()))

    override fun getStartDate(): Long = Calendar.getInstance().apply {
        // Adding a year to a 29th of February lands on the 28th, because Calendar keeps the day
        // within the shorter month.
        add(Calendar.YEAR, 1)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    override fun getEndDate(): Long = Calendar.getInstance().apply {
        add(Calendar.YEAR, 1)
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        set(Calendar.MILLISECOND, 999)
    }.timeInMillis
}
