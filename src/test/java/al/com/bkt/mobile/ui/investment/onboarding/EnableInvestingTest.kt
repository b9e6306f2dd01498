/*
 * Signs in as customer 1000002, opens investment onboarding with the contract flag set to true and
 * funds the investment account through the fund screen that onboarding starts. An amount of 50
 * leaves Next disabled, while 150 enables it. After confirming, the test polls the gateway's user
 * record until tradeEnabled is true and then checks the funded balance.
 */
package al.com.bkt.mobile.ui.investment.onboarding

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.SignedIn
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.OverviewScreenTest
import al.com.bkt.mobile.ui.investment.fund.InvestmentFundActivity
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.bool
import stubs.gateway.child
import stubs.gateway.dbl
import stubs.gateway.str

/** 1000002 has signed the investment contract: a first funding of at least 100 EUR opens trading. */
@RunWith(RobolectricTestRunner::class)
class EnableInvestingTest : OverviewScreenTest() {

    @Test
    fun aFirstFundingEnablesTrading() {
        // Switches the session to 1000002 before any screen opens, so the onboarding and fund
        // screens act for that customer.
        SignedIn.signIn(gateway!!, "1000002")
        // As the products menu opens it for a customer whose contract is signed.
        val screen = open(InvestmentsOnboardingActivity::class.java, InvestmentsOnboardingActivity.callingIntent(app, true))
        tap(screen.findViewById(R.id.btn_next))
        // The fund screen is the activity that onboarding's Next started.
        val fund = startedBy(screen, InvestmentFundActivity::class.java)
        type(fund.findViewById(R.id.balance_input_component), "50")
        idle(2_000)
        // Below the 100 EUR minimum: Next stays off.
        assertFalse(fund.findViewById<View>(R.id.btn_next).isEnabled)
        type(fund.findViewById(R.id.balance_input_component), "150")
        idleUntil { fund.findViewById<View>(R.id.btn_next).isEnabled }
        tap(fund.findViewById(R.id.btn_next))
        tap(fund.findViewById(R.id.btn_confirm))
        val user = gateway!!.state.list("investmentUsers").first { it.str("customerNumber") == "1000002" }
        idleUntil { user.bool("tradeEnabled") == true }

        assertEquals(true, user.bool("tradeEnabled"))
        // The investment balance equals the single 150 EUR funding, so this customer's investment
        // account started at zero.
        assertEquals(150.0, user.child("info")!!.dbl("balance")!!, 0.001)
    }
}
