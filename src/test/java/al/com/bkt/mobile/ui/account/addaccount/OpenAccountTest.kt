package al.com.bkt.mobile.ui.account.addaccount

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.account.AccountActivity
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.OverviewScreenTest
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.str

/** "Add new account" on the my finance overview opens a current account once its terms are approved, or a savings account funded from the lek account. */
@RunWith(RobolectricTestRunner::class)
class OpenAccountTest : OverviewScreenTest() {

    /**
     * The current-account flow: no name keeps Next off, then the named EUR account is opened once
     * the terms are approved.
     */
    @Test
    fun aNamedCurrentAccountIsOpened() {
        val screen = tapRow(openDashboard(), "Add new account", AccountActivity::class.java)
        tap(screen.window.decorView, "Add account menu current")
        idle(1_500)
        // No name yet: Next stays off.
        assertFalse(screen.findViewById<View>(R.id.btn_next).isEnabled)
        enter(screen.findViewById(R.id.et_account_name), "Shpenzime shtepie")
        click(screen.findViewById(R.id.currency_picker))
        pick(screen, "EUR (Euro)")
        tap(screen.findViewById(R.id.btn_next))
        click(screen.findViewById(R.id.cb_terms_conditions))
        approveTerms(screen)
        tap(screen.findViewById(R.id.btn_next))
        // A lambda, so that each call reads the gateway's state again; it finds the new account by
        // the name typed, since its number is not known before the request lands.
        val opened = { gateway!!.state.list("accounts").firstOrNull { it.str("description") == "Shpenzime shtepie" } }
        idleUntil { opened() != null }

        // The new account belongs to customer 1000001 and keeps the type and currency chosen on
        // the screen.
        assertEquals("1000001", opened()!!.str("customerNumber"))
        assertEquals("CURRENT", opened()!!.str("type"))
        assertEquals("EUR", opened()!!.str("currency"))
    }

    /**
     * The savings flow adds an interest rate and an opening amount, which is taken from the lek
     * account.
     */
    @Test
    fun aSavingsAccountIsFundedWithinTheBalance() {
        val screen = tapRow(openDashboard(), "Add new account", AccountActivity::class.java)
        tap(screen.window.decorView, "Add account menu savings")
        idle(1_500)
        enter(screen.findViewById(R.id.et_account_name), "Kursimet e Vjollces")
        click(screen.findViewById(R.id.currency_picker))
        pick(screen, "ALL (Lek)")
        tap(screen.findViewById(R.id.btn_next))
        // Waits until the rate reaches the interest field; the assertion's message lists the texts
        // found there if it never does.
        idleUntil { "1.5%" in texts(screen.findViewById(R.id.edt_interest)) }
        assertTrue(texts(screen.findViewById(R.id.edt_interest)).toString(), "1.5%" in texts(screen.findViewById(R.id.edt_interest)))
        // More than the lek account's 185,000.00 ALL: refused, Next stays off.
        val amount = screen.findViewById<View>(R.id.balance_input_component)
        val next = screen.findViewById<View>(R.id.btn_next)
        // 250000 is above the lek account's balance, so after two seconds of idling Next must
        // still be off.
        enter(amount, "250000")
        idle(2_000)
        assertFalse(next.isEnabled)
        // 15000 fits the balance, so Next turns on once the input is checked.
        enter(amount, "15000")
        idleUntil { next.isEnabled }
        tap(next)
        click(screen.findViewById(R.id.cb_terms_conditions))
        approveTerms(screen)
        tap(screen.findViewById(R.id.btn_next))
        val opened = { gateway!!.state.list("accounts").firstOrNull { it.str("description") == "Kursimet e Vjollces" } }
        idleUntil { opened() != null }

        assertEquals("SAVING", opened()!!.str("type"))
        assertEquals(15000.0, opened()!!.get("balance").asDouble, 0.001)
        // Funding moves the opening amount out of lek account 1100001: 185000 minus 15000 leaves
        // 170000.
        assertEquals(185000.0 - 15000.0, gateway!!.state.account("1100001")!!.get("balance").asDouble, 0.001)
    }
}
