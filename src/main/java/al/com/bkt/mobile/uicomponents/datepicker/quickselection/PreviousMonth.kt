/*
 * Covers the whole previous calendar month in the default time zone, from its first day at
 * 00:00:00.000 to its last day at 23:59:59.999. The description shows the start month's name and
 * year. Both bounds depend on Calendar's lenient handling of out-of-range fields.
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

class PreviousMonth(context: Context) : QuickSelection(context) {

    private val monthFormat: DateFormat = SimpleDateFormat("MMMM yyyy", monthsForDefaultLocale)

    override fun getTitle() = context.localizedText(R.string.selection_previous_month)

    override fun getDescription(): String {
        return monthFormat.format(Date(getStartDate()!!))
    }

    override fun getStartDate(): Long? {
        // In January the month becomes -1, which lenient Calendar rolls back to December of the
        // year before.
        return Calendar.getInstance().apply {
            set(get(Calendar.YEAR), get(Calendar.MONTH) - 1, 1, 0, 0, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
    }

    // Day 0 of the current month is the last day of the previous month
    override fun getEndDate(): Long? {
        // For example, on 10 March, day 0 of March resolves to 28 or 29 February depending on the
        // year.
        return Calendar.getInstance().apply {
            set(get(Calendar.YEAR), get(Calendar.MONTH) , 0, 23, 59, 59)
            set(Calendar.MILLISECOND, 999)
        }.timeInMillis
    }



}
