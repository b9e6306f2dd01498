package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.OverviewScreenTest
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details.PensionDetailsActivity
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A pension's details and added funds: the contract's row on the overview opens its details, Add
 * funds, an amount over the minimum and a description, Next and Confirm; the stand-in pays the
 * amount into the contract and debits the account.
 */
@RunWith(RobolectricTestRunner::class)
class PensionAddFundsTest : OverviewScreenTest() {

    @Test
    fun addsFundsToThePensionOfTheOverview() {
        val details = tapRow(openDashboard(), "Plan A", PensionDetailsActivity::class.java)
        idleUntil { details.findViewById<View>(R.id.btn_add_funds)?.isShown == true }
        click(details.findViewById(R.id.btn_add_funds))
        idle(1_500)

        val amount = details.findViewById<View>(R.id.balance_input_component)
        enter(amount, "2000")
        enter(details.findViewById(R.id.edt_description), "December")
        idleUntil { details.findViewById<View>(R.id.btn_next).isEnabled }
        tap(details.findViewById(R.id.btn_next))
        idle(1_000)
        tap(details.findViewById(R.id.btn_confirm))
        val contract = gateway!!.state.list("pensionContracts").first()
        idleUntil { contract.get("moneyIn").asDouble != 5000.0 }

        assertEquals(7000.0, contract.get("moneyIn").asDouble, 0.001)
        assertEquals(185000.0 - 2000.0, gateway!!.state.account("1100001")!!.get("balance").asDouble, 0.001)
    }
}
