package al.com.bkt.mobile

import al.com.bkt.mobile.auth.ui.LoginActivity
import al.com.bkt.mobile.testing.FakeAndroidKeyStore
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.ui.prelogin.PreLoginActivity
import al.com.bkt.mobile.ui.splash.SplashActivity
import android.app.Activity
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.gateway.GatewayServer
import java.time.Duration

/**
 * Signing in as a user does: from the launcher activity, with the gateway stand-in, Login on the
 * pre-login screen, a seeded customer's number and password typed and Login pressed; the dashboard
 * then shows that customer's accounts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SignInTest {

    companion object {
        private var gateway: GatewayServer? = null

        @BeforeClass
        @JvmStatic
        fun startGateway() {
            FakeAndroidKeyStore.install()
            gateway = GatewayServer.start(0).also { System.setProperty("gateway.url", it.baseUrl) }
        }

        @AfterClass
        @JvmStatic
        fun stopGateway() {
            System.clearProperty("gateway.url")
            gateway?.stop()
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun signsInWithThePasswordAndReachesTheDashboardWithTheAccounts() {
        // A device with an internet connection.
        val connectivity = ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)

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
        val app = ApplicationProvider.getApplicationContext<Application>()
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

    private fun idle(ms: Long) {
        repeat((ms / 100).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    private fun type(field: View, text: String) {
        field.findViewById<EditText>(al.com.bkt.mobile.uicomponents.R.id.et_input).setText(text)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
