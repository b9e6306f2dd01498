package al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.prelogin.smartpay.SmartPayScreenTest
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Paying a bill by its QR code: the scanner hands SmartPay the water bill's code; the bill
 * screen the app opens shows the institution, Next and Confirm pay it from the first account.
 */
@RunWith(RobolectricTestRunner::class)
class PayQrBillTest : SmartPayScreenTest() {

    @Test
    fun paysTheScannedWaterBill() {
        val next = scanInSmartPay("BILLQR|UKT|00123|2026-11")
        assertEquals(QrBillPaymentActivity::class.java.name, next.component?.className)

        val screen = open(QrBillPaymentActivity::class.java, next)
        val nextButton = screen.findViewById<View>(R.id.btn_next)
        idleUntil { nextButton.isEnabled }
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).any { it.contains("Ujesjelles Kanalizime Tirane") })
        click(nextButton)
        idle(1_000)
        click(screen.findViewById<View>(R.id.btn_confirm))
        val bill = gateway!!.state.list("qrBills").first { it.get("id").asString == "BILL1" }
        idleUntil { bill.get("paid").asBoolean }

        assertTrue(bill.get("paid").asBoolean)
        assertEquals(185000.0 - 2350.0, gateway!!.state.account("1100001")!!.get("balance").asDouble, 0.001)
    }
}
