package al.com.bkt.mobile.ui.card.credit.cashadvance

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import al.com.bkt.mobile.ui.card.credit.CreditCardActivity
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.dbl
import stubs.gateway.str

/**
 * Taking a cash advance: Cash advance on the card's screen, a specific amount to the customer's
 * account offered there, Next and Confirm; the gateway then holds the advance on the card. The
 * whole remaining cash limit, offered first, leaves no room for the fee: the gateway's refusal shows.
 */
@RunWith(RobolectricTestRunner::class)
class CashAdvanceTest : GatewayScreenTest() {

    @Test
    fun aCashAdvanceIsChargedToTheCard() {
        val screen = openCashAdvance()
        tap(screen.findViewById(R.id.rbg_amount_type), "Specific amount")
        type(screen.findViewById(R.id.edt_amount_value), "5000")
        click(screen.findViewById<View>(R.id.btn_next))
        idle(1_000)
        click(screen.findViewById<View>(R.id.btn_confirm))

        val advance = { gateway!!.state.list("creditCardTransactions").firstOrNull { it.str("transactionType") == "CASH_ADVANCE" } }
        idleUntil { advance() != null }
        assertEquals(5000.0, advance()?.dbl("originalAmount"))
    }

    @Test
    fun theWholeRemainingLimitWithItsFeeIsRefused() {
        val screen = openCashAdvance()
        click(screen.findViewById<View>(R.id.btn_next))
        idle(1_000)
        click(screen.findViewById<View>(R.id.btn_confirm))

        val refusal = listOf("The card limit is not enough.", "Limiti i karteles nuk mjafton.")
        idleUntil { shownTexts(screen).any { it in refusal } }
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).any { it in refusal })
    }

    /** Signs in and opens Cash advance from the card's screen, once the card's figures are shown. */
    private fun openCashAdvance(): CashAdvanceActivity {
        SignedIn.signIn(gateway!!)
        val details = open(CreditCardActivity::class.java, CreditCardActivity.callingIntent(app, "VISA CLASSIC", 0, null))
        idleUntil { shownTexts(details).any { it.contains("156") } }
        click(details.findViewById<View>(R.id.btn_cash_advance))
        return open(CashAdvanceActivity::class.java, nextStarted()!!).also { idle(2_000) }
    }
}
