/*
 * Reaches the demo-account screen of the investments onboarding for customer 1000004, who has no
 * contract, and exercises its two buttons. openDemo must run the splash activity first and wait
 * until the localised texts hold the demo addresses on the stub gateway, and only then sign in and
 * open onboarding. Registration is checked in the gateway's investmentDemoUsers list, and login is
 * checked by the browser intent it fires.
 */
package al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.demo

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.SignedIn
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.OverviewScreenTest
import al.com.bkt.mobile.ui.investment.onboarding.InvestmentsOnboardingActivity
import al.com.bkt.mobile.ui.splash.SplashActivity
import android.content.Intent
import android.view.View
import com.seldalia.localizeit.LocalizeIt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.gateway.str

/** The demo account of the market platform, from the investments start screen of a customer without a contract. */
@RunWith(RobolectricTestRunner::class)
class DemoAccountTest : OverviewScreenTest() {

    private fun openDemo(): InvestmentLoginRegisterActivity {
        // The launcher loads the gateway's texts, among them the demo platform's addresses.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Polls until the demo_register_url text starts with the stub gateway's HTTPS address. A
        // missing text counts as not ready, because null == true is false.
        idleUntil { LocalizeIt.getString("demo_register_url")?.startsWith(gateway!!.httpsUrl) == true }
        SignedIn.signIn(gateway!!, "1000004")
        // As the products menu opens it for a customer who has not signed the contract.
        val onboarding = open(InvestmentsOnboardingActivity::class.java, InvestmentsOnboardingActivity.callingIntent(app, false))
        tap(onboarding.findViewById(R.id.btn_demo))
        return started(InvestmentLoginRegisterActivity::class.java)
    }

    @Test
    fun aRegisteredDemoUserExistsOnThePlatform() {
        val demo = openDemo()
        // Switches to the register form by tapping the text "Register" anywhere in the window.
        tap(demo.window.decorView, "Register")
        enter(demo.findViewById(R.id.et_first_name), "Drita")
        enter(demo.findViewById(R.id.et_last_name), "Krasniqi")
        enter(demo.findViewById(R.id.et_phone_number), "0038344123456")
        enter(demo.findViewById(R.id.et_email), "drita.krasniqi.example.com")
        val register = demo.findViewById<View>(R.id.btn_demo_register)
        // An e-mail without "@": Register stays off.
        assertFalse(register.isEnabled)
        enter(demo.findViewById(R.id.et_email), "drita.krasniqi@example.com")
        idleUntil { register.isEnabled }
        tap(register)
        idleUntil { "Login to demo" in shownTexts(demo) }

        // single fails unless exactly one demo user was stored, so a duplicate registration would
        // also fail the test.
        val user = gateway!!.state.list("investmentDemoUsers").single()
        assertEquals(listOf("Drita", "Krasniqi", "0038344123456", "drita.krasniqi@example.com"),
            listOf("firstName", "lastName", "phoneNumber", "email").map { user.str(it) })
        assertTrue(shownTexts(demo).toString(), "Login to demo" in shownTexts(demo))
    }

    @Test
    fun theDemoLoginOpensThePlatformsLoginPage() {
        tap(openDemo().findViewById(R.id.btn_login))

        // Takes the first VIEW intent among those started; its address comes from the texts loaded
        // in openDemo.
        val browser = generateSequence { nextStarted() }.first { it.action == Intent.ACTION_VIEW }
        assertEquals("https://demo.market.invalid/login", browser.dataString)
    }
}
