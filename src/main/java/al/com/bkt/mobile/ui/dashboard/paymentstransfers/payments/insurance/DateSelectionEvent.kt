package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance

import java.util.Date

/**
 * A date input with the given code got a date.
 */
class DateSelectionEvent(inputCode: String, val selectedDate: Date?) : InsuranceEvent {
    val id = inputCode
}
