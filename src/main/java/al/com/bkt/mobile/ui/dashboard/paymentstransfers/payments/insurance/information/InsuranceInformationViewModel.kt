/*
 * Holds the insurance domain and the chosen start date for the information screen. It also
 * supplies epoch-millisecond dates, counted from the current moment, that are used as date picker
 * bounds.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information

import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain
import al.com.bkt.mobile.util.CalendarType
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.extensions.addTimeToDate

import java.util.Calendar
import java.util.Date

class InsuranceInformationViewModel : BaseViewModel() {
    var insurancePaymentDomain: InsurancePaymentDomain? = null
    var insuranceStartDate: String? = null

    /**
     * Adds the given number of years to the current moment; for example, 5 gives the same moment
     * five years ahead.
     */
    fun getDefaultNextYearDate(year: Int): Long {
        return Date().addTimeToDate(CalendarType.YEAR, year).time
    }

    fun get30DayAfter(): Long {
        return Date().addTimeToDate(CalendarType.DATE, 30).time
    }

    fun getTomorrow(): Long {
        return Date().addTimeToDate(CalendarType.DATE, 1).time
    }

    fun getToday(): Long {
        val calendar = Calendar.getInstance()
        calendar.time = Date()

        return calendar.timeInMillis
    }

    /**
     * Converts the picker's date text into the default date-only format. The result is what the
     * activity writes to startingDate.
     */
    fun setSelectedDate(date: String) {
        insuranceStartDate = date.formatStringDate(
            DateFormats.DATE_PICKER_FORMAT.format,
            DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format
        )
    }
}
