/*
 * Opens the transfers screen directly in the between-my-accounts flow and moves money from account
 * 1100001 to 1100002 through the gateway. One test checks the debit and a shown TRX text. One
 * checks that a seven-digit amount keeps its cents. One checks that an amount above the balance
 * shows an error, keeps Next disabled and leaves the balance unchanged.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.betweenaccounts

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.TransfersActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import android.view.View
import al.com.bkt.mobile.uicomponents.R as UiComponentsR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A transfer between the customer's own accounts: the transfers screen opened for that flow as the
 * Navigator opens it, an amount typed, Next and Confirm pressed; the stand-in moves the money.
 */
@RunWith(RobolectricTestRunner::class)
class TransferBetweenMyAccountsTest : GatewayScreenTest() {

    @Test
    fun movesTheAmountFromTheFirstAccountToTheSecond() {
        SignedIn.signIn(gateway!!)
        val before = gateway!!.state.account("1100001")!!.get("balance").asDouble
        // The flow argument opens the screen past the transfers menu, and the pause lets the
        // accounts load.
        val activity = open(TransfersActivity::class.java, TransfersActivity.callingIntent(app, TransferFlow.BETWEEN_MY_ACCOUNTS))
        idle(2_000)

        type(activity.findViewById(R.id.balance_input_component), "1500")
        idle(1_000)
        click(activity.findViewById<View>(R.id.btn_next))
        idle(1_000)
        click(activity.findViewById<View>(R.id.btn_confirm))
        // The test is done once a CREDIT transaction is recorded on 1100002, the receiving
        // account.
        idleUntil { gateway!!.state.list("transactions").any { it.get("accountNumber")?.asString == "1100002" && it.get("type")?.asString == "CREDIT" } }

        val state = gateway!!.state
        assertEquals(before - 1500.0, state.account("1100001")!!.get("balance").asDouble, 0.001)
        // After a further pause, some shown text containing TRX must appear on the screen.
        idle(1_000)
        assertTrue(shownTexts(activity).toString(), shownTexts(activity).any { it.contains("TRX") })
    }

    @Test
    fun movesAMillionWithItsCents() {
        // Both the balance and the available balance are raised to 1,100,000 before sign-in, so
        // the screen loads the larger figures.
        val account = gateway!!.state.account("1100001")!!
        account.addProperty("balance", 1_100_000.0)
        account.addProperty("availableBalance", 1_100_000.0)
        SignedIn.signIn(gateway!!)
        val activity = open(TransfersActivity::class.java, TransfersActivity.callingIntent(app, TransferFlow.BETWEEN_MY_ACCOUNTS))
        idle(2_000)

        // 1,100,000 − 1,000,000.01 leaves 99,999.99. A lost cent would leave 100,000.00 and fail
        // the assertion.
        type(activity.findViewById(R.id.balance_input_component), "1000000.01")
        idle(1_000)
        click(activity.findViewById<View>(R.id.btn_next))
        idle(1_000)
        click(activity.findViewById<View>(R.id.btn_confirm))
        idleUntil { account.get("balance").asDouble != 1_100_000.0 }

        assertEquals(99_999.99, account.get("balance").asDouble, 0.001)
    }

    @Test
    fun anAmountOverTheBalanceKeepsNextDisabled() {
        SignedIn.signIn(gateway!!)
        val activity = open(TransfersActivity::class.java, TransfersActivity.callingIntent(app, TransferFlow.BETWEEN_MY_ACCOUNTS))
        idle(2_000)

        // Read after the screen has loaded. Nothing is sent, so the balance must stay equal.
        val before = gateway!!.state.account("1100001")!!.get("balance").asDouble
        // 900000 is above the account's balance, so the amount field shows its error and Next
        // stays disabled.
        type(activity.findViewById(R.id.balance_input_component), "900000")
        idle(1_500)

        assertTrue(activity.findViewById<View>(UiComponentsR.id.tv_error).isShown)
        assertFalse(activity.findViewById<View>(R.id.btn_next).isEnabled)
        assertEquals(before, gateway!!.state.account("1100001")!!.get("balance").asDouble, 0.001)
    }
}
