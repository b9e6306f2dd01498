package al.com.bkt.mobile.ui.loan

import al.com.bkt.mobile.ui.dashboard.myfinance.overview.OverviewScreenTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Tapping a loan on the my finance overview opens its details. */
@RunWith(RobolectricTestRunner::class)
class SeeLoanTest : OverviewScreenTest() {

    @Test
    fun aLoanOfTheOverviewShowsItsDetails() {
        val loan = tapRow(openDashboard(), "Kredi", LoanActivity::class.java)
        val shown = shownTexts(loan)
        assertTrue(shown.toString(), shown.any { it.contains("LN0001") })
    }
}
