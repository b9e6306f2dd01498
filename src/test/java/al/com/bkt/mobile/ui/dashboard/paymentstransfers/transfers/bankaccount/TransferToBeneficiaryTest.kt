/*
 * Signs in through the gateway, opens the transfers menu and pays saved beneficiaries. The balance
 * of account 1100001 is read from the gateway's state before and after. Two tests send money and
 * check the balance drop and the recorded transaction. The third only checks that Next becomes
 * enabled when the details are typed before the amount.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.TransfersActivity
import al.com.bkt.mobile.uicomponents.R as UiComponentsR
import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A transfer to another customer of the bank: the transfers menu, To BKT, a saved beneficiary
 * tapped, an amount and details typed, Next and Confirm pressed; the stand-in credits the
 * beneficiary's account.
 */
@RunWith(RobolectricTestRunner::class)
class TransferToBeneficiaryTest : GatewayScreenTest() {

    @get:Rule
    val cutOff = beforeTheCutOff()

    @Test
    fun sendsTheAmountToTheSavedBeneficiarysAccount() {
        SignedIn.signIn(gateway!!)
        // The starting balance is read from the gateway, so the assertion compares the drop rather
        // than a fixed figure.
        val before = gateway!!.state.account("1100001")!!.get("balance").asDouble
        val activity = open(TransfersActivity::class.java, TransfersActivity.callingIntent(app))
        idle(1_000)
        click(activity.findViewById<View>(R.id.btn_to_bkt))
        idle(1_500)
        // The saved beneficiary is picked by its shown name, and the pause lets the amount form
        // appear.
        clickAroundText(activity.window.decorView, "Besnik Krasniqi")
        idle(1_500)

        // The amount goes in before the details here. The third test checks the reverse order.
        type(activity.findViewById(R.id.balance_input_component), "2500")
        // The details field tells the screen of text typed while it has the focus: a user taps it first.
        tap(activity.findViewById<View>(R.id.edt_details).findViewById<EditText>(UiComponentsR.id.et_input))
        type(activity.findViewById(R.id.edt_details), "Rent")
        idle(1_000)
        click(activity.findViewById<View>(R.id.btn_next))
        idle(1_000)
        click(activity.findViewById<View>(R.id.btn_confirm))
        val state = gateway!!.state
        // The debit lands later, so waiting for any change keeps the exact assertion below from
        // reading the old balance.
        idleUntil { state.account("1100001")!!.get("balance").asDouble != before }

        assertEquals(before - 2500.0, state.account("1100001")!!.get("balance").asDouble, 0.001)
        // The most recent transaction recorded is this transfer, so its description must be the
        // typed details.
        assertEquals("Rent", state.list("transactions").last().get("description").asString)
    }

    @Test
    fun sendsTheAmountToAnotherBanksBeneficiary() {
        SignedIn.signIn(gateway!!)
        val before = gateway!!.state.account("1100001")!!.get("balance").asDouble
        val activity = open(TransfersActivity::class.java, TransfersActivity.callingIntent(app))
        click(activity.findViewById<View>(R.id.btn_to_domestic))
        idle(1_500)
        // Qira Shtepie is the other bank's beneficiary, whose IBAN the recorded transfer must
        // carry.
        clickAroundText(activity.window.decorView, "Qira Shtepie")
        idle(1_500)
        // The currency is the user's choice for another bank's account.
        click(activity.findViewById(R.id.cp_currency))
        idle(500)
        tap(dialogRoot(activity.supportFragmentManager)!!, "ALL (Lek)")

        type(activity.findViewById(R.id.balance_input_component), "3000")
        tap(activity.findViewById<View>(R.id.edt_details).findViewById<EditText>(UiComponentsR.id.et_input))
        type(activity.findViewById(R.id.edt_details), "Qira dhjetor")
        idle(1_000)
        click(activity.findViewById<View>(R.id.btn_next))
        idle(1_000)
        click(activity.findViewById<View>(R.id.btn_confirm))
        val state = gateway!!.state
        // The transfer is found by its unique details text rather than taken as the last one. The
        // list is searched again each time the lambda runs.
        val sent = { state.list("transactions").firstOrNull { it.get("description")?.asString == "Qira dhjetor" } }
        idleUntil { sent() != null }

        assertEquals("AL35202111090000000001234567", sent()!!.get("counterpartyIban")?.asString)
        // Only an upper bound is checked. The debit is at least the 3000 sent, which leaves room
        // for a fee.
        assertTrue(state.account("1100001")!!.get("balance").asDouble <= before - 3000.0)
    }

    @Test
    fun nextIsEnabledWhenTheDetailsComeBeforeTheAmount() {
        SignedIn.signIn(gateway!!)
        val activity = open(TransfersActivity::class.java, TransfersActivity.callingIntent(app))
        idle(1_000)
        click(activity.findViewById<View>(R.id.btn_to_bkt))
        idle(1_500)
        clickAroundText(activity.window.decorView, "Besnik Krasniqi")
        idle(1_500)

        tap(activity.findViewById<View>(R.id.edt_details).findViewById<EditText>(UiComponentsR.id.et_input))
        type(activity.findViewById(R.id.edt_details), "Rent")
        // The amount is typed after the details, and Next must still become enabled.
        type(activity.findViewById(R.id.balance_input_component), "2500")
        val next = activity.findViewById<View>(R.id.btn_next)
        idleUntil { next.isEnabled }

        assertTrue(next.isEnabled)
    }
}
