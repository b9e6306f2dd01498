package al.com.bkt.mobile.ui.card.credit.payment

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import al.com.bkt.mobile.ui.card.credit.CreditCardActivity
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.dbl
import stubs.gateway.str

/**
 * Repaying a credit card: Repay on the card's screen, Any amount from the customer's account; more
 * than the account holds shows the bank's refusal and keeps Next disabled; 5,000 goes through Next
 * and Confirm, and the gateway then holds a debt 5,000 smaller on the card. Paying from the card
 * selection, a number typed under Other card and then left for Selected card does not take the
 * carousel card's place.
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
        click(details.findViewById<View>(R.id.btn_repay))
        val payment = open(CardPaymentActivity::class.java, nextStarted()!!)

        idle(2_000)
        tap(payment.window.decorView, "Any")
        val next = payment.findViewById<View>(R.id.btn_next)
        type(payment.findViewById(R.id.balance_input_component), "300000")
        idleUntil { shownTexts(payment).contains("Gjendja e llogarise nuk mjafton.") }
        assertTrue(shownTexts(payment).toString(), shownTexts(payment).contains("Gjendja e llogarise nuk mjafton."))
        assertFalse(next.isEnabled)

        type(payment.findViewById(R.id.balance_input_component), "5000")
        idleUntil { next.isEnabled }
        click(next)
        idle(1_000)
        click(payment.findViewById<View>(R.id.btn_confirm))
        idleUntil { card().dbl("usedLimit")!! < usedBefore }
        assertEquals(usedBefore - 5000.0, card().dbl("usedLimit")!!, 0.001)
    }

    @Test
    fun theCarouselCardIsPaidAfterAnOtherCardWasTyped() {
        SignedIn.signIn(gateway!!)
        val card = { gateway!!.state.list("creditCards").first { it.str("number") == "4532110099887766" } }
        val usedBefore = card().dbl("usedLimit")!!
        val payment = open(CardPaymentActivity::class.java, CardPaymentActivity.callingIntent(app, null, false))
        idle(2_000)
        val modes = payment.findViewById<View>(R.id.rbg_payment_mode)
        tap(modes, "Other card")
        enter(payment.findViewById(R.id.edt_card_number), "5412340011223344")
        idle(1_000)
        // The customer changes their mind and pays their own card from the carousel.
        tap(modes, "Selected card")
        click(payment.findViewById<View>(R.id.btn_next))

        idle(2_000)
        tap(payment.window.decorView, "Any")
        val next = payment.findViewById<View>(R.id.btn_next)
        type(payment.findViewById(R.id.balance_input_component), "5000")
        idleUntil { next.isEnabled }
        click(next)
        idle(1_000)
        click(payment.findViewById<View>(R.id.btn_confirm))
        idleUntil { card().dbl("usedLimit")!! < usedBefore }
        assertEquals(usedBefore - 5000.0, card().dbl("usedLimit")!!, 0.001)
    }
}
