/*
 * Links an account to a debit card through the card screen and a bottom-sheet picker, then checks
 * the gateway state and the navigation destination. The card's JSON object is taken from gateway
 * state before the screen opens, and the waits below re-read its accounts list. picker searches
 * nested fragment managers, because the sheet need not sit directly in the activity's manager.
 */
package al.com.bkt.mobile.ui.card.debit

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import al.com.bkt.mobile.uicomponents.BottomSheetPickerDialog
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.objs
import stubs.gateway.str

/**
 * Linking an account to a debit card: Link new account, the customer's current account the card
 * does not use yet picked, Confirm; the gateway then holds the account on the card and the
 * success screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class LinkAccountTest : GatewayScreenTest() {

    @Test
    fun linksTheEuroAccountToTheCard() {
        SignedIn.signIn(gateway!!)
        // The card object is kept so that later checks read its "accounts" list after the link
        // request.
        val card = gateway!!.state.list("debitCards").first { it.str("number") == "4741870012345678" }
        val screen = open(DebitCardActivity::class.java, DebitCardActivity.callingIntent(app))
        idleUntil { shownTexts(screen).any { it.contains("Paga Nentor") } }

        click(screen.findViewById<View>(R.id.btn_link_new_account))
        idle(500)
        // The sheet is looked up after a fixed pause; the !! fails the test at once if no picker
        // opened.
        val picker = picker(screen.supportFragmentManager)!!
        val items = picker.dialog!!.findViewById<RecyclerView>(R.id.rv_items)
        assertTrue(texts(items).toString(), texts(items).any { it.contains("EUR") })
        // The first row is picked; the assertion above only checks that some row mentions EUR.
        click(items.getChildAt(0))
        idle(1_000)
        click(screen.findViewById<View>(R.id.btn_next))
        // The wait is on gateway state, not on the screen, so the link has been handled before the
        // destination is checked.
        idleUntil { card.objs("accounts").any { it.str("number") == "1100002" } }

        assertTrue(card.objs("accounts").any { it.str("number") == "1100002" })
        idle(500)
        val nav = (screen.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
        assertEquals(R.id.linkAccountSuccessFragment, nav.currentDestination?.id)
    }

    /**
     * Depth first: a fragment is returned if it is the picker, else its child fragments are
     * searched; null if no fragment matches.
     */
    private fun picker(fm: FragmentManager): BottomSheetPickerDialog<*>? =
        fm.fragments.firstNotNullOfOrNull { it as? BottomSheetPickerDialog<*> ?: picker(it.childFragmentManager) }
}
