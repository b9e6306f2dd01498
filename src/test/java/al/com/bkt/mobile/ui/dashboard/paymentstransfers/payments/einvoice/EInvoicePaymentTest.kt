package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.einvoice

import al.com.bkt.mobile.R
import al.com.bkt.mobile.barcodescanner.GenericBarcodeResult
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.PaymentScreenTest
import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * An e-invoice: Scan to pay, the scanner's reading of the invoice's QR code handed back to the
 * screen, the seller and amount shown, the amount and a description, Next, Next on the summary;
 * the stand-in marks the invoice paid and debits the account.
 */
@RunWith(RobolectricTestRunner::class)
class EInvoicePaymentTest : PaymentScreenTest() {

    @Test
    fun paysTheScannedInvoice() {
        startJob(R.id.btn_einvoice)
        click(view(R.id.btn_scan_to_pay))
        idle(500)
        val scanner = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(scanner, Activity.RESULT_OK, Intent().putExtra("BARCODE_RESULT_KEY",
            arrayListOf(GenericBarcodeResult("A1B2C3D4E5F60718293A4B5C6D7E8F90;L01234567A;2026-12-14T10:15:00;12500.00"))))
        waitForText("Furnitori ABC")

        enter(R.id.edt_amount, "12500")
        enter(R.id.et_description, "Invoice 12/2026")
        idleUntil { enabled(R.id.btn_next) }
        tap(view(R.id.btn_next))
        idle(1_500)
        tap(view(R.id.btn_next))
        val invoice = gateway!!.state.list("fiscalInvoices").first()
        idleUntil { invoice.get("paid").asBoolean }

        assertTrue(invoice.get("paid").asBoolean)
        assertEquals(185000.0 - 12500.0, balance("1100001"), 0.001)
    }
}
