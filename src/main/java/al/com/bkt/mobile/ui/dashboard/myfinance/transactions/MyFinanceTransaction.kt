package al.com.bkt.mobile.ui.dashboard.myfinance.transactions

import java.util.Calendar

/**
 * A row of a transaction list; viewType picks the row layout in the adapters (2001 a transaction,
 * 2002 a date header, 2003 a double-line transaction or an invitation).
 */
abstract class MyFinanceTransaction(val viewType: Int) {

    /** When the row happened; a row without a date of its own counts as now. */
    open val timeCalendar: Calendar
        get() = Calendar.getInstance()

    companion object {
        /** A date header: the today/yesterday title, else the formatted date, and whether it heads night-time rows. */
        operator fun invoke(
            headerTitle: String? = null,
            headerFormattedDate: String? = null,
            isNight: Boolean? = null
        ): MyFinanceTransaction = TransactionHeader(headerTitle ?: headerFormattedDate, headerFormattedDate, isNight)
    }
}
