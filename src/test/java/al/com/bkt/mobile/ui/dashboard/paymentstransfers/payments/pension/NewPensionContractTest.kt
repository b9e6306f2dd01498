package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.SignedIn
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.PaymentScreenTest
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.SmartPensionPaymentActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.SmartPensionPaymentFlowType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A new smart-pension contract: the offers listed, Plan B selected, the owner's data and the
 * terms accepted, an amount over the plan's minimum, Next, the contract accepted and confirmed;
 * the stand-in opens the contract and debits the account.
 */
@RunWith(RobolectricTestRunner::class)
class NewPensionContractTest : PaymentScreenTest() {

    @Test
    fun opensAContractOnTheChosenPlan() {
        SignedIn.signIn(gateway!!)
        activity = open(SmartPensionPaymentActivity::class.java,
            SmartPensionPaymentActivity.callingIntent(app, SmartPensionPaymentFlowType.NEW))
        waitForText("Plan B")
        val offers = group(R.id.rv_offers)
        click(views(offers).filter { it.id == R.id.btn_select }.toList()[1])
        idle(1_500)

        approveDocument(view(R.id.cb_terms_conditions))
        idleUntil { enabled(R.id.btn_next) }
        tap(view(R.id.btn_next))
        idle(1_500)

        assertTrue(shown().toString(), "Payment type" in shown())
        enter(R.id.balance_input_component, "3000")
        idleUntil { enabled(R.id.btn_next) }
        tap(view(R.id.btn_next))
        idle(1_500)
        // The prospect text names the plan's company, with no placeholder left unfilled.
        assertTrue(shown().toString(), shown().any { it.startsWith("Pension prospect text") } && shown().none { it.contains("\${") })
        click(view(R.id.cb_contract))
        tap(view(R.id.btn_confirm))
        val contracts = gateway!!.state.list("pensionContracts")
        idleUntil { contracts.size == 2 }

        assertEquals("PLAN-B", contracts.last().get("offerId").asString)
        assertEquals(185000.0 - 3000.0, balance("1100001"), 0.001)
    }
}
