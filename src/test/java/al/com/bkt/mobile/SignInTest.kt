package al.com.bkt.mobile

import al.com.bkt.mobile.auth.ui.LoginActivity
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.ui.prelogin.PreLoginActivity
import al.com.bkt.mobile.ui.splash.SplashActivity
import android.app.Activity
import android.view.View
import android.widget.EditText
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Signing in as a user does: from the launcher activity, with the gateway stand-in, Login on the
 * pre-login screen, a seeded customer's number and password typed and Login pressed; the dashboard
 * then shows that customer's accounts.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest : GatewayScreenTest() {

    @Test
    fun signsInWithThePasswordAndReachesTheDashboardWithTheAccounts() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val preLogin = next(PreLoginActivity::class.java)
        preLogin.findViewById<View>(R.id.btn_login).performClick()

        val login = next(LoginActivity::class.java)
        val loginIntent = login.intent
        type(login.findViewById(al.com.bkt.mobile.auth.R.id.et_customer_id), "1000001")
        type(login.findViewById(al.com.bkt.mobile.auth.R.id.et_password), "Test1234")
        login.findViewById<View>(al.com.bkt.mobile.auth.R.id.btn_login).performClick()
        // The one-time password the gateway stand-in sends (otpSettings in its data.json).
        idle(2_000)
        login.findViewById<EditText>(al.com.bkt.mobile.auth.R.id.et_otp).setText("123456")
        // The login screen closes with its result, which the system hands back to the pre-login screen.
        repeat(100) { if (!login.isFinishing) idle(100) }
        assertTrue("the login screen did not close: " + texts(login.window.decorView).filter { it.isNotBlank() }, login.isFinishing)
        shadowOf(preLogin).receiveResult(loginIntent, shadowOf(login).resultCode, shadowOf(login).resultIntent)

        val dashboard = next(DashboardActivity::class.java)
        idle(3_000)
        val texts = texts(dashboard.window.decorView)
        // Customer 1000001's accounts in stubs/gateway/data.json.
        assertTrue(texts.toString(), texts.containsAll(listOf("185,000.00 ALL", "2,450.75 EUR", "500,000.00 ALL")))
    }

    // Runs the main looper until the app starts an activity of the given type, and opens it.
    private fun <T : Activity> next(type: Class<T>): T {
        repeat(200) {
            idle(100)
            val intent = shadowOf(app).nextStartedActivity
            if (intent?.component?.className == type.name) {
                val controller: ActivityController<T> = Robolectric.buildActivity(type, intent).setup()
                idle(500)
                return controller.get()
            }
        }
        throw AssertionError("${type.simpleName} was not started")
    }
}
