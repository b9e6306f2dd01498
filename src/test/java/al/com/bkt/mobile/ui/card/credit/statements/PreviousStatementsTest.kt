/*
 * Drives the credit card screen through to one past statement's purchases and checks them on the
 * screen and in the purchase list's adapter. The card screen is used only after its data has
 * loaded. The statements list is used only after it has laid out rows. The first statement is
 * tapped, and its purchases are read from both the shown texts and the adapter.
 */
package al.com.bkt.mobile.ui.card.credit.statements

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import al.com.bkt.mobile.ui.card.credit.CreditCardActivity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Looking through a past statement: Previous statements on the card's screen lists the card's
 * statements, newest first; tapping one lists the purchases it holds, newest first.
 */
@RunWith(RobolectricTestRunner::class)
class PreviousStatementsTest : GatewayScreenTest() {

    @Test
    fun aStatementShowsItsPurchases() {
        SignedIn.signIn(gateway!!)
        val screen = open(CreditCardActivity::class.java, CreditCardActivity.callingIntent(app, "VISA CLASSIC", 0, null))
        // A shown text containing "156" is taken as the sign that the card screen has loaded its
        // data; tapping earlier could hit an empty screen.
        idleUntil { shownTexts(screen).any { it.contains("156") } }
        click(screen.findViewById<View>(R.id.btn_show_previous_statements))
        val statements = { screen.findViewById<RecyclerView>(R.id.rv_statements) }
        // getChildAt(0) returns null until the list has laid out at least one row, so the tap
        // waits for a child.
        idleUntil { (statements()?.childCount ?: 0) > 0 }
        click(statements().getChildAt(0))

        idleUntil { shownTexts(screen).any { it.contains("RESTAURANT") } }
        val texts = shownTexts(screen)
        assertTrue(texts.toString(), texts.contains("RESTAURANT") && texts.contains("18.11.2026"))
        // The adapter's itemCount counts every purchase in the statement, including rows not laid
        // out on screen; childCount would not.
        assertEquals(2, screen.findViewById<RecyclerView>(R.id.rv_transactions).adapter?.itemCount)
    }
}
