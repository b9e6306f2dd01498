/*
 * Closes the twelve-month deposit from its details screen. It checks that the principal was
 * credited to 1100001 and that a freshly opened overview no longer lists the deposit.
 */
package al.com.bkt.mobile.ui.deposit.currentdeposits

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.OverviewScreenTest
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.dbl

/** Closing a deposit before maturity: the principal goes back to its account and the overview no longer lists it. */
@RunWith(RobolectricTestRunner::class)
class CloseDepositTest : OverviewScreenTest() {

    @Test
    fun aClosedDepositLeavesTheOverview() {
        val deposit = tapRow(openDashboard(), "Depozite 12 mujore", CurrentDepositsActivity::class.java)
        click(deposit.findViewById(R.id.btn_deposit_close))
        idle(1_000)
        click(deposit.findViewById(R.id.cb_confirmation))
        tap(deposit.findViewById(R.id.btn_confirm))
        // Waits until 1100001 rises above its seeded 185000. Then 485000 - 185000 = 300000 shows
        // the principal returned.
        idleUntil { gateway!!.state.account("1100001")!!.dbl("balance")!! > 185000.0 }
        assertEquals(485000.0, gateway!!.state.account("1100001")!!.dbl("balance")!!, 0.001)

        val dashboard = openDashboard()
        val list = dashboard.findViewById<RecyclerView>(R.id.rv_overview)
        val seen = mutableListOf<String>()
        // The overview is a RecyclerView that binds only the rows on screen, so texts are gathered
        // over ten scrolls of 300 pixels before checking that the deposit is absent.
        repeat(10) { seen += texts(list); list.scrollBy(0, 300); idle(200) }
        assertFalse(seen.toString(), seen.any { "Depozite 12 mujore" in it })
    }
}
