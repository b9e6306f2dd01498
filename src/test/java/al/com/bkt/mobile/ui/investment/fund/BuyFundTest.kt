/*
 * Moves money into and out of the investment account from the investments dashboard and checks the
 * stub gateway's balances. Both tests first read the investment balance. They then build
 * InvestmentFundActivity by hand from the intent the dashboard button fired, type an amount and go
 * through Next and Confirm. Before asserting, they wait until the gateway's balance differs from
 * the value read at the start.
 */
package al.com.bkt.mobile.ui.investment.fund

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.OverviewScreenTest
import al.com.bkt.mobile.ui.investment.InvestmentsDashboardActivity
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.gateway.child
import stubs.gateway.dbl
import stubs.gateway.str

/** "Add funds" and "Withdraw" on the investments dashboard move money between an account and the investment account. */
@RunWith(RobolectricTestRunner::class)
class BuyFundTest : OverviewScreenTest() {

    /**
     * A getter, not a stored value: each read looks up customer 1000001's investment user again
     * and returns its info child, so later reads see the gateway's update. It throws if the user
     * or the info child is absent.
     */
    private val info get() = gateway!!.state.list("investmentUsers").first { it.str("customerNumber") == "1000001" }.child("info")!!

    @Test
    fun addedFundsReachTheInvestmentAccount() {
        // Read before any screen opens, so the expected result is relative to whatever balance the
        // gateway starts with.
        val before = info.dbl("balance")!!
        val investments = tapRow(openDashboard(), "Investments", InvestmentsDashboardActivity::class.java)
        tap(investments.findViewById(R.id.btn_add_fund))
        // Takes the first started intent aimed at InvestmentFundActivity; first throws if none was
        // started before the sequence hits null.
        val intent = generateSequence { nextStarted() }.first { it.component?.className == InvestmentFundActivity::class.java.name }
        val screen = Robolectric.buildActivity(InvestmentFundActivity::class.java, intent).setup().get()
        idle(2_000)
        type(screen.findViewById(R.id.balance_input_component), "250")
        idleUntil { screen.findViewById<View>(R.id.btn_next).isEnabled }
        tap(screen.findViewById(R.id.btn_next))
        // The summary: 250 EUR from the ALL account, no fee.
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).any { "250,00" in it })
        tap(screen.findViewById(R.id.btn_confirm))
        // Waits until the balance differs from the one read at the start, which happens only after
        // the confirm call reaches the gateway.
        idleUntil { info.dbl("balance") != before }

        assertEquals(before + 250.0, info.dbl("balance")!!, 0.001)
        // Taken, in ALL, from the account the picker offers first.
        assertTrue(gateway!!.state.account("1100001")!!.dbl("balance")!! < 185000.0)
    }

    @Test
    fun withdrawnFundsReachTheEuroAccount() {
        val before = info.dbl("balance")!!
        val investments = tapRow(openDashboard(), "Investments", InvestmentsDashboardActivity::class.java)
        tap(investments.findViewById(R.id.btn_withdraw))
        val intent = generateSequence { nextStarted() }.first { it.component?.className == InvestmentFundActivity::class.java.name }
        val screen = Robolectric.buildActivity(InvestmentFundActivity::class.java, intent).setup().get()
        idle(2_000)
        type(screen.findViewById(R.id.balance_input_component), "50")
        tap(screen.findViewById(R.id.btn_next))
        tap(screen.findViewById(R.id.btn_confirm))
        idleUntil { info.dbl("balance") != before }

        assertEquals(before - 50.0, info.dbl("balance")!!, 0.001)
        // 2500.75 is the euro account 1100002 once the 50 EUR withdrawn from the investment
        // account have arrived.
        assertEquals(2500.75, gateway!!.state.account("1100002")!!.dbl("balance")!!, 0.001)
    }
}
