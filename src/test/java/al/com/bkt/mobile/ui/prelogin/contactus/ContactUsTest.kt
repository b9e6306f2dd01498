package al.com.bkt.mobile.ui.prelogin.contactus

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Contact: calling the bank opens the dialler on the bank's number, WhatsApp opens on the bank's chat and the web
 * button on the bank's site, all from the contact details the bank's text service sends.
 */
@RunWith(RobolectricTestRunner::class)
class ContactUsTest : GatewayScreenTest() {

    @Test
    fun callingWritingAndVisitingTheBankOpenItsAddresses() {
        val screen = open(ContactUsActivity::class.java, ContactUsActivity.callingIntent(app))
        click(screen.findViewById<View>(R.id.btn_phone_call))
        val dial = nextStarted()
        assertEquals(Intent.ACTION_DIAL, dial?.action)
        assertEquals("tel:+35542266000", dial?.dataString)

        click(screen.findViewById<View>(R.id.btn_whatsapp))
        val chat = nextStarted()
        assertEquals("com.whatsapp", chat?.`package`)
        assertEquals("https://wa.me/355692266000", chat?.dataString)

        click(screen.findViewById<View>(R.id.btn_web))
        val site = nextStarted()?.dataString
        assertTrue(site, site in listOf("https://bank.example/sq", "https://bank.example/en"))
    }
}
