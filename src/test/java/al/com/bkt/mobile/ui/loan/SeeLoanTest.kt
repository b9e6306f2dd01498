package al.com.bkt.mobile.ui.loan

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.OverviewScreenTest
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Tapping a loan on the my finance overview opens its details; its row shows the next payment's date. */
@RunWith(RobolectricTestRunner::class)
class SeeLoanTest : OverviewScreenTest() {

    @Test
    fun aLoanOfTheOverviewShowsItsDetails() {
        val dashboard = openDashboard()
        val loan = tapRow(dashboard, "Kredi", LoanActivity::class.java)
        val shown = shownTexts(loan)
        assertTrue(shown.toString(), shown.any { it.contains("LN0001") })
        val date = dashboard.findViewById<TextView>(R.id.txt_payment_date).text.toString()
        assertTrue(date, Regex("\\d{2}\\.\\d{2}\\.\\d{4}").matches(date))
    }
}
