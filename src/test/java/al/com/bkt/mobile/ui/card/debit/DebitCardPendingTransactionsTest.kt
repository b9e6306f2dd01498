package al.com.bkt.mobile.ui.card.debit

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import android.widget.ExpandableListView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Seeing a debit card's pending transactions: the card screen's pending list, opened, shows the
 * card's provisions that the bank has not booked yet.
 */
@RunWith(RobolectricTestRunner::class)
class DebitCardPendingTransactionsTest : GatewayScreenTest() {

    @Test
    fun showsThePendingProvisions() {
        SignedIn.signIn(gateway!!)
        val screen = open(DebitCardActivity::class.java, DebitCardActivity.callingIntent(app))
        val pending = screen.findViewById<ExpandableListView>(R.id.expandable_pending_transactions)
        idleUntil { pending.isShown && pending.childCount > 0 }
        pending.performItemClick(pending.getChildAt(0), 0, 0)
        idleUntil { shownTexts(screen).any { it.contains("COFFEE BAR") } }
        val texts = shownTexts(screen)
        assertTrue(texts.toString(), texts.any { it.contains("COFFEE BAR") } && texts.any { it.contains("SUPERMARKET TIRANA") })
        // The provisions' dates show as days, not the gateway's ISO text.
        assertTrue(texts.toString(), texts.any { Regex("1[45] \\S+ 2026").matches(it) })
    }
}
