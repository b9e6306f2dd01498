package al.com.bkt.mobile.ui.card.credit.splitbill

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.str

/**
 * Splitting a bill: one of an account's payments, two contacts to share it with, Next and Confirm;
 * the gateway then holds a money request from the customer to each contact.
 */
@RunWith(RobolectricTestRunner::class)
class SplitBillTest : GatewayScreenTest() {

    @Test
    fun aSplitPaymentAsksTheContactForTheirShare() {
        SignedIn.signIn(gateway!!)
        val screen = open(SplitBillActivity::class.java, SplitBillActivity.callingIntent(app))
        // The customer's three accounts come first, then the card; the second account's payments show.
        val sources = { views(screen.findViewById(R.id.accounts_and_cards)).filter { it.id == R.id.ib_app_menu }.toList() }
        idleUntil { sources().size == 4 }
        click(sources()[1])
        idleUntil { shownTexts(screen).contains("Blerje online") }
        tap(screen.window.decorView, "Blerje online")

        val contacts = { screen.findViewById<RecyclerView>(R.id.rv_contact_selection) }
        idleUntil { (contacts()?.childCount ?: 0) > 1 }
        click(contacts().getChildAt(0).findViewById<View>(R.id.checkbox))
        idle(300)
        click(contacts().getChildAt(1).findViewById<View>(R.id.checkbox))
        idle(300)
        click(screen.findViewById<View>(R.id.btn_next))
        idleUntil { screen.findViewById<View>(R.id.btn_confirm)?.isEnabled == true }
        click(screen.findViewById<View>(R.id.btn_confirm))

        val requests = { gateway!!.state.list("moneyRequests").filter { it.str("sourceType") == "SPLIT_BILL" } }
        idleUntil { requests().size == 2 }
        assertEquals(setOf("1000002", "1000004"), requests().map { it.str("payerCustomerNumber") }.toSet())
    }
}
