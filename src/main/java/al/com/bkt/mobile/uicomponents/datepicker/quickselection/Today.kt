package al.com.bkt.mobile.uicomponents.datepicker.quickselection

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.monthsForDefaultLocale
import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * One whole day, from 00:00:00.000 to 23:59:59.999.
 */
class Today(context: Context) : QuickSelection(context) {

    private val dayFormat = SimpleDateFormat("dd MMMM yyyy", monthsForDefaultLocale)

    override fun getTitle() = context.localizedText(R.string.today)

    override fun getDescription(): String = dayFormat.format(Date(getStartDate()))

    override fun getStartDate(): Long = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, 0)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    override fun getEndDate(): Long = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, 0)
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        set(Calendar.MILLISECOND, 999)
    }.timeInMillis
}
