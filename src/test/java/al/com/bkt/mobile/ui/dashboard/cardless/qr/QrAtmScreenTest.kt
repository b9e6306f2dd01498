package al.com.bkt.mobile.ui.dashboard.cardless.qr

import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import al.com.bkt.mobile.barcodescanner.BarcodeScannerActivity
import al.com.bkt.mobile.barcodescanner.GenericBarcodeResult
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import al.com.bkt.mobile.ui.dashboard.cardless.CardlessActivity
import al.com.bkt.mobile.ui.dashboard.cardless.CardlessWorksOnMode
import al.com.bkt.mobile.ui.dashboard.cardless.qr.softotp.QRSoftOtpActivity
import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

/**
 * Base of the QR jobs at an ATM: on a device with the soft token active, the cardless screen's QR job, Continue,
 * the soft token PIN and the ATM's QR scanned; the stand-in opens the ATM session.
 */
abstract class QrAtmScreenTest : GatewayScreenTest() {

    /** Runs the QR job of the cardless screen's [button] until the ATM's QR is scanned; the cardless screen. */
    protected fun scanAtmAfterPin(button: Int): CardlessActivity {
        SignedIn.signIn(gateway!!)
        GlobalContext.get().get<SoftOtpManager>().activate("1000001", "SOTP000001", arrayOf("a1b2c3d4", "e5f6a7b8", "c9d0e1f2"), "1234")
        val activity = open(CardlessActivity::class.java, CardlessActivity.callingIntent(app, CardlessWorksOnMode.IN_APP))
        click(activity.findViewById<View>(button))
        idleUntil { activity.findViewById<View>(R.id.btn_continue)?.isEnabled == true }
        click(activity.findViewById<View>(R.id.btn_continue))

        val pinScreen = started(activity)
        assertEquals(QRSoftOtpActivity::class.java.name, pinScreen.component!!.className)
        shadowOf(activity).receiveResult(pinScreen, Activity.RESULT_OK, Intent().putExtra("pin", "1234"))
        val scanner = started(activity)
        assertEquals(BarcodeScannerActivity::class.java.name, scanner.component!!.className)
        shadowOf(activity).receiveResult(scanner, Activity.RESULT_OK,
            Intent().putExtra(BarcodeScannerActivity.BARCODE_RESULT_KEY, arrayListOf(GenericBarcodeResult("ATM:ATM01"))))
        return activity
    }

    /** The one ATM session the stand-in opened. */
    protected fun atmSession(): JsonObject {
        val sessions = gateway!!.state.list("cardlessAtmSessions")
        idleUntil { sessions.isNotEmpty() }
        return sessions.single()
    }

    private fun started(activity: Activity): Intent {
        var next: ShadowActivity.IntentForResult? = null
        idleUntil { shadowOf(activity).nextStartedActivityForResult?.also { next = it } != null }
        return next!!.intent
    }
}
