package al.com.bkt.mobile.ui.card.credit

import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Seeing a credit card's details: the card screen as the overview opens it, with no card list at
 * hand, fetches the signed-in customer's cards and shows the selected card's limits.
 */
@RunWith(RobolectricTestRunner::class)
class CreditCardDetailsTest : GatewayScreenTest() {

    @Test
    fun showsTheCardsAvailableLimit() {
        SignedIn.signIn(gateway!!)
        val screen = open(CreditCardActivity::class.java, CreditCardActivity.callingIntent(app, "VISA CLASSIC", 0, null))
        idleUntil { shownTexts(screen).any { it.contains("156") } }
        val texts = shownTexts(screen)
        assertTrue(texts.toString(), texts.any { it.contains("156\u00A0300") })
    }
}
