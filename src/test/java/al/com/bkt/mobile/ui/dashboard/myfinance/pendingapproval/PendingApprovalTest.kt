/*
 * Signs in the business user 2000001@3000001, opens the pending approval list and acts on one row
 * chosen by its text. openRow waits for the text, finds the row among the list's laid-out children
 * and clicks its accept or reject button. Each test then taps the action button, waits for the
 * record's status to leave PENDING, and checks the pendingApprovals record or a balance in the
 * gateway state.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.SignedIn
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.OverviewScreenTest
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.dbl
import stubs.gateway.str

/** The business supervisor 2000001 decides on his company's transactions waiting for approval. */
@RunWith(RobolectricTestRunner::class)
class PendingApprovalTest : OverviewScreenTest() {

    private fun openRow(text: String, button: Int): PendingApprovalActivity {
        SignedIn.signIn(gateway!!, "2000001@3000001")
        val screen = open(PendingApprovalActivity::class.java, PendingApprovalActivity.callingIntent(app))
        idleUntil { text in shownTexts(screen) }
        val list = screen.findViewById<RecyclerView>(R.id.rv_pending_approvals)
        // Only children already laid out are searched, and first throws if no row holds the text.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }
        click(row.findViewById(button))
        idle(2_000)
        return screen
    }

    /**
     * The record is looked up by logOid on each call, so every read sees its current status.
     */
    private fun approval(id: String) = gateway!!.state.list("pendingApprovals").first { it.str("logOid") == id }

    @Test
    fun anApprovedTransferIsExecuted() {
        val screen = openRow("Kalim fondesh", R.id.btn_accept)
        tap(screen.findViewById(R.id.btn_action))
        idleUntil { approval("PA1001").str("status") != "PENDING" }

        assertEquals("EXECUTED", approval("PA1001").str("status"))
        // The execution is checked through account 3100001's balance, which must be 3,225,000.
        assertEquals(3225000.0, gateway!!.state.account("3100001")!!.dbl("balance")!!, 0.001)
    }

    @Test
    fun aRejectedTransferTakesItsReason() {
        val screen = openRow("Furnitori shpk", R.id.btn_reject)
        // No reason picked yet: the action stays off.
        assertFalse(screen.findViewById<View>(R.id.btn_action).isEnabled)
        click(screen.findViewById(R.id.drop_down_rejection_types))
        pick(screen, "Perfitues i gabuar")
        enter(screen.findViewById(R.id.et_rejection_reason), "IBAN i gabuar")
        tap(screen.findViewById(R.id.btn_action))
        idleUntil { approval("PA1002").str("status") != "PENDING" }

        assertEquals("REJECTED", approval("PA1002").str("status"))
        // The picked reason Perfitues i gabuar must be saved as the type WRONG_BENEFICIARY.
        assertEquals("WRONG_BENEFICIARY", approval("PA1002").str("rejectionType"))
    }
}
