package al.com.bkt.mobile.ui.prelogin.smartpay.onboarding

import al.com.bkt.mobile.R
import al.com.bkt.mobile.common.documentviewer.ui.NewDocumentViewerActivity
import al.com.bkt.mobile.testing.GatewayScreenTest
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
        val intent = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(NewDocumentViewerActivity::class.java.name, intent.component?.className)
        val viewer = Robolectric.buildActivity(NewDocumentViewerActivity::class.java, intent).setup().get()
        idle(500)
        tap(viewer.findViewById(R.id.btn_agreement_approve))
        idleUntil { viewer.isFinishing }
        shadowOf(screen).receiveResult(intent, shadowOf(viewer).resultCode, shadowOf(viewer).resultIntent)
        idle(500)

        assertTrue(start.isEnabled)
    }
}
