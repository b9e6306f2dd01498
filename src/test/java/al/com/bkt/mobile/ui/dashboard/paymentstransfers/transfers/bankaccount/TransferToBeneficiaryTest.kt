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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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

    @Test
    fun sendsTheAmountToTheSavedBeneficiarysAccount() {
        SignedIn.signIn(gateway!!)
        val activity = open(TransfersActivity::class.java, TransfersActivity.callingIntent(app))
        idle(1_000)
        activity.findViewById<View>(R.id.btn_to_bkt).performClick()
        idle(1_500)
        clickText(activity.window.decorView, "Besnik Krasniqi")
        idle(1_500)

        type(activity.findViewById(R.id.balance_input_component), "2500")
        // The details field tells the screen of text typed while it has the focus, as a user types.
        activity.findViewById<View>(R.id.edt_details).findViewById<EditText>(UiComponentsR.id.et_input).requestFocus()
        type(activity.findViewById(R.id.edt_details), "Rent")
        idle(1_000)
        activity.findViewById<View>(R.id.btn_next).performClick()
        idle(1_000)
        activity.findViewById<View>(R.id.btn_confirm).performClick()
        val state = gateway!!.state
        val before = 185000.0
        idleUntil { state.account("1100001")!!.get("balance").asDouble != before }

        assertEquals(before - 2500.0, state.account("1100001")!!.get("balance").asDouble, 0.001)
        assertEquals("Rent", state.list("transactions").last().get("description").asString)
    }

    private fun clickText(root: View, text: String) {
        val view = find(root) { it is TextView && it.text.contains(text) }
        assertNotNull("no view shows $text: ${texts(root)}", view)
        var target: View? = view
        while (target != null && !target.isClickable) target = target.parent as? View
        (target ?: view)!!.performClick()
    }

    private fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }
}
