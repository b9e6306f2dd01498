package al.com.bkt.mobile.ui.card.credit.payment

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import al.com.bkt.mobile.ui.card.credit.CreditCardActivity
import android.view.View
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.dbl
import stubs.gateway.str

/**
 * Repaying a credit card: Repay on the card's screen, the offered amount from the customer's
 * account, Next and Confirm; the gateway then holds a smaller debt on the card.
 */
@RunWith(RobolectricTestRunner::class)
class CreditCardRepaymentTest : GatewayScreenTest() {

    @Test
    fun aRepaymentLowersTheCardsDebt() {
        SignedIn.signIn(gateway!!)
        val card = { gateway!!.state.list("creditCards").first { it.str("number") == "4532110099887766" } }
        val usedBefore = card().dbl("usedLimit")!!
        val details = open(CreditCardActivity::class.java, CreditCardActivity.callingIntent(app, "VISA CLASSIC", 0, null))
        idleUntil { shownTexts(details).any { it.contains("156") } }
        details.findViewById<View>(R.id.btn_repay).performClick()
        val payment = open(CardPaymentActivity::class.java, nextStarted()!!)

        idle(2_000)
        payment.findViewById<View>(R.id.btn_next).performClick()
        idle(1_000)
        payment.findViewById<View>(R.id.btn_confirm).performClick()
        idleUntil { card().dbl("usedLimit")!! < usedBefore }
        assertTrue("debt ${card().dbl("usedLimit")} not below $usedBefore", card().dbl("usedLimit")!! < usedBefore)
    }
}
