package al.com.bkt.mobile.feature.transfers.ips

import al.com.bkt.mobile.R
import al.com.bkt.mobile.feature.transfers.ips.ui.payment.InstantPaymentActivity
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.TransfersActivity
import al.com.bkt.mobile.uicomponents.R as UiComponentsR
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * An instant payment to an e-mail address: the transfers menu's Instant payment, the address typed
 * (its "@" and "." kept), an amount and details, Next and Confirm; the stand-in credits the account
 * the address names.
 */
@RunWith(RobolectricTestRunner::class)
class InstantPaymentTest : GatewayScreenTest() {

    @Test
    fun paysTheAccountOfTheEmailAddress() {
        SignedIn.signIn(gateway!!)
        val menu = open(TransfersActivity::class.java, TransfersActivity.callingIntent(app))
        click(menu.findViewById<View>(R.id.btn_instant_payment))
        // The screen is opened from the intent the menu button started, so its extras are the ones
        // the app itself passes.
        val screen = open(InstantPaymentActivity::class.java, nextStarted()!!)
        idle(1_000)
        val address = screen.findViewById<View>(R.id.edt_info)
        tap(address.findViewById(UiComponentsR.id.et_input))
        type(address, "besnik.krasniqi@")
        // An address that stops at "@" is incomplete, so Next stays disabled.
        assertFalse(screen.findViewById<View>(R.id.btn_next).isEnabled)
        type(address, "besnik.krasniqi@example.com")
        // The shown address keeps "@" and "." exactly as typed.
        assertEquals("besnik.krasniqi@example.com", texts(address).first { it.contains("@") })
        tap(screen.findViewById(R.id.btn_next))
        idle(1_500)

        type(screen.findViewById(R.id.edt_amount), "1200")
        tap(screen.findViewById<View>(R.id.edt_details).findViewById(UiComponentsR.id.et_input))
        type(screen.findViewById(R.id.edt_details), "Dreke")
        idle(1_000)
        tap(screen.findViewById(R.id.btn_next))
        idle(1_000)
        tap(screen.findViewById(R.id.btn_confirm))
        val state = gateway!!.state
        // Waits until the receiving account's balance moves away from its starting 64,000.
        idleUntil { state.account("1200001")!!.get("balance").asDouble != 64000.0 }

        // The receiver gains 1,200 and the payer loses 1,200, giving 65,200 and 183,800, with a
        // 0.001 tolerance for double arithmetic.
        assertEquals(64000.0 + 1200.0, state.account("1200001")!!.get("balance").asDouble, 0.001)
        assertEquals(185000.0 - 1200.0, state.account("1100001")!!.get("balance").asDouble, 0.001)
        idle(1_000)
        // The result writes the amount with no-break spaces, as a group separator and before the
        // currency, and a decimal comma, so the match must use those exact characters.
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).any { it.contains("1\u00A0200,00\u00A0 ALL") })
    }

    @Test
    fun anAmountAboveTheBalanceKeepsNextOff() {
        SignedIn.signIn(gateway!!)
        val menu = open(TransfersActivity::class.java, TransfersActivity.callingIntent(app))
        click(menu.findViewById<View>(R.id.btn_instant_payment))
        val screen = open(InstantPaymentActivity::class.java, nextStarted()!!)
        idle(1_000)
        val address = screen.findViewById<View>(R.id.edt_info)
        tap(address.findViewById(UiComponentsR.id.et_input))
        type(address, "besnik.krasniqi@example.com")
        tap(screen.findViewById(R.id.btn_next))
        idle(1_500)

        // Details first, then an amount the account (185,000 ALL) can't cover.
        tap(screen.findViewById<View>(R.id.edt_details).findViewById(UiComponentsR.id.et_input))
        type(screen.findViewById(R.id.edt_details), "Dreke")
        // 999,999 is more than the payer's 185,000, so the balance check reports an error under
        // the amount.
        type(screen.findViewById(R.id.edt_amount), "999999")
        // The error line appears only after the balance check answers, so the test waits for it
        // rather than for a fixed time.
        idleUntil { screen.findViewById<View>(R.id.tv_amount_error).isShown }

        assertTrue(screen.findViewById<View>(R.id.tv_amount_error).isShown)
        assertFalse(screen.findViewById<View>(R.id.btn_next).isEnabled)
    }

    @Test
    fun aClearedAmountKeepsNextOffWhenTheDetailsChange() {
        SignedIn.signIn(gateway!!)
        val menu = open(TransfersActivity::class.java, TransfersActivity.callingIntent(app))
        click(menu.findViewById<View>(R.id.btn_instant_payment))
        val screen = open(InstantPaymentActivity::class.java, nextStarted()!!)
        idle(1_000)
        val address = screen.findViewById<View>(R.id.edt_info)
        tap(address.findViewById(UiComponentsR.id.et_input))
        type(address, "besnik.krasniqi@example.com")
        tap(screen.findViewById(R.id.btn_next))
        idle(1_500)

        type(screen.findViewById(R.id.edt_amount), "1200")
        tap(screen.findViewById<View>(R.id.edt_details).findViewById(UiComponentsR.id.et_input))
        type(screen.findViewById(R.id.edt_details), "Dreke")
        // Next must first be enabled, so that the final assertion shows the cleared amount turned
        // it off.
        idleUntil { screen.findViewById<View>(R.id.btn_next).isEnabled }
        type(screen.findViewById(R.id.edt_amount), "")
        // Changing the details after the amount is cleared re-evaluates the form, and that must
        // not bring back the earlier amount.
        type(screen.findViewById(R.id.edt_details), "Dreke e darke")
        idle(1_000)

        assertFalse(screen.findViewById<View>(R.id.btn_next).isEnabled)
    }
}
