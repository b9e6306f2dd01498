package al.com.bkt.mobile.ui.prelogin.smartpos.onboarding

import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.ui.prelogin.smartpos.SmartPosActivity
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.gateway.Json
import stubs.gateway.liveArray

/**
 * Onboarding this device for SmartPOS: the bank has the install's business instance id on the
 * company user's SmartPOS devices; Start authenticates it, marks SmartPOS activated and opens SmartPOS
 * in that user's session. A device the bank doesn't know is refused with an error, and SmartPOS stays closed.
 */
@RunWith(RobolectricTestRunner::class)
class SmartPosOnboardingTest : GatewayScreenTest() {

    @Test
    fun startOpensSmartPosForTheRegisteredDevice() {
        val instances = GlobalContext.get().get<InstanceDataProvider>()
        gateway!!.state.customer("2000001")!!.liveArray("smartPosDevices").add(Json.obj("instanceId" to instances.getInstanceId(false)))
        val screen = open(SmartPosOnboardingActivity::class.java, SmartPosOnboardingActivity.callingIntent(app))
        tap(screen.findViewById(R.id.btn_start))
        val next = nextStarted()

        assertEquals(SmartPosActivity::class.java.name, next?.component?.className)
        assertTrue(instances.isSmartPosActivated())
        val token = GlobalContext.get().get<TokenProvider>().getAccessToken()
        assertEquals("2000001", token?.let { gateway!!.state.sessions[it] }?.customerNumber)
    }

    @Test
    fun anUnregisteredDeviceIsRefused() {
        val screen = open(SmartPosOnboardingActivity::class.java, SmartPosOnboardingActivity.callingIntent(app))
        tap(screen.findViewById(R.id.btn_start))
        idleUntil { "An error occurred." in shownTexts(screen) || "Ndodhi nje gabim." in shownTexts(screen) }

        assertTrue(shownTexts(screen).toString(), "An error occurred." in shownTexts(screen) || "Ndodhi nje gabim." in shownTexts(screen))
        assertEquals(null, shadowOf(app).nextStartedActivity)
        assertFalse(GlobalContext.get().get<InstanceDataProvider>().isSmartPosActivated())
    }
}
