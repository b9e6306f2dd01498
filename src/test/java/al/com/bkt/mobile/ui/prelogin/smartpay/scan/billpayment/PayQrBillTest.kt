package al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment

import al.com.bkt.mobile.R
import al.com.bkt.mobile.barcodescanner.BarcodeScannerActivity
import al.com.bkt.mobile.barcodescanner.GenericBarcodeResult
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import al.com.bkt.mobile.ui.prelogin.smartpay.SmartPayActivity
import android.app.Activity
import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Paying a bill by its QR code: the scanner hands SmartPay the water bill's code; the bill
 * screen the app opens shows the institution, Next and Confirm pay it from the first account.
 */
@RunWith(RobolectricTestRunner::class)
class PayQrBillTest : GatewayScreenTest() {

    @Test
    fun paysTheScannedWaterBill() {
        SignedIn.signIn(gateway!!)
        val smartPay = open(SmartPayActivity::class.java, SmartPayActivity.callingIntent(app, SmartPayActivity.TAB_RECEIVE_MONEY, true))
        click(smartPay.findViewById<View>(R.id.btn_scan_qr))
        val scanner = shadowOf(smartPay).nextStartedActivityForResult.intent
        shadowOf(smartPay).receiveResult(scanner, Activity.RESULT_OK,
            Intent().putExtra("BARCODE_RESULT_KEY", arrayListOf(GenericBarcodeResult("BILLQR|UKT|00123|2026-11"))))
        val next = generateSequence { nextStarted() }.first { it.component?.className != BarcodeScannerActivity::class.java.name }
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
