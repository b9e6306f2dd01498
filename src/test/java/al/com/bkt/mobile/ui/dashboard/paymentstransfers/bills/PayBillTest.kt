package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Paying a utility bill: the bills screen opened as the Navigator opens it lists the unpaid bill
 * of the customer's registered biller; Pay, Next and Confirm pressed, the stand-in marks it paid
 * and debits the account. A bill not registered is found by its contract through New payment.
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

    @Test
    fun paysTheBillFoundByItsContractNumber() {
        SignedIn.signIn(gateway!!)
        val activity = open(BillsActivity::class.java, BillsActivity.callingIntent(app))
        idle(2_000)
        click(activity.findViewById<View>(R.id.btn_new_payment))
        idle(1_500)
        clickAroundText(activity.window.decorView, "Ujesjelles")
        idle(1_500)
        // A contract the water company doesn't know: refused with a message that closes by itself.
        enter(activity.findViewById(R.id.et_identifier), "UKT000001")
        tap(activity.findViewById(R.id.btn_next))
        idleUntil { dialogs(activity.supportFragmentManager).isNotEmpty() }
        dialogsGone(activity)
        enter(activity.findViewById(R.id.et_identifier), "UKT998877")
        tap(activity.findViewById(R.id.btn_next))
        val list = { activity.findViewById<RecyclerView>(R.id.rv_unpaid_bills) }
        idleUntil { (list()?.childCount ?: 0) > 0 }
        assertFalse(activity.findViewById<View>(R.id.tv_no_bill_info).isShown)
        click(list().getChildAt(0).findViewById(R.id.btn_pay))
        idle(1_500)
        // The amount is the user's to type; Next follows the balance check.
        enter(activity.findViewById(R.id.balance_input_component), "1350")
        val next = activity.findViewById<View>(R.id.btn_next)
        idleUntil { next.isEnabled }
        click(next)
        idle(1_000)
        val balance = { gateway!!.state.account("1100001")!!.get("balance").asDouble }
        val before = balance()
        click(activity.findViewById<View>(R.id.btn_confirm))
        val invoice = gateway!!.state.list("payBillInvoices").first { it.get("invoiceNumber").asString == "INV-UKT-2611" }
        idleUntil { invoice.get("paid").asBoolean }

        assertTrue(invoice.get("paid").asBoolean)
        assertEquals(before - 1350.0, balance(), 0.001)
    }

    @Test
    fun opensTheContractScreenOfAnInstitutionWithoutCustomerInformations() {
        SignedIn.signIn(gateway!!)
        // The water company names no customer information types: its contract screen still opens.
        val water = gateway!!.state.list("payBillInstitutions").first { it.get("id").asString == "UKT" }
        val types = water.remove("customerInformations")
        try {
            val activity = open(BillsActivity::class.java, BillsActivity.callingIntent(app))
            idle(2_000)
            click(activity.findViewById<View>(R.id.btn_new_payment))
            idle(1_500)
            clickAroundText(activity.window.decorView, "Ujesjelles")
            idle(1_500)

            assertTrue(activity.findViewById<View>(R.id.et_identifier).isShown)
        } finally {
            water.add("customerInformations", types)
        }
    }
}
