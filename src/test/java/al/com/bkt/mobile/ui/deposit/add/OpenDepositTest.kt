/*
 * Opens a three-month deposit of 25000 ALL in one test. The product is picked, the amount typed,
 * and the details checked for the rate. The terms are approved through the base's approveTerms,
 * and two Next taps complete the opening. The gateway's deposits list and account 1100001 then
 * show the result.
 */
package al.com.bkt.mobile.ui.deposit.add

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.SignedIn
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.OverviewScreenTest
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.dbl
import stubs.gateway.str

/** A term deposit of a product, at the product's rate, once its terms are approved. */
@RunWith(RobolectricTestRunner::class)
class OpenDepositTest : OverviewScreenTest() {

    @Test
    fun aThreeMonthDepositIsOpenedAtItsRate() {
        SignedIn.signIn(gateway!!)
        val screen = open(AddDepositActivity::class.java, AddDepositActivity.callingIntent(app))
        idle(2_000)
        click(screen.findViewById<View>(R.id.expandable_products))
        idle(1_000)
        pick(screen, "Depozite 3 mujore")
        idle(1_500)
        type(screen.findViewById(R.id.edt_amount), "25000")
        tap(screen.findViewById(R.id.btn_next))
        // The confirmation checkbox appearing marks the details step.
        idleUntil { screen.findViewById<View>(R.id.cb_confirmation)?.isShown == true }
        // The product's ALL rate, 1.6 %, as the details show it.
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).any { "1.6" in it })
        click(screen.findViewById(R.id.cb_confirmation))
        approveTerms(screen)
        // Waits for Next to turn on after the checkbox is ticked and the terms are approved.
        idleUntil { screen.findViewById<View>(R.id.btn_next).isEnabled }
        tap(screen.findViewById(R.id.btn_next))
        idle(1_000)
        tap(screen.findViewById(R.id.btn_next))
        // The new deposit is found in the gateway's list by product code TD3.
        val opened = { gateway!!.state.list("deposits").firstOrNull { it.str("productCode") == "TD3" } }
        idleUntil { opened() != null }

        assertEquals(25000.0, opened()!!.dbl("amount")!!, 0.001)
        assertEquals(1.6, opened()!!.dbl("interestRate")!!, 0.001)
        // 160000 = 185000 - 25000: the amount is debited from 1100001.
        assertEquals(160000.0, gateway!!.state.account("1100001")!!.dbl("balance")!!, 0.001)
    }
}
