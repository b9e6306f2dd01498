/*
 * Signs in, opens the SMS withdrawal part of the cardless activity, shows the full history and
 * checks it through the texts of its list. It then opens the search bar's first action, types a
 * minimum amount into the filter sheet and applies it. A chip must show and the ATM Skanderbeg
 * entry must go. Removing the filter must bring the entry back with no chips left.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.sms

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import al.com.bkt.mobile.ui.dashboard.cardless.CardlessActivity
import al.com.bkt.mobile.ui.dashboard.cardless.CardlessWorksOnMode
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons
import android.view.View
import android.widget.EditText
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Looking at past SMS withdrawals from the dashboard's cardless entry: Show all history lists the customer's used
 * withdrawal of 5,000 with its ATM; a minimum amount of 6,000 in the filter hides it and shows its chip, and removing
 * the chip brings it back.
 */
@RunWith(RobolectricTestRunner::class)
class WithdrawalHistoryTest : GatewayScreenTest() {

    @Test
    fun listsAndFiltersThePastWithdrawals() {
        SignedIn.signIn(gateway!!)
        val activity = open(CardlessActivity::class.java, CardlessActivity.callingIntent(app, CardlessWorksOnMode.IN_APP))
        click(activity.findViewById<View>(R.id.btn_sms_withdrawal))
        idle(1_500)
        click(activity.findViewById<View>(R.id.btn_show_all_history))
        // The list is read again on each call. A missing list gives an empty list rather than
        // null, so the waits can test it before the list appears.
        val history = { activity.findViewById<View>(R.id.rv_history)?.let { texts(it) }.orEmpty() }
        idleUntil { history().any { it.contains("ATM Skanderbeg") } }
        assertTrue(history().toString(), history().any { it.contains("ATM Skanderbeg") })

        // Action view 0 of the search bar opens the filter sheet read below, and the !! fails the
        // test if the view is absent.
        click(activity.findViewById<SearchBarWithButtons>(R.id.search_bar).getActionViewAt(0)!!)
        idle(500)
        val sheet = dialogRoot(activity.supportFragmentManager)!!
        // The amount field wraps its input, so the text goes into the first EditText among its
        // views.
        val minimum = views(sheet.findViewById(R.id.edt_amount_min)).first { it is EditText }
        tap(minimum)
        type(minimum, "6000")
        tap(sheet.findViewById(R.id.btn_apply_filters))
        // Only a shown chip list counts. A hidden one yields an empty list, and that is how the
        // removed filter is detected later.
        val chips = { activity.findViewById<View>(R.id.rv_filters)?.takeIf { it.isShown }?.let { texts(it) }.orEmpty() }
        // The test waits for both conditions, the chip appearing and the entry leaving the list,
        // because either may update first.
        idleUntil { chips().isNotEmpty() && history().none { it.contains("ATM Skanderbeg") } }
        assertTrue(chips().toString(), chips().any { it.contains("6000") })
        assertFalse(history().toString(), history().any { it.contains("ATM Skanderbeg") })

        click(activity.findViewById<View>(R.id.btn_remove_filter))
        idleUntil { history().any { it.contains("ATM Skanderbeg") } }
        assertTrue(chips().toString(), chips().isEmpty())
        assertTrue(history().toString(), history().any { it.contains("ATM Skanderbeg") })
    }
}
