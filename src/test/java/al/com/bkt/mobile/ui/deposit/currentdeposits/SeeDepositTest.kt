package al.com.bkt.mobile.ui.deposit.currentdeposits

import al.com.bkt.mobile.ui.dashboard.myfinance.overview.OverviewScreenTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Tapping a deposit on the my finance overview opens its details. */
@RunWith(RobolectricTestRunner::class)
class SeeDepositTest : OverviewScreenTest() {

    @Test
    fun aDepositOfTheOverviewShowsItsDetails() {
        val deposit = tapRow(openDashboard(), "Depozite", CurrentDepositsActivity::class.java)
        val shown = shownTexts(deposit)
        assertTrue(shown.toString(), shown.any { it.contains("DEP0001") })
    }
}
