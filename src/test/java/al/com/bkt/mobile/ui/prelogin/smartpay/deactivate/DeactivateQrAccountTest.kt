package al.com.bkt.mobile.ui.prelogin.smartpay.deactivate

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import al.com.bkt.mobile.ui.prelogin.smartpay.SmartPayActivity
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.details.QRAccountDetailsActivity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Deactivating a QR account: from SmartPay's list the QR account's details, Cancel, and Confirm
 * on the deactivate screen; the stand-in deactivates it and the screen says so.
 */
@RunWith(RobolectricTestRunner::class)
class DeactivateQrAccountTest : GatewayScreenTest() {

    @Test
    fun deactivatesTheQrAccount() {
        SignedIn.signIn(gateway!!)
        val smartPay = open(SmartPayActivity::class.java, SmartPayActivity.callingIntent(app, SmartPayActivity.TAB_RECEIVE_MONEY, true))
        idleUntil { textView(smartPay.window.decorView, "Pagesa QR") != null }
        var row: View = textView(smartPay.window.decorView, "Pagesa QR")!!
        while (row.parent !is RecyclerView) row = row.parent as View
        click(row)
        val details = open(QRAccountDetailsActivity::class.java, nextStarted()!!)
        click(details.findViewById<View>(R.id.btn_cancel))
        val deactivate = open(QrDeactivateActivity::class.java, shadowOf(details).nextStartedActivityForResult.intent)
        click(deactivate.findViewById<View>(R.id.btn_confirm))
        val qrAccount = gateway!!.state.list("qrAccounts").first { it.get("id").asString == "QRA1" }
        idleUntil { shownTexts(deactivate).any { it.contains("deactivated", true) } }

        assertEquals("DEACTIVATED", qrAccount.get("status").asString)
        assertTrue(shownTexts(deactivate).toString(), shownTexts(deactivate).any { it.contains("deactivated", true) })
    }

    private fun textView(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.contains(text) }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }
}
