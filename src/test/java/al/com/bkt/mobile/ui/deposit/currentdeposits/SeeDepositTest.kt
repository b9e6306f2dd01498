package al.com.bkt.mobile.ui.deposit.currentdeposits

import al.com.bkt.mobile.R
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

    @Test
    fun theCurrentBalanceAddsWhatTheDepositEarned() {
        val deposit = tapRow(openDashboard(), "Depozite", CurrentDepositsActivity::class.java)
        click(deposit.findViewById(R.id.btn_deposit_details))
        idle(1_000)
        // 300 000 ALL at 2.6% for a year earn 7 800 ALL.
        val current = texts(deposit.findViewById(R.id.kv_current_balance)).map { it.filter(Char::isDigit) }
        assertTrue(current.toString(), current.any { it.startsWith("307800") })
    }
}
