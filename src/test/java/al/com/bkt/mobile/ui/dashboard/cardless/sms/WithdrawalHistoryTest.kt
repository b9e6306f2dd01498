package al.com.bkt.mobile.ui.dashboard.cardless.sms

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import al.com.bkt.mobile.ui.dashboard.cardless.CardlessActivity
import al.com.bkt.mobile.ui.dashboard.cardless.CardlessWorksOnMode
import android.view.View
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Looking at past SMS withdrawals: from the SMS withdrawal screen, Show all history lists the
 * customer's used withdrawal with its ATM.
 */
@RunWith(RobolectricTestRunner::class)
class WithdrawalHistoryTest : GatewayScreenTest() {

    @Test
    fun listsThePastWithdrawal() {
        SignedIn.signIn(gateway!!)
        val activity = open(CardlessActivity::class.java, CardlessActivity.callingIntent(app, CardlessWorksOnMode.IN_APP))
        activity.findViewById<View>(R.id.btn_sms_withdrawal).performClick()
        idle(1_500)
        activity.findViewById<View>(R.id.btn_show_all_history).performClick()
        val history = { activity.findViewById<View>(R.id.rv_history)?.let { texts(it) }.orEmpty() }
        idleUntil { history().any { it.contains("ATM Skanderbeg") } }

        assertTrue(history().toString(), history().any { it.contains("ATM Skanderbeg") })
    }
}
