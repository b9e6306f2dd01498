package al.com.bkt.mobile.uicomponents.datepicker.quickselection

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import android.content.Context

/**
 * "Choose the dates yourself": no preset range, the calendar decides.
 */
class CustomPeriod(context: Context) : QuickSelection(context) {

    override fun getTitle() = context.localizedText(R.string.custom_period)

    override fun getDescription() = context.localizedText(R.string.custom_period_description)
}
