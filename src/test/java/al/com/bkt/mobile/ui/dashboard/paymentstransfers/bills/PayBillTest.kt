package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Paying a utility bill: the bills screen opened as the Navigator opens it lists the unpaid bill
 * of the customer's registered biller; Pay, Next and Confirm pressed, the stand-in marks it paid
 * and debits the account.
 */
@RunWith(RobolectricTestRunner::class)
class PayBillTest : GatewayScreenTest() {

    @Test
    fun paysTheUnpaidElectricityBill() {
        SignedIn.signIn(gateway!!)
        val activity = open(BillsActivity::class.java, BillsActivity.callingIntent(app))
        idle(2_000)
        assertTrue(shownTexts(activity).toString(), shownTexts(activity).any { it.contains("OSHEE") })

        click(activity.findViewById<View>(R.id.btn_pay))
        idle(1_500)
        click(activity.findViewById<View>(R.id.btn_next))
        idle(1_000)
        click(activity.findViewById<View>(R.id.btn_confirm))
        val invoice = gateway!!.state.list("payBillInvoices").first { it.get("invoiceNumber").asString == "INV-OSH-2611" }
        idleUntil { invoice.get("paid").asBoolean }

        assertTrue(invoice.get("paid").asBoolean)
        assertEquals(185000.0 - 4200.0, gateway!!.state.account("1100001")!!.get("balance").asDouble, 0.001)
    }
}
