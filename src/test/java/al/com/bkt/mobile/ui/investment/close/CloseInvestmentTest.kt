/*
 * Closes the investment service from the investments dashboard and checks the stub gateway's state
 * afterwards: trading is switched off for customer 1000001, and the cash lands in account 1100002.
 * The close screen is built by hand from the intent the dashboard fired, and then confirmed.
 */
package al.com.bkt.mobile.ui.investment.close

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.OverviewScreenTest
import al.com.bkt.mobile.ui.investment.InvestmentsDashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.gateway.bool
import stubs.gateway.dbl
import stubs.gateway.str

/** Closing the investment service: its cash (1,500 EUR) goes back to the funding account. */
@RunWith(RobolectricTestRunner::class)
class CloseInvestmentTest : OverviewScreenTest() {

    @Test
    fun theCashReturnsToTheFundingAccount() {
        val investments = tapRow(openDashboard(), "Investments", InvestmentsDashboardActivity::class.java)
        click(investments.findViewById(R.id.btn_close_service))
        // Drains the intents started so far until one targets InvestmentCloseActivity. The
        // sequence ends at the first null, so first throws if no such intent was started.
        val intent = generateSequence { nextStarted() }.first { it.component?.className == InvestmentCloseActivity::class.java.name }
        val screen = Robolectric.buildActivity(InvestmentCloseActivity::class.java, intent).setup().get()
        idle(2_000)
        tap(screen.findViewById(R.id.btn_confirm))
        val user = gateway!!.state.list("investmentUsers").first { it.str("customerNumber") == "1000001" }
        // The user record is fetched once and then polled, so the wait relies on that record
        // reflecting the gateway's later change.
        idleUntil { user.bool("tradeEnabled") == false }

        assertEquals(false, user.bool("tradeEnabled"))
        // The expected balance is the account's starting balance plus the 1,500 EUR returned from
        // the investment service.
        assertEquals(3950.75, gateway!!.state.account("1100002")!!.dbl("balance")!!, 0.001)
    }
}
