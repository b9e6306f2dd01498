/*
 * Logs customer 1000002 in through the login screen with remember me ticked and an OTP entered. It
 * then opens notification settings, ticks notifications without login, and waits until the gateway
 * stores that flag for this customer. Last, it builds the widget's list factory directly for
 * widget id 1 and waits until the factory reports at least one item.
 */
package al.com.bkt.mobile.ui.widgets.notifications

import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.LoginActivity
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.ui.dashboard.notifications.NotificationActivity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.gateway.bool
import stubs.gateway.child

/**
 * The notifications widget for a remembered user: signed in with "remember me", he ticks notifications
 * without login in the settings, and the widget then lists his notifications.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationWidgetTest : GatewayScreenTest() {

    @Test
    fun aRememberedUserWhoAllowsNotificationsWithoutLoginSeesThemInTheWidget() {
        val login = open(LoginActivity::class.java, LoginActivity.callingIntent(app, FlowMode.LOGIN))
        type(login.findViewById(al.com.bkt.mobile.auth.R.id.et_customer_id), "1000002")
        type(login.findViewById(al.com.bkt.mobile.auth.R.id.et_password), "Test1234")
        click(login.findViewById(al.com.bkt.mobile.auth.R.id.cb_remember))
        click(login.findViewById<View>(al.com.bkt.mobile.auth.R.id.btn_login))
        // The OTP field shows only after the password step succeeds; the login activity finishing
        // marks the end of sign-in.
        idleUntil { login.findViewById<View>(al.com.bkt.mobile.auth.R.id.et_otp)?.isShown == true }
        type(login.findViewById(al.com.bkt.mobile.auth.R.id.et_otp), "123456")
        idleUntil { login.isFinishing }

        val settings = open(NotificationActivity::class.java, NotificationActivity.callingIntent(app))
        // The checkbox is clicked only once the config list has items, meaning the settings have
        // loaded.
        idleUntil { (settings.findViewById<RecyclerView>(R.id.rv_notification_config).adapter?.itemCount ?: 0) > 0 }
        click(settings.findViewById(R.id.cb_without_login_notification))
        idleUntil { gateway!!.state.obj("notificationSettings").child("1000002")?.bool("notificationsWithoutLogin") == true }

        // The factory is made by hand and onCreate is called directly, as a widget host would, and
        // count is then polled.
        val widget = NotificationWidgetListFactory(app, 1)
        widget.onCreate()
        idleUntil { widget.count > 0 }
        // Error texts the factory broadcast are collected only to explain a failing assertion.
        val messages = shadowOf(app).broadcastIntents.mapNotNull { it.getStringExtra(NotificationWidgetListFactory.ERROR_MESSAGE_EXTRAS) }
        assertTrue(messages.toString(), widget.count > 0)
    }
}
