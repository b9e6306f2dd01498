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
 * Splitting a bill: one of an account's payments, a contact to share it with, Next and Confirm;
 * the gateway then holds a money request from the customer to that contact.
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
        sources()[1].performClick()
        idleUntil { shownTexts(screen).contains("Blerje online") }
        tap(screen.window.decorView, "Blerje online")

        val contacts = { screen.findViewById<RecyclerView>(R.id.rv_contact_selection) }
        idleUntil { (contacts()?.childCount ?: 0) > 0 }
        contacts().getChildAt(0).findViewById<View>(R.id.checkbox).performClick()
        idle(300)
        screen.findViewById<View>(R.id.btn_next).performClick()
        idleUntil { screen.findViewById<View>(R.id.btn_confirm)?.isEnabled == true }
        screen.findViewById<View>(R.id.btn_confirm).performClick()

        val requests = { gateway!!.state.list("moneyRequests").filter { it.str("sourceType") == "SPLIT_BILL" } }
        idleUntil { requests().isNotEmpty() }
        assertEquals(listOf("1000002"), requests().map { it.str("payerCustomerNumber") })
    }

    /** Taps the clickable view that holds the label [text]. */}
