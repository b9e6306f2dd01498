package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.OverviewScreenTest
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details.PensionDetailsActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.SmartPensionPaymentActivity
import android.app.Activity
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A pension contract modified: the settings of its details (from the overview's row) open the
 * payment screen; an amount under the minimum keeps Next disabled, 2,500 goes on; the auto
 * deposit every 3 months, Next and Confirm. The stand-in stores the new amount and auto deposit,
 * and the contract's details show them.
 */
@RunWith(RobolectricTestRunner::class)
class PensionModifyTest : OverviewScreenTest() {

    @Test
    fun changesTheContractToAnAutoDepositOfANewAmount() {
        val details = tapRow(openDashboard(), "Plan A", PensionDetailsActivity::class.java)
        click(details.findViewById(R.id.iv_settings))
        val screen = started(SmartPensionPaymentActivity::class.java)

        val amount = screen.findViewById<View>(R.id.balance_input_component)
        enter(amount, "500")
        idle(1_000)
        assertFalse(screen.findViewById<View>(R.id.btn_next).isEnabled)
        enter(amount, "2500")
        next(screen)
        click(screen.findViewById(R.id.cv_frequency_period))
        pick(screen, "3")
        next(screen)
        tap(screen.findViewById(R.id.btn_confirm))
        val contract = gateway!!.state.list("pensionContracts").first()
        idleUntil { contract.get("amount").asDouble == 2500.0 }

        assertEquals(3, contract.getAsJsonObject("autoDeposit").get("frequency").asInt)
        val shown = texts(tapRow(openDashboard(), "Plan A", PensionDetailsActivity::class.java).window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("2\u00A0500,00\u00A0 ALL", "Auto deposit")))
    }

    /** Presses Next once the screen enables it. */
    private fun next(screen: Activity) {
        idleUntil { screen.findViewById<View>(R.id.btn_next).isEnabled }
        tap(screen.findViewById(R.id.btn_next))
        idle(1_500)
    }
}
