/*
 * Covers the current month up to the end of today in the device's default time zone. For example,
 * on the 15th of March it runs from 1 March 00:00:00.000 to 15 March 23:59:59.999. The description
 * shows the start date as month name and year.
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

class CurrentMonthUntilToday(
    context: Context,
) : QuickSelection(context) {

    private val monthFormat: DateFormat = SimpleDateFormat("MMMM yyyy", monthsForDefaultLocale)

    override fun getTitle() = context.localizedText(R.string.selection_current_month)

    /**
     * getStartDate here always returns a value, so the !! never meets null.
     */
    override fun getDescription(): String = monthFormat.format(Date(getStartDate()!!))

    override fun getStartDate(): Long? {
        return Calendar.getInstance().apply {
            set(get(Calendar.YEAR), get(Calendar.MONTH), 1, 0, 0, 0)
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
