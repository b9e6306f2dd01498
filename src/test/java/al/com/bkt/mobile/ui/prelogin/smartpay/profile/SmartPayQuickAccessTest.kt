package al.com.bkt.mobile.ui.prelogin.smartpay.profile

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import al.com.bkt.mobile.ui.prelogin.smartpay.SmartPayActivity
import android.view.View
import android.widget.CompoundButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Turning on quick access to SmartPay: from SmartPay's profile picture, the profile settings, a tap
 * on Quick access; the stand-in registers this device for QR payments and the switch turns on.
 */
@RunWith(RobolectricTestRunner::class)
class SmartPayQuickAccessTest : GatewayScreenTest() {

    @Test
    fun registersTheDeviceForQrPayments() {
        SignedIn.signIn(gateway!!)
        val smartPay = open(SmartPayActivity::class.java, SmartPayActivity.callingIntent(app, SmartPayActivity.TAB_RECEIVE_MONEY, true))
        smartPay.findViewById<View>(R.id.iv_profile).performClick()
        val screen = open(SmartPayProfileSettingsActivity::class.java, nextStarted()!!)
        val switch = screen.findViewById<CompoundButton>(R.id.sw_semi_auth_enabling)
        screen.findViewById<View>(R.id.fl_semi_auth_enabling_container).performClick()
        idleUntil { switch.isChecked }

        val registrations = gateway!!.state.obj("smartFnp").getAsJsonArray("registrations").map { it.asJsonObject }
        val mine = registrations.single { it.get("customerNumber").asString == "1000001" && it.get("fnpType").asString == "SMART_FNP_QR_PAYMENT" }
        assertEquals(true, mine.get("registered").asBoolean)
        assertTrue(switch.isChecked)
    }
}
