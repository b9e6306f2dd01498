package al.com.bkt.mobile.ui.cardvalidation

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import android.app.Activity
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Validating a card, as the soft token's PIN reset asks: Start, the card's type, the last six
 * digits of its number and its PIN; the gateway accepts them and the screen closes with OK. Fewer
 * digits are refused on the spot, with a message, and the PIN step does not open.
 */
@RunWith(RobolectricTestRunner::class)
class CardValidationTest : GatewayScreenTest() {

    @Test
    fun theCardsDigitsAndPinValidateIt() {
        SignedIn.signIn(gateway!!)
        val screen = open(CardValidationActivity::class.java, CardValidationActivity.callingIntent(app))
        click(screen.findViewById<View>(R.id.btn_start))
        idleUntil { shownTexts(screen).contains("Visa Debit") }
        tap(screen.window.decorView, "Visa Debit")

        type(screen.findViewById(R.id.et_card_number), "345678")
        click(screen.findViewById<View>(R.id.btn_next))
        idleUntil { screen.findViewById<View>(R.id.et_pin) != null }
        type(screen.findViewById(R.id.et_pin), "1234")
        click(screen.findViewById<View>(R.id.btn_next))

        idleUntil { screen.isFinishing }
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun fewerThanSixDigitsAreNotSent() {
        SignedIn.signIn(gateway!!)
        val screen = open(CardValidationActivity::class.java, CardValidationActivity.callingIntent(app))
        click(screen.findViewById<View>(R.id.btn_start))
        idleUntil { shownTexts(screen).contains("Visa Debit") }
        tap(screen.window.decorView, "Visa Debit")

        type(screen.findViewById(R.id.et_card_number), "45678")
        click(screen.findViewById<View>(R.id.btn_next))
        idleUntil { shownTexts(screen).contains("Card 6 digit input") }
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).contains("Card 6 digit input"))
        assertNull(screen.findViewById<View>(R.id.et_pin))
    }

    /** Taps the clickable view that holds the label [text]. */}
