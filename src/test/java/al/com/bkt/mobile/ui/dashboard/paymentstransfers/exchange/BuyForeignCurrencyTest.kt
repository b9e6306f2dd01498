package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Buying foreign currency: the exchange screen opened as the Navigator opens it, Buy foreign
 * currency and EUR chosen, an amount typed, Next and Confirm pressed; the confirmation quotes the lek
 * price of one euro, and the stand-in debits the lek account and credits the euro account. The currencies the
 * bank names most frequent are listed apart on the selection.
 */
@RunWith(RobolectricTestRunner::class)
class BuyForeignCurrencyTest : GatewayScreenTest() {

    @Test
    fun buysEurosFromTheLekAccount() {
        SignedIn.signIn(gateway!!)
        val activity = open(ExchangeActivity::class.java, ExchangeActivity.callingIntent(app))
        idle(1_000)
        click(activity.findViewById<View>(R.id.btn_buy_foreign_currency))
        idle(1_000)
        clickAroundText(activity.window.decorView, "(EUR)")
        idle(1_500)

        type(activity.findViewById(R.id.balance_input_component), "100")
        idle(1_000)
        click(activity.findViewById<View>(R.id.btn_next))
        val rate = { shownTexts(activity).firstOrNull { it.startsWith("1 EUR = ") } }
        idleUntil { rate() != null }
        assertTrue(shownTexts(activity).toString(), rate()!!.startsWith("1 EUR = 98"))
        click(activity.findViewById<View>(R.id.btn_next))
        val state = gateway!!.state
        idleUntil { state.account("1100002")!!.get("balance").asDouble != 2450.75 }

        assertEquals(2450.75 + 100.0, state.account("1100002")!!.get("balance").asDouble, 0.001)
        assertEquals(185000.0 - 9840.0, state.account("1100001")!!.get("balance").asDouble, 0.001)
    }

    @Test
    fun theMostFrequentCurrenciesAreListedApart() {
        SignedIn.signIn(gateway!!)
        val activity = open(ExchangeActivity::class.java, ExchangeActivity.callingIntent(app))
        idle(1_000)
        click(activity.findViewById<View>(R.id.btn_buy_foreign_currency))
        idle(1_000)
        val frequent = activity.findViewById<View>(R.id.rv_frequent_currencies)
        assertTrue(texts(frequent).toString(), frequent.isShown && texts(frequent).any { "(EUR)" in it })
    }
}
