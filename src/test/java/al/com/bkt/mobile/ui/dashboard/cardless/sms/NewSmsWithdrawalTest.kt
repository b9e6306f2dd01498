package al.com.bkt.mobile.ui.dashboard.cardless.sms

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import al.com.bkt.mobile.ui.dashboard.cardless.CardlessActivity
import al.com.bkt.mobile.ui.dashboard.cardless.CardlessWorksOnMode
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import al.com.bkt.mobile.uicomponents.R as UiR

/**
 * A new SMS withdrawal in the app: cardless opened as the Navigator opens it, SMS withdrawal, new
 * withdrawal, and Continue with the first amount, the shortest validity and all ATMs; the stand-in
 * reserves the amount on the first account and the success screen shows the code to type at the ATM.
 */
@RunWith(RobolectricTestRunner::class)
class NewSmsWithdrawalTest : GatewayScreenTest() {

    @Test
    fun createsTheWithdrawalAndShowsItsCode() {
        SignedIn.signIn(gateway!!)
        val activity = open(CardlessActivity::class.java, CardlessActivity.callingIntent(app, CardlessWorksOnMode.IN_APP))
        click(activity.findViewById<View>(R.id.btn_sms_withdrawal))
        idle(1_500)
        click(activity.findViewById<View>(R.id.btn_new_withdrawal))
        idleUntil { activity.findViewById<View>(R.id.btn_continue)?.isEnabled == true }
        click(activity.findViewById<View>(R.id.btn_continue))

        val withdrawals = gateway!!.state.list("cardlessWithdrawals")
        idleUntil { withdrawals.any { it.get("status").asString == "AVAILABLE" } }
        val made = withdrawals.single { it.get("status").asString == "AVAILABLE" }
        assertEquals("1100001", made.get("accountNumber").asString)
        assertEquals(2000.0, made.get("amount").asDouble, 0.001)
        assertEquals(205000.0 - 2000.0, gateway!!.state.account("1100001")!!.get("availableBalance").asDouble, 0.001)
        val code = { activity.findViewById<TextView>(UiR.id.txt_info)?.text?.toString() }
        idleUntil { code() == made.get("otp").asString }
        assertEquals(made.get("otp").asString, code())
    }
}
