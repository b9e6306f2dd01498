/*
 * Opens the dashboard and taps the overview row showing Besnik, which starts the pending money
 * request screen. It accepts the request, enters details and confirms. Request MR1 in the gateway
 * state must then be APPROVED, and account 1100001's balance must be 183,500.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.OverviewScreenTest
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.dbl
import stubs.gateway.str

/** A money request waiting on the overview, accepted: the amount goes from the payer's account to the requester's. */
@RunWith(RobolectricTestRunner::class)
class AcceptMoneyRequestTest : OverviewScreenTest() {

    @Test
    fun anAcceptedRequestIsPaid() {
        val screen = tapRow(openDashboard(), "Besnik", PendingMoneyRequestActivity::class.java)
        tap(screen.findViewById(R.id.btn_accept))
        // Accepting shows the details field, and the extra pause lets the form settle before Next
        // is checked.
        idleUntil { screen.findViewById<View>(R.id.edt_details)?.isShown == true }
        idle(2_000)
        // No details yet: Next stays off.
        assertFalse(screen.findViewById<View>(R.id.btn_next).isEnabled)
        enter(screen.findViewById(R.id.edt_details), "Per dreken")
        tap(screen.findViewById(R.id.btn_next))
        tap(screen.findViewById(R.id.btn_confirm))
        val request = gateway!!.state.list("moneyRequests").first { it.str("id") == "MR1" }
        // Waits until MR1 leaves PENDING before the status and balance are read.
        idleUntil { request.str("status") != "PENDING" }

        assertEquals("APPROVED", request.str("status"))
        assertEquals(183500.0, gateway!!.state.account("1100001")!!.dbl("balance")!!, 0.001)
    }
}
