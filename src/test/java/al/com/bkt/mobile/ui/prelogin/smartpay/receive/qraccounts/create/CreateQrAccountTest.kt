package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.create

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Creating a QR account: the screen offers the current account that has no QR yet (EUR); with a
 * description, Next and Confirm, the stand-in links a QR to it and the success screen names it.
 */
@RunWith(RobolectricTestRunner::class)
class CreateQrAccountTest : GatewayScreenTest() {

    @Test
    fun linksAQrToTheEuroAccount() {
        SignedIn.signIn(gateway!!)
        val screen = open(CreateQRAccountActivity::class.java, CreateQRAccountActivity.callingIntent(app))
        val next = screen.findViewById<View>(R.id.btn_next)
        idleUntil { next.isEnabled }
        type(screen.findViewById(R.id.et_account_description), "Kursime")
        click(next)
        idle(1_000)
        click(screen.findViewById<View>(R.id.btn_confirm))
        val qrAccounts = gateway!!.state.list("qrAccounts")
        idleUntil { qrAccounts.size == 2 }

        val created = qrAccounts.last()
        assertEquals("AL82205110010000000001100002", created.get("iban").asString)
        assertEquals("Kursime", created.get("description").asString)
        idleUntil { shownTexts(screen).any { it.contains("AL82205110010000000001100002 - EUR") } }
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).any { it.contains("AL82205110010000000001100002 - EUR\nArta Hoxha") })
    }
}
