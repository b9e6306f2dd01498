/*
 * Signs in, opens the notification screen and unticks the everyday balance box. It then checks the
 * settings the gateway keeps for customer 1000001: the everyday balance flag turns false while
 * friendly notifications stay true.
 */
package al.com.bkt.mobile.ui.dashboard.notifications

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.bool
import stubs.gateway.child

/**
 * Changing a notification setting: unticking the everyday balance notice sends the settings to the
 * gateway, which then holds it off.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest : GatewayScreenTest() {

    @Test
    fun untickingTheEverydayBalanceNoticeReachesTheGateway() {
        SignedIn.signIn(gateway!!)
        val screen = open(NotificationActivity::class.java, NotificationActivity.callingIntent(app))
        // A lambda, so every call looks the settings up afresh in the gateway.
        val settings = { gateway!!.state.obj("notificationSettings").child("1000001")!! }
        idle(1_000)
        click(screen.findViewById<View>(R.id.cb_everyday_notification))
        idleUntil { settings().bool("everydayBalanceNotification") == false }
        assertEquals(false, settings().bool("everydayBalanceNotification"))
        // Shows that the untick changed only its own setting.
        assertEquals(true, settings().bool("friendlyNotifications"))
    }
}
