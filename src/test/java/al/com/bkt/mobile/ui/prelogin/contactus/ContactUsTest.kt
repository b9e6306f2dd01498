package al.com.bkt.mobile.ui.prelogin.contactus

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Contact: calling the bank opens the dialler on the bank's number. */
@RunWith(RobolectricTestRunner::class)
class ContactUsTest : GatewayScreenTest() {

    @Test
    fun callingTheBankOpensTheDialler() {
        val screen = open(ContactUsActivity::class.java, ContactUsActivity.callingIntent(app))
        screen.findViewById<View>(R.id.btn_phone_call).performClick()

        val dial = nextStarted()
        assertEquals(Intent.ACTION_DIAL, dial?.action)
        assertEquals("tel", dial?.data?.scheme)
    }
}
