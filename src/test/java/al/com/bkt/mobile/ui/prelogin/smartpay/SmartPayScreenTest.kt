package al.com.bkt.mobile.ui.prelogin.smartpay

import al.com.bkt.mobile.R
import al.com.bkt.mobile.barcodescanner.BarcodeScannerActivity
import al.com.bkt.mobile.barcodescanner.GenericBarcodeResult
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.details.QRAccountDetailsActivity
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf

/**
 * Base of the SmartPay job tests: customer 1000001 signed in and SmartPay opened from the app; helpers to reach
 * a QR account's details from SmartPay's list, and the screen the app opens for a code its scanner hands back.
 */
abstract class SmartPayScreenTest : GatewayScreenTest() {

    /** The details of the QR account "Pagesa QR", opened by a tap on its row in the receive tab. */
    protected fun openQrAccountDetails(): QRAccountDetailsActivity {
        SignedIn.signIn(gateway!!)
        val smartPay = open(SmartPayActivity::class.java, SmartPayActivity.callingIntent(app, SmartPayActivity.TAB_RECEIVE_MONEY, true))
        idleUntil { textView(smartPay.window.decorView, "Pagesa QR") != null }
        var row: View = textView(smartPay.window.decorView, "Pagesa QR")!!
        while (row.parent !is RecyclerView) row = row.parent as View
        click(row)
        return open(QRAccountDetailsActivity::class.java, nextStarted()!!)
    }

    /** SmartPay opened on [tab], Scan pressed and [code] handed back by the scanner: the activity the app starts, as its Intent. */
    protected fun scanInSmartPay(code: String, tab: Int = SmartPayActivity.TAB_RECEIVE_MONEY): Intent {
        SignedIn.signIn(gateway!!)
        val smartPay = open(SmartPayActivity::class.java, SmartPayActivity.callingIntent(app, tab, true))
        click(smartPay.findViewById<View>(R.id.btn_scan_qr))
        val scanner = shadowOf(smartPay).nextStartedActivityForResult.intent
        shadowOf(smartPay).receiveResult(scanner, Activity.RESULT_OK,
            Intent().putExtra("BARCODE_RESULT_KEY", arrayListOf(GenericBarcodeResult(code))))
        return generateSequence { nextStarted() }.first { it.component?.className != BarcodeScannerActivity::class.java.name }
    }

    private fun textView(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.contains(text) }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }
}
