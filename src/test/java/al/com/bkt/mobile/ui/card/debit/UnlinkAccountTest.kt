/*
 * Removes a linked account from a debit card while signed in as a second customer. It then checks
 * that the gateway's card object no longer holds the account. It also checks that the navigation
 * controller ends on the same success destination the linking flow uses.
 */
package al.com.bkt.mobile.ui.card.debit

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import android.view.View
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
 * Unlinking an account from a debit card: Remove on the card's linked (not primary) account,
 * Confirm; the gateway then no longer holds the account on the card and the success screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class UnlinkAccountTest : GatewayScreenTest() {

    @Test
    fun unlinksTheDollarAccountFromTheCard() {
        // The card looked up below belongs to this customer rather than the default one.
        SignedIn.signIn(gateway!!, customerNumber = "1000002")
        val card = gateway!!.state.list("debitCards").first { it.str("number") == "5341870087654321" }
        val screen = open(DebitCardActivity::class.java, DebitCardActivity.callingIntent(app))
        val linked = screen.findViewById<RecyclerView>(R.id.rv_linked_accounts)
        // At least one linked row must exist before it is tapped, and the extra second of idling
        // gives it time to settle.
        idleUntil { linked.childCount > 0 }
        idle(1_000)

        // The first linked row is removed; the assertions then expect account 1200002 gone, so
        // that row must hold it.
        click(linked.getChildAt(0).findViewById<View>(R.id.btn_remove))
        idle(1_000)
        click(screen.findViewById<View>(R.id.btn_next))
        // The wait is on the card's accounts in gateway state, so the removal has been handled
        // before the destination is read.
        idleUntil { card.objs("accounts").none { it.str("number") == "1200002" } }

        assertTrue(card.objs("accounts").none { it.str("number") == "1200002" })
        idle(500)
        val nav = (screen.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
        assertEquals(R.id.linkAccountSuccessFragment, nav.currentDestination?.id)
    }
}
