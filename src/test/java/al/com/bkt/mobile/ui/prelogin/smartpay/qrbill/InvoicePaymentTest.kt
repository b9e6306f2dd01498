package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.prelogin.smartpay.SmartPayScreenTest
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Paying a fiscal invoice by its QR code: the scanner hands SmartPay the code of Demo Trade's invoice of 1,250 ALL;
 * Demo Trade is a business customer of the bank that takes invoice payments on its ALL account, so the invoice
 * screen offers the payer's accounts, and Next and Confirm move the amount to that account.
 */
@RunWith(RobolectricTestRunner::class)
class InvoicePaymentTest : SmartPayScreenTest() {

    @Test
    fun paysTheScannedInvoiceToTheBusinessAccount() {
        val next = scanInSmartPay("BILLQR|FISC|L01234567A|0042")
        assertEquals(InvoicePaymentActivity::class.java.name, next.component?.className)

        val screen = open(InvoicePaymentActivity::class.java, next)
        val nextButton = screen.findViewById<View>(R.id.btn_next)
        idleUntil { nextButton.isEnabled }
        assertTrue(screen.findViewById<View>(R.id.account_picker).isShown)
        // The toolbar names the flow and the bill's rows name their fields (they read "null" and the raw keys).
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).containsAll(listOf("Bill payment", "Invoice nivf", "42/2026", "Invoice date", "10.12.2026")))
        click(nextButton)
        idle(1_000)
        click(screen.findViewById<View>(R.id.btn_confirm))
        val bill = gateway!!.state.list("qrBills").first { it.get("id").asString == "BILL2" }
        idleUntil { bill.get("paid").asBoolean }

        assertTrue(bill.get("paid").asBoolean)
        assertEquals(185000.0 - 1250.0, gateway!!.state.account("1100001")!!.get("balance").asDouble, 0.001)
        assertEquals(3250000.0 + 1250.0, gateway!!.state.account("3100001")!!.get("balance").asDouble, 0.001)
    }
}
