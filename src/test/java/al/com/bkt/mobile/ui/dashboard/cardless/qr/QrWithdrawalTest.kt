package al.com.bkt.mobile.ui.dashboard.cardless.qr

import al.com.bkt.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A QR withdrawal at an ATM: on a device with the soft token active, QR withdrawal with the first
 * amount, Continue, the soft token PIN and the ATM's QR scanned; the stand-in checks the OCRA
 * answer and pays the amount out of the first account.
 */
@RunWith(RobolectricTestRunner::class)
class QrWithdrawalTest : QrAtmScreenTest() {

    @Test
    fun withdrawsAtTheScannedAtm() {
        scanAtmAfterPin(R.id.btn_qr_withdrawal)
        val session = atmSession()
        assertEquals("WITHDRAWAL", session.get("type").asString)
        assertEquals("1100001", session.get("accountNumber").asString)
        assertEquals("ATM01", session.get("atmCode").asString)
        assertEquals(185000.0 - 2000.0, gateway!!.state.account("1100001")!!.get("balance").asDouble, 0.001)
    }
}
