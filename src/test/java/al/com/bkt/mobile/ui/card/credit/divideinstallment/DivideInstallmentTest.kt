package al.com.bkt.mobile.ui.card.credit.divideinstallment

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.bool
import stubs.gateway.int
import stubs.gateway.str

/**
 * Dividing a purchase into installments, as the products menu opens it: an offer, then one of the
 * card's purchases it fits, Next and Confirm; the gateway then holds the purchase divided.
 */
@RunWith(RobolectricTestRunner::class)
class DivideInstallmentTest : GatewayScreenTest() {

    @Test
    fun aPurchaseIsDividedIntoTheOffersInstallments() {
        SignedIn.signIn(gateway!!)
        val screen = open(DivideInstallmentActivity::class.java, DivideInstallmentActivity.callingIntent(app))
        val offers = { screen.findViewById<RecyclerView>(R.id.rv_offers) }
        idleUntil { (offers()?.childCount ?: 0) > 0 }
        // The offer's end date and the purchase's date show as days, not the gateway's ISO text.
        assertTrue(texts(offers()).toString(), texts(offers()).any { Regex("31 \\S+ 2027").matches(it) })
        click(offers().getChildAt(0).findViewById<View>(R.id.btn_pay))

        idleUntil { shownTexts(screen).contains("ELECTRONICS STORE") }
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).any { Regex("10 \\S+ 2026").matches(it) })
        tap(screen.window.decorView, "ELECTRONICS STORE")
        click(screen.findViewById<View>(R.id.btn_next))
        idleUntil { screen.findViewById<View>(R.id.btn_confirm) != null }
        click(screen.findViewById<View>(R.id.btn_confirm))

        val purchase = { gateway!!.state.list("creditCardTransactions").first { it.str("referenceNumber") == "CC0001" } }
        idleUntil { purchase().bool("divided") == true }
        assertEquals(true, purchase().bool("divided"))
        assertEquals(6, purchase().int("installmentsNumber"))
    }

    /** Taps the clickable view that holds the label [text]. */}
