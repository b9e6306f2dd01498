/*
 * Opens My market from the investments dashboard and checks the sign-on data held by the
 * activity's view model. That data is the market URL and a POST body carrying a SAMLResponse
 * field, and the web view must be shown.
 */
package al.com.bkt.mobile.ui.investment.mymarket

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.OverviewScreenTest
import al.com.bkt.mobile.ui.investment.InvestmentsDashboardActivity
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My market: the market platform's page opens with a single-sign-on assertion from the gateway. */
@RunWith(RobolectricTestRunner::class)
class MyMarketTest : OverviewScreenTest() {

    @Test
    fun aTradingCustomerSignsInToTheMarket() {
        val investments = tapRow(openDashboard(), "Investments", InvestmentsDashboardActivity::class.java)
        tap(investments.findViewById(R.id.tv_my_market))
        val market = started(InvestmentMyMarketActivity::class.java)

        // Read from the view model's LiveData without waiting; the !! fails the test if no value
        // has been posted yet.
        val sso = market.vModel().ssoLoginLiveData.value!!
        assertEquals("https://market.invalid/sso", sso.url)
        assertTrue(sso.postData, sso.postData.startsWith("SAMLResponse="))
        assertTrue(market.findViewById<View>(R.id.web_view_my_market).isShown)
    }
}
