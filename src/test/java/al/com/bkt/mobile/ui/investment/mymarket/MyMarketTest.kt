package al.com.bkt.mobile.ui.investment.mymarket

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.SignedIn
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.OverviewScreenTest
import al.com.bkt.mobile.ui.investment.InvestmentsDashboardActivity
import al.com.bkt.mobile.ui.investment.onboarding.InvestmentsOnboardingActivity
import al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.demo.InvestmentLoginRegisterActivity
import android.app.Activity
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** My market: the market platform's page opens with a single-sign-on assertion from the gateway. */
@RunWith(RobolectricTestRunner::class)
class MyMarketTest : OverviewScreenTest() {

    private fun <T : Activity> started(type: Class<T>): T {
        val intent = generateSequence { nextStarted() }.first { it.component?.className == type.name }
        return Robolectric.buildActivity(type, intent).setup().get().also { idle(2_000) }
    }

    @Test
    fun aTradingCustomerSignsInToTheMarket() {
        val investments = tapRow(openDashboard(), "Investments", InvestmentsDashboardActivity::class.java)
        tap(investments.findViewById(R.id.tv_my_market))
        val market = started(InvestmentMyMarketActivity::class.java)

        val sso = market.vModel().ssoLoginLiveData.value!!
        assertEquals("https://market.invalid/sso", sso.url)
        assertTrue(sso.postData, sso.postData.startsWith("SAMLResponse="))
        assertTrue(market.findViewById<View>(R.id.web_view_my_market).isShown)
    }

    @Test
    fun theDemoLoginOfACustomerWithoutTradingIsRefused() {
        SignedIn.signIn(gateway!!, "1000004")
        // As the products menu opens it for a customer who has not signed the contract.
        val onboarding = open(InvestmentsOnboardingActivity::class.java, InvestmentsOnboardingActivity.callingIntent(app, false))
        tap(onboarding.findViewById(R.id.btn_demo))
        val demo = started(InvestmentLoginRegisterActivity::class.java)
        tap(demo.findViewById(R.id.btn_login))
        val market = started(InvestmentMyMarketActivity::class.java)

        // The gateway signs in only trading customers: the connection-failed illustration shows.
        assertEquals(null, market.vModel().ssoLoginLiveData.value)
        assertFalse(market.findViewById<View>(R.id.web_view_my_market).isShown)
        assertTrue(market.findViewById<View>(R.id.illustration_view).isShown)
    }
}
