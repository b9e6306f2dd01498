/*
 * Selects the next day by passing one day to AfterCertainDays and only replaces the title with a
 * localized string.
 */
package al.com.bkt.mobile.uicomponents.datepicker.quickselection

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import android.content.Context

/**
 * One whole day, from 00:00:00.000 to 23:59:59.999.
 */
class Tomorrow(context: Context) : AfterCertainDays(context, 1) {

    override fun getTitle() = context.localizedText(R.string.tomorrow)
}
