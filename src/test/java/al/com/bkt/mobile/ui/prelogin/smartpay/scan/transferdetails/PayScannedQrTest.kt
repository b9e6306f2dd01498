package al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.prelogin.smartpay.SmartPayActivity
import al.com.bkt.mobile.ui.prelogin.smartpay.SmartPayScreenTest
import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Paying by scanning someone's QR code: the scanner hands SmartPay the code of Besnik's account
 * with an amount on it; the transfer screen the app opens takes a description, Next and Confirm,
 * and the stand-in moves the money to Besnik. More than the account holds is not let through.
 */
@RunWith(RobolectricTestRunner::class)
class PayScannedQrTest : SmartPayScreenTest() {

    @Test
    fun paysTheAmountOfTheScannedCodeToItsAccount() {
        val screen = scanned("SPQR|IBAN=AL79205110020000000001200001|REF=QRA-B|AMT=500.0")
        // The user taps the description field and types: the screen hears the text only while the field has focus.
        val description = views(screen.findViewById(R.id.edt_description)).first { it is EditText }
        tap(description)
        type(description, "Dreka")
        val nextButton = screen.findViewById<View>(R.id.btn_next)
        idleUntil { nextButton.isEnabled }
        click(nextButton)
        idle(1_000)
        click(screen.findViewById<View>(R.id.btn_confirm))
        val transfers = gateway!!.state.list("qrTransfers")
        idleUntil { transfers.any { it.get("consumerCustomerNumber").asString == "1000001" } }

        val paid = transfers.last()
        assertEquals("1000001", paid.get("consumerCustomerNumber").asString)
        assertEquals("AL79205110020000000001200001", paid.get("originatorIban").asString)
        assertEquals(500.0, paid.get("amount").asDouble, 0.001)
        idleUntil { shownTexts(screen).any { it.contains(paid.get("id").asString) } }
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).any { it.contains(paid.get("id").asString) })
    }

    @Test
    fun moreThanTheAccountHoldsKeepsNextOff() {
        val screen = scanned("SPQR|IBAN=AL79205110020000000001200001|REF=QRA-C|AMT=900000.0")
        val transfers = gateway!!.state.list("qrTransfers").size
        type(screen.findViewById(R.id.edt_description), "Makina")
        val refused = listOf("Gjendja e llogarise nuk mjafton.", "The account balance is not enough.")
        idleUntil { shownTexts(screen).any { it in refused } }

        assertTrue(shownTexts(screen).toString(), shownTexts(screen).any { it in refused })
        assertFalse(screen.findViewById<View>(R.id.btn_next).isEnabled)
        assertEquals(transfers, gateway!!.state.list("qrTransfers").size)
    }

    /** The transfer screen SmartPay opens for the code the scanner hands back. */
    private fun scanned(code: String): QrScanTransferDetailsActivity {
        val next = scanInSmartPay(code, SmartPayActivity.TAB_SEND_MONEY)
        assertEquals(QrScanTransferDetailsActivity::class.java.name, next.component?.className)
        return open(QrScanTransferDetailsActivity::class.java, next)
    }
}
