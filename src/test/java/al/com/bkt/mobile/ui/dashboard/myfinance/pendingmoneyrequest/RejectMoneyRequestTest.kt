/*
 * Opens the dashboard, taps Besnik's pending request row and presses reject. It then checks in the
 * gateway's state that request MR1 is REJECTED and that account 1100001 still holds 185000.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.OverviewScreenTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.dbl
import stubs.gateway.str

/** A money request waiting on the overview, rejected: nothing is paid. */
@RunWith(RobolectricTestRunner::class)
class RejectMoneyRequestTest : OverviewScreenTest() {

    @Test
    fun aRejectedRequestIsNotPaid() {
        val screen = tapRow(openDashboard(), "Besnik", PendingMoneyRequestActivity::class.java)
        tap(screen.findViewById(R.id.btn_reject))
        val request = gateway!!.state.list("moneyRequests").first { it.str("id") == "MR1" }
        // Waiting for any status other than PENDING, not just REJECTED, lets the assertion below
        // report whatever status was set.
        idleUntil { request.str("status") != "PENDING" }

        assertEquals("REJECTED", request.str("status"))
        assertEquals(185000.0, gateway!!.state.account("1100001")!!.dbl("balance")!!, 0.001)
    }
}
