/*
 * Tests the send-funds flow into a pension contract. Both tests start from openSendFunds, which
 * signs in, opens the screen from the transfers menu and types the contract reference. One test
 * pays 1500, then checks the contribution the gateway recorded and the debit on 1100001. The other
 * types an amount below the minimum and checks the error and the disabled Next.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.TransfersActivity
import al.com.bkt.mobile.uicomponents.R as UiComponentsR
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Funds sent to a smart pension contract: the transfers menu's Send funds, the contract number typed
 * (its "-" kept), an amount, Next and Confirm; the stand-in debits the account into the contract.
 */
@RunWith(RobolectricTestRunner::class)
class SendFundsTest : GatewayScreenTest() {

    /**
     * Returns the SendFundsActivity built from the intent the menu started, with the reference
     * typed but no amount yet.
     */
    private fun openSendFunds(): SendFundsActivity {
        SignedIn.signIn(gateway!!)
        val menu = open(TransfersActivity::class.java, TransfersActivity.callingIntent(app))
        click(menu.findViewById<View>(R.id.btn_send_funds))
        val screen = open(SendFundsActivity::class.java, nextStarted()!!)
        idle(1_500)
        tap(screen.findViewById<View>(R.id.edt_reference_number).findViewById(UiComponentsR.id.et_input))
        type(screen.findViewById(R.id.edt_reference_number), "PEN-0001")
        return screen
    }

    @Test
    fun sendsTheAmountToTheContract() {
        val screen = openSendFunds()
        // Read after opening but before paying, so the debit is checked as a difference.
        val before = gateway!!.state.account("1100001")!!.get("balance").asDouble
        type(screen.findViewById(R.id.balance_input_component), "1500")
        idle(1_500)
        click(screen.findViewById(R.id.btn_next))
        idle(1_500)
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).contains("PEN-0001"))
        click(screen.findViewById(R.id.btn_confirm))
        // Matches on both contract and amount. Requiring exactly one match shows that one Confirm
        // recorded one contribution.
        val paid = { gateway!!.state.list("pensionContributions").filter { it.get("contractNumber").asString == "PEN-0001" && it.get("amount").asDouble == 1500.0 } }
        idleUntil { paid().isNotEmpty() }

        assertEquals(1, paid().size)
        assertEquals(before - 1500.0, gateway!!.state.account("1100001")!!.get("balance").asDouble, 0.001)
        // Gives the screen time to reach its result step before the success text is looked for.
        idle(1_000)
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).contains("Funds sent success"))
    }

    @Test
    fun anAmountUnderTheMinimumKeepsNextDisabled() {
        val screen = openSendFunds()
        type(screen.findViewById(R.id.balance_input_component), "500")
        idle(1_500)

        // 500 is under the minimum: the amount component shows its error and Next stays disabled.
        assertTrue(screen.findViewById<View>(UiComponentsR.id.tv_error).isShown)
        assertFalse(screen.findViewById<View>(R.id.btn_next).isEnabled)
    }
}
