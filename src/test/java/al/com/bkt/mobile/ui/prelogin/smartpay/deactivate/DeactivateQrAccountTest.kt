package al.com.bkt.mobile.ui.prelogin.smartpay.deactivate

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.prelogin.smartpay.SmartPayScreenTest
import android.view.View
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
class DeactivateQrAccountTest : SmartPayScreenTest() {

    @Test
    fun deactivatesTheQrAccount() {
        val details = openQrAccountDetails()
        click(details.findViewById<View>(R.id.btn_cancel))
        val deactivate = open(QrDeactivateActivity::class.java, shadowOf(details).nextStartedActivityForResult.intent)
        click(deactivate.findViewById<View>(R.id.btn_confirm))
        val qrAccount = gateway!!.state.list("qrAccounts").first { it.get("id").asString == "QRA1" }
        idleUntil { shownTexts(deactivate).any { it.contains("deactivated", true) } }

        assertEquals("DEACTIVATED", qrAccount.get("status").asString)
        assertTrue(shownTexts(deactivate).toString(), shownTexts(deactivate).any { it.contains("deactivated", true) })
    }
}
