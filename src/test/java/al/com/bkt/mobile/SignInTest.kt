package al.com.bkt.mobile

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.LoginActivity
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.ui.dashboard.LogoutConfirmationBottomSheet
import al.com.bkt.mobile.ui.prelogin.PreLoginActivity
import al.com.bkt.mobile.ui.prelogin.updateavaliable.UpdateAvailableActivity
import al.com.bkt.mobile.ui.splash.SplashActivity
import android.app.Activity
import android.view.View
import android.widget.EditText
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The start and signing in as a user does: from the launcher activity, with the gateway stand-in, the
 * pre-login screen (and the update prompt when the server asks for a newer version); Login, a seeded
 * customer's number and password typed and Login pressed; the dashboard then shows that customer's accounts.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest : GatewayScreenTest() {

    @Test
    fun theStartShowsThePreLoginScreenWithNoErrorAndNoSecondPreLogin() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val preLogin = next(PreLoginActivity::class.java)
        idle(3_000)
        assertFalse(shownTexts(preLogin).toString(), "Something went wrong" in shownTexts(preLogin))
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertFalse(started.toString(), PreLoginActivity::class.java.name in started)
    }

    @Test
    fun anAppBelowTheServersVersionOpensTheUpdatePromptForcedOrOptional() {
        val versions = gateway!!.state.obj("forceUpdate")
        val saved = versions.deepCopy()
        try {
            versions.addProperty("minimumVersion", "4C4.3.0")
            versions.addProperty("latestVersion", "4C4.3.0")
            Robolectric.buildActivity(SplashActivity::class.java).setup()
            val preLogin = next(PreLoginActivity::class.java)
            val forced = next(UpdateAvailableActivity::class.java)
            assertFalse("a forced update can't be dismissed", forced.findViewById<View>(R.id.btn_cancel).isShown)

            versions.addProperty("minimumVersion", "4C4.0.0")
            Robolectric.buildActivity(PreLoginActivity::class.java, preLogin.intent).setup()
            val optional = next(UpdateAvailableActivity::class.java)
            click(optional.findViewById(R.id.btn_cancel))
            assertTrue(optional.isFinishing)
        } finally {
            saved.entrySet().forEach { (k, v) -> versions.add(k, v) }
        }
    }

    @Test
    fun signsInWithThePasswordAndReachesTheDashboardWithTheAccounts() {
        val (preLogin, login) = loginFromTheStart()
        type(login.findViewById(al.com.bkt.mobile.auth.R.id.et_customer_id), "1000001")
        type(login.findViewById(al.com.bkt.mobile.auth.R.id.et_password), "Test1234")
        click(login.findViewById<View>(al.com.bkt.mobile.auth.R.id.btn_login))

        val texts = dashboardAfterTheOtp(preLogin, login)
        // Customer 1000001's accounts in stubs/gateway/data.json.
        assertTrue(texts.toString(), texts.containsAll(listOf("185\u00A0000,00\u00A0 ALL", "2\u00A0450,75\u00A0 EUR", "500\u00A0000,00\u00A0 ALL")))

        // Log out: back on My finance asks, Log out ends the session at the gateway and returns to pre-login.
        val dashboard = dashboard!!
        dashboard.onBackPressedDispatcher.onBackPressed()
        idle(500)
        val sheet = dashboard.supportFragmentManager.findFragmentByTag(LogoutConfirmationBottomSheet::class.java.name) as LogoutConfirmationBottomSheet
        click(sheet.requireView().findViewById(R.id.btn_logout))
        idleUntil { dashboard.isFinishing }
        assertTrue(dashboard.isFinishing)
        assertTrue(gateway!!.state.sessions.values.none { it.customerNumber == "1000001" })
    }

    /** A business user signs in with company and customer number (sent as "customer@company") and sees the company's accounts. */
    @Test
    fun aBusinessUserSignsInWithCompanyAndCustomerNumber() {
        val (preLogin, login) = loginFromTheStart()
        tap(login.window.decorView, "Business")
        val company = login.findViewById<View>(al.com.bkt.mobile.auth.R.id.et_company_id)
        val form = generateSequence(company) { it.parent as? View }.first { it.findViewById<View>(al.com.bkt.mobile.auth.R.id.btn_login) != null }
        type(form.findViewById(al.com.bkt.mobile.auth.R.id.et_customer_id_business), "2000001")
        type(form.findViewById(al.com.bkt.mobile.auth.R.id.et_password_business), "Test1234")
        // The company number left out: the form asks for it and sends nothing.
        click(form.findViewById(al.com.bkt.mobile.auth.R.id.btn_login))
        val fill = app.localizedText(al.com.bkt.localization.R.string.fill_required_fields)
        idleUntil { fill in shownTexts(login) }
        assertTrue(shownTexts(login).toString(), fill in shownTexts(login))
        dialogsGone(login)
        type(company, "3000001")
        click(form.findViewById(al.com.bkt.mobile.auth.R.id.btn_login))

        val texts = dashboardAfterTheOtp(preLogin, login)
        // Company 3000001's accounts in stubs/gateway/data.json.
        assertTrue(texts.toString(), texts.containsAll(listOf("3\u00A0250\u00A0000,00\u00A0 ALL", "48\u00A0200,00\u00A0 EUR")))
    }

    /** SmartPay's sign-in registers the device for SmartPay after the OTP; when that registration fails, the user is told. */
    @Test
    fun aFailedSmartPayDeviceRegistrationAfterTheOtpIsShown() {
        val smartFnp = gateway!!.state.obj("smartFnp")
        val key = smartFnp.remove("encryptionKey")
        try {
            Robolectric.buildActivity(SplashActivity::class.java).setup()
            next(PreLoginActivity::class.java)
            val login = open(LoginActivity::class.java, LoginActivity.callingIntent(app, FlowMode.SMART_PAY_LOGIN, true))
            type(login.findViewById(al.com.bkt.mobile.auth.R.id.et_customer_id), "1000001")
            type(login.findViewById(al.com.bkt.mobile.auth.R.id.et_password), "Test1234")
            click(login.findViewById<View>(al.com.bkt.mobile.auth.R.id.btn_login))
            idle(2_000)
            login.findViewById<EditText>(al.com.bkt.mobile.auth.R.id.et_otp).setText("123456")
            idleUntil { dialogRoot(login.supportFragmentManager) != null }
            assertTrue(texts(login.window.decorView).toString(), dialogRoot(login.supportFragmentManager) != null)
        } finally {
            smartFnp.add("encryptionKey", key)
        }
    }

    private var dashboard: DashboardActivity? = null

    private fun loginFromTheStart(): Pair<PreLoginActivity, LoginActivity> {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val preLogin = next(PreLoginActivity::class.java)
        click(preLogin.findViewById<View>(R.id.btn_login))
        return preLogin to next(LoginActivity::class.java)
    }

    private fun dashboardAfterTheOtp(preLogin: PreLoginActivity, login: LoginActivity): List<String> {
        // The one-time password the gateway stand-in sends (otpSettings in its data.json).
        idle(2_000)
        login.findViewById<EditText>(al.com.bkt.mobile.auth.R.id.et_otp).setText("123456")
        // The login screen closes with its result, which the system hands back to the pre-login screen.
        repeat(100) { if (!login.isFinishing) idle(100) }
        assertTrue("the login screen did not close: " + texts(login.window.decorView).filter { it.isNotBlank() }, login.isFinishing)
        shadowOf(preLogin).receiveResult(login.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)

        val dashboard = next(DashboardActivity::class.java).also { this.dashboard = it }
        laterOnFastLogin(dashboard)
        idle(1_000)
        return texts(dashboard.window.decorView)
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
