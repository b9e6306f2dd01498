package al.com.bkt.mobile.ui.dashboard.cardless.qr

import al.com.bkt.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText

/**
 * A QR deposit at an ATM: on a device with the soft token active, QR deposit to the first account,
 * Continue, the soft token PIN and the ATM's QR scanned; the stand-in checks the OCRA answer and
 * opens the deposit to that account at that ATM, and the success screen says so.
 */
@RunWith(RobolectricTestRunner::class)
class QrDepositTest : QrAtmScreenTest() {

    @Test
    fun opensADepositAtTheScannedAtm() {
        val activity = scanAtmAfterPin(R.id.btn_qr_deposit)
        val session = atmSession()
        assertEquals("DEPOSIT", session.get("type").asString)
        assertEquals("1100001", session.get("accountNumber").asString)
        assertEquals("ATM01", session.get("atmCode").asString)
        val success = activity.localizedText(LocalizationR.string.qr_deposit_success)
        idleUntil { shownTexts(activity).contains(success) }
        assertTrue(shownTexts(activity).toString(), shownTexts(activity).contains(success))
    }
}
