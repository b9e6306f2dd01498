/*
 * Covers the current year up to the end of today in the default time zone. On 10 June, for
 * example, it runs from 1 January 00:00:00.000 to 10 June 23:59:59.999. The title and description
 * use the same string resources as YearLeftFromToday: the year goes into the "year" placeholder,
 * and the start (month and day) and end (full date) are the description's two arguments.
 */
package al.com.bkt.mobile.uicomponents.datepicker.quickselection

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.monthsForDefaultLocale
import android.content.Context
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class YearUntilToday(context: Context) : QuickSelection(context) {
    private val monthFormat: DateFormat = SimpleDateFormat("MMMM dd", monthsForDefaultLocale)
    private val fullDateFormat: DateFormat = SimpleDateFormat("MMMM dd, yyyy", monthsForDefaultLocale)

    override fun getTitle(): String {
        return context.localizedText(
            R.string.selection_current_year_title,
            replacementList = listOf("year" to Calendar.getInstance().get(Calendar.YEAR).toString())
        )
    }

    /**
     * Both getters here always return a value, so the !! calls never meet null.
     */
    override fun getDescription() =
        context.getString(
            R.string.selection_current_year_description,
            monthFormat.format(Date(getStartDate()!!)),
            fullDateFormat.format(Date(getEndDate()!!))
        )

    /**
     * Calendar months start at 0, so month 0 is January.
     */
    override fun getStartDate(): Long? {
        return Calendar.getInstance().apply {
            set(get(Calendar.YEAR), 0, 1, 0, 0, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
    }

    override fun getEndDate(): Long? {
        return Calendar.getInstance().apply {
            set(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH), 23, 59, 59)
            set(Calendar.MILLISECOND, 999)
        }.timeInMillis
    }
}
