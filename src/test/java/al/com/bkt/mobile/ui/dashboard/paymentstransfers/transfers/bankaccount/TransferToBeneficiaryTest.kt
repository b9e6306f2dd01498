package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.TransfersActivity
import al.com.bkt.mobile.uicomponents.R as UiComponentsR
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset

/**
 * A transfer to another customer of the bank: the transfers menu, To BKT, a saved beneficiary
 * tapped, an amount and details typed, Next and Confirm pressed; the stand-in credits the
 * beneficiary's account.
 */
@RunWith(RobolectricTestRunner::class)
class TransferToBeneficiaryTest : GatewayScreenTest() {

    /** Orders to other banks after the cut-off time go out the next business day: the stand-in's clock is a weekday morning. */
    @Before
    fun beforeTheCutOff() {
        gateway!!.state.clock = Clock.fixed(Instant.parse("2026-12-16T08:00:00Z"), ZoneOffset.UTC)
    }

    @After
    fun realClock() {
        gateway!!.state.clock = Clock.systemDefaultZone()
    }

    @Test
    fun sendsTheAmountToTheSavedBeneficiarysAccount() {
        SignedIn.signIn(gateway!!)
        val before = gateway!!.state.account("1100001")!!.get("balance").asDouble
        val activity = open(TransfersActivity::class.java, TransfersActivity.callingIntent(app))
        idle(1_000)
        click(activity.findViewById<View>(R.id.btn_to_bkt))
        idle(1_500)
        clickText(activity.window.decorView, "Besnik Krasniqi")
        idle(1_500)

        type(activity.findViewById(R.id.balance_input_component), "2500")
        // The details field tells the screen of text typed while it has the focus: a user taps it first.
        tap(activity.findViewById<View>(R.id.edt_details).findViewById<EditText>(UiComponentsR.id.et_input))
        type(activity.findViewById(R.id.edt_details), "Rent")
        idle(1_000)
        click(activity.findViewById<View>(R.id.btn_next))
        idle(1_000)
        click(activity.findViewById<View>(R.id.btn_confirm))
        val state = gateway!!.state
        idleUntil { state.account("1100001")!!.get("balance").asDouble != before }

        assertEquals(before - 2500.0, state.account("1100001")!!.get("balance").asDouble, 0.001)
        assertEquals("Rent", state.list("transactions").last().get("description").asString)
    }

    @Test
    fun sendsTheAmountToAnotherBanksBeneficiary() {
        SignedIn.signIn(gateway!!)
        val before = gateway!!.state.account("1100001")!!.get("balance").asDouble
        val activity = open(TransfersActivity::class.java, TransfersActivity.callingIntent(app))
        click(activity.findViewById<View>(R.id.btn_to_domestic))
        idle(1_500)
        clickText(activity.window.decorView, "Qira Shtepie")
        idle(1_500)
        // The currency is the user's choice for another bank's account.
        click(activity.findViewById(R.id.cp_currency))
        idle(500)
        tap(dialog(activity.supportFragmentManager)!!, "ALL (Lek)")

        type(activity.findViewById(R.id.balance_input_component), "3000")
        tap(activity.findViewById<View>(R.id.edt_details).findViewById<EditText>(UiComponentsR.id.et_input))
        type(activity.findViewById(R.id.edt_details), "Qira dhjetor")
        idle(1_000)
        click(activity.findViewById<View>(R.id.btn_next))
        idle(1_000)
        click(activity.findViewById<View>(R.id.btn_confirm))
        val state = gateway!!.state
        val sent = { state.list("transactions").firstOrNull { it.get("description")?.asString == "Qira dhjetor" } }
        idleUntil { sent() != null }

        assertEquals("AL35202111090000000001234567", sent()!!.get("counterpartyIban")?.asString)
        assertTrue(state.account("1100001")!!.get("balance").asDouble <= before - 3000.0)
    }

    private fun dialog(fm: FragmentManager): View? = fm.fragments.firstNotNullOfOrNull { f ->
        (f as? DialogFragment)?.dialog?.window?.decorView ?: dialog(f.childFragmentManager)
    }

    private fun clickText(root: View, text: String) {
        val view = find(root) { it is TextView && it.text.contains(text) }
        assertNotNull("no view shows $text: ${texts(root)}", view)
        var target: View? = view
        while (target != null && !target.isClickable) target = target.parent as? View
        click((target ?: view)!!)
    }

    private fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }
}
