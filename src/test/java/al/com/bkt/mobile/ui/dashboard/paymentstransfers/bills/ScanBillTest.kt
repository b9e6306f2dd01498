package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills

import al.com.bkt.mobile.R
import al.com.bkt.mobile.barcodescanner.GenericBarcodeResult
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import android.app.Activity
import android.content.Intent
import android.view.View
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Finding a bill by scanning it: the bills screen's Scan hands the scanner's code (the water company's customer code
 * UKT998877) to the bank, which knows no institution from a scan; the unpaid bills of that customer come back (their
 * total, 1,350.00 ALL, on the selection screen).
 */
@RunWith(RobolectricTestRunner::class)
class ScanBillTest : GatewayScreenTest() {

    @Test
    fun listsTheUnpaidBillsOfTheScannedCode() {
        SignedIn.signIn(gateway!!)
        val activity = open(BillsActivity::class.java, BillsActivity.callingIntent(app))
        click(activity.findViewById<View>(R.id.btn_scan))
        val scanner = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(scanner, Activity.RESULT_OK,
            Intent().putExtra("BARCODE_RESULT_KEY", arrayListOf(GenericBarcodeResult("UKT998877"))))
        idleUntil { "1\u00A0350,00\u00A0 ALL" in shownTexts(activity) }

        assertTrue(shownTexts(activity).toString(), "1\u00A0350,00\u00A0 ALL" in shownTexts(activity))
    }
}
