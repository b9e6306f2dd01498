/*
 * Seeds an active SMS withdrawal and a lowered available balance into gateway state before
 * sign-in, then cancels the withdrawal from the cardless screen. The seeded JsonObject is kept so
 * its status can be read directly after the confirm tap. The account object is kept so its
 * released balance can be checked.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.sms

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import al.com.bkt.mobile.ui.dashboard.cardless.CardlessActivity
import al.com.bkt.mobile.ui.dashboard.cardless.CardlessWorksOnMode
import android.view.View
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime

/**
 * Cancelling an SMS withdrawal: the customer's active withdrawal is listed on the SMS withdrawal
 * screen; Cancel and Confirm pressed, the stand-in cancels it and releases the reserved amount.
 */
@RunWith(RobolectricTestRunner::class)
class CancelSmsWithdrawalTest : GatewayScreenTest() {

    @Test
    fun cancelsTheActiveWithdrawal() {
        val account = gateway!!.state.account("1100001")!!
        // The available balance is lowered by the reserved 3000, so releasing it on cancel gives
        // back 205000, the value the last assertion expects.
        account.addProperty("availableBalance", 205000.0 - 3000.0)
        val active = JsonObject().apply {
            // Times come from the gateway state's clock; an expiry sixty minutes later keeps the
            // withdrawal active. withNano(0) makes toString print whole seconds.
            listOf("id" to "CW900", "customerNumber" to "1000001", "transactionType" to "CARDLESS_TRANSACTIONS", "accountNumber" to "1100001",
                "currency" to "ALL", "atmCode" to "ALL", "atmName" to "", "otp" to "120934", "status" to "AVAILABLE",
                "transactionDate" to LocalDateTime.now(gateway!!.state.clock).withNano(0).toString(),
                "expiresAt" to LocalDateTime.now(gateway!!.state.clock).plusMinutes(60).withNano(0).toString()).forEach { (k, v) -> addProperty(k, v) }
            // Amounts are added separately because the pairs above are all strings.
            addProperty("amount", 3000.0)
            addProperty("reservedAmount", 3000.0)
        }
        gateway!!.state.list("cardlessWithdrawals").add(active)
        SignedIn.signIn(gateway!!)
        val activity = open(CardlessActivity::class.java, CardlessActivity.callingIntent(app, CardlessWorksOnMode.IN_APP))
        click(activity.findViewById<View>(R.id.btn_sms_withdrawal))
        idleUntil { activity.findViewById<View>(R.id.btn_cancel)?.isShown == true }
        click(activity.findViewById<View>(R.id.btn_cancel))
        // dialogView returns null until the confirm dialog exists, so the tap waits for it.
        idleUntil { dialogView(activity.supportFragmentManager, R.id.app_btn_confirm) != null }
        tap(dialogView(activity.supportFragmentManager, R.id.app_btn_confirm)!!)
        // The wait reads the seeded object's own status, which the cancel request is expected to
        // set.
        idleUntil { active.get("status").asString == "CANCELED" }

        assertEquals("CANCELED", active.get("status").asString)
        // 202000 available plus the 3000 released gives 205000.
        assertEquals(205000.0, account.get("availableBalance").asDouble, 0.001)
    }
}
