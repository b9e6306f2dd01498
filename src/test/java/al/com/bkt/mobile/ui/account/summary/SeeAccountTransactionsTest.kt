package al.com.bkt.mobile.ui.account.summary

import al.com.bkt.mobile.ui.dashboard.myfinance.overview.OverviewScreenTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Tapping an account on the my finance overview opens its summary with the account's transactions. */
@RunWith(RobolectricTestRunner::class)
class SeeAccountTransactionsTest : OverviewScreenTest() {

    @Test
    fun anAccountOfTheOverviewShowsItsTransactions() {
        val summary = tapRow(openDashboard(), "Llogari rrjedhese", AccountSummaryActivity::class.java)
        val shown = shownTexts(summary)
        assertTrue(shown.toString(), shown.any { it.contains("Pagese OSHEE") })
    }
}
