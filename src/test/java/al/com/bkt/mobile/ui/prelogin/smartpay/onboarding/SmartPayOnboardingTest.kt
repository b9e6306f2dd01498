package al.com.bkt.mobile.ui.prelogin.smartpay.onboarding

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import android.view.View
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Starting SmartPay: Start stays off until the SmartPay terms, fetched from the gateway and shown
 * on tapping the confirmation, are approved.
 */
@RunWith(RobolectricTestRunner::class)
class SmartPayOnboardingTest : GatewayScreenTest() {

    @Test
    fun approvingTheTermsTurnsStartOn() {
        val screen = open(OnboardingActivity::class.java, OnboardingActivity.callingIntent(app))
        val start = screen.findViewById<View>(R.id.btn_start)
        assertFalse(start.isEnabled)
        click(screen.findViewById<View>(R.id.cb_confirmation))
        idleUntil { shadowOf(screen).peekNextStartedActivityForResult() != null }
        approveInViewer(screen, shadowOf(screen).nextStartedActivityForResult.intent)
        idle(500)

        assertTrue(start.isEnabled)
    }
}
