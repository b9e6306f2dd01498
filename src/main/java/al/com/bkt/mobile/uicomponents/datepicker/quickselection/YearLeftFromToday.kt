/*
 * Covers the rest of the current year in the default time zone. The title carries the current
 * year, inserted for the "year" placeholder. The description passes the start date as month and
 * day and the end date as a full date, in that order, to a shared string resource. Unlike the
 * other presets, the dates return non-null Long, so no !! is needed.
 */
package al.com.bkt.mobile.uicomponents.datepicker.quickselection

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.monthsForDefaultLocale
import android.annotation.SuppressLint
import android.content.Context
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@SuppressLint("SimpleDateFormat")
class YearLeftFromToday(context: Context) : QuickSelection(context) {

    private val monthFormat: DateFormat = SimpleDateFormat("MMMM dd", monthsForDefaultLocale)
    private val fullDateFormat: DateFormat = SimpleDateFormat("MMMM dd, yyyy", monthsForDefaultLocale)

    override fun getTitle(): String {
        return context.localizedText(
            R.string.selection_current_year_title,
            replacementList = listOf("year" to Calendar.getInstance().get(Calendar.YEAR).toString())
        )
    }

    override fun getDescription() =
        context.getString(
            R.string.selection_current_year_description,
            monthFormat.format(Date(getStartDate())),
            fullDateFormat.format(Date(getEndDate()))
        )

    /**
     * The start is today at 23:59:59.999, not at midnight. On 10 June the range is therefore 10
     * June 23:59:59.999 to 31 December 23:59:59.999.
     */
    override fun getStartDate(): Long {
        return Calendar.getInstance().apply {
            set(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH), 23, 59, 59)
            set(Calendar.MILLISECOND, 999)
        }.timeInMillis
    }

    /**
     * Only the year comes from now. The month is fixed to December and the day to 31.
     */
    override fun getEndDate(): Long {
        return Calendar.getInstance().apply {
            set(get(Calendar.YEAR), Calendar.DECEMBER, 31, 23, 59, 59)
            set(Calendar.MILLISECOND, 999)
        }.timeInMillis
    }
}
