/*
 * Signs in, opens the cardless activity in in-app mode, starts a new SMS withdrawal, types 45 into
 * its validity field and continues. The check reads the gateway's state: the one AVAILABLE
 * withdrawal must expire 45 minutes after its transaction date.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.sms

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import al.com.bkt.mobile.ui.dashboard.cardless.CardlessActivity
import al.com.bkt.mobile.ui.dashboard.cardless.CardlessWorksOnMode
import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration
import java.time.LocalDateTime
import al.com.bkt.mobile.uicomponents.R as UiR

/**
 * The validity time of an SMS withdrawal: the screen offers the range from the shortest to the
 * longest time the bank gives, so a time typed inside it is the one the withdrawal gets.
 */
@RunWith(RobolectricTestRunner::class)
class SmsWithdrawalValidityTest : GatewayScreenTest() {

    @Test
    fun aTimeTypedInsideTheRangeIsTheWithdrawalsValidity() {
        SignedIn.signIn(gateway!!)
        val activity = open(CardlessActivity::class.java, CardlessActivity.callingIntent(app, CardlessWorksOnMode.IN_APP))
        click(activity.findViewById<View>(R.id.btn_sms_withdrawal))
        // A fixed pause lets the SMS withdrawal screen load before the new withdrawal button is
        // clicked.
        idle(1_500)
        click(activity.findViewById<View>(R.id.btn_new_withdrawal))
        // The button is looked up again on each call, so every check sees whatever view holds the
        // id at that moment.
        val next = { activity.findViewById<View>(R.id.btn_continue) }
        // The test waits for the form to turn Continue on before it changes the validity field.
        idleUntil { next()?.isEnabled == true }
        // The validity field is a composite view, and its EditText is found inside it by the
        // component library's et_input id.
        val validityField = activity.findViewById<View>(R.id.edt_validity_time).findViewById<EditText>(UiR.id.et_input)
        validityField.requestFocus()
        type(validityField, "45")
        idleUntil { next().isEnabled }
        click(next())

        val withdrawals = gateway!!.state.list("cardlessWithdrawals")
        idleUntil { withdrawals.any { it.get("status").asString == "AVAILABLE" } }
        val made = withdrawals.single { it.get("status").asString == "AVAILABLE" }
        // Duration.between takes the two ISO local date-times. For example, 10:00 to 10:45 gives
        // 45 minutes, and toMinutes drops any leftover seconds.
        val validity = Duration.between(LocalDateTime.parse(made.get("transactionDate").asString), LocalDateTime.parse(made.get("expiresAt").asString))
        assertEquals(45L, validity.toMinutes())
    }
}
