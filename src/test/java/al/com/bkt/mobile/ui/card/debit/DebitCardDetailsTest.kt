package al.com.bkt.mobile.ui.card.debit

import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Seeing a debit card: the card screen as the Navigator opens it fetches the signed-in customer's
 * debit card and lists the movements of the account linked to it.
 */
@RunWith(RobolectricTestRunner::class)
class DebitCardDetailsTest : GatewayScreenTest() {

    @Test
    fun showsTheCardsTransactions() {
        SignedIn.signIn(gateway!!)
        val screen = open(DebitCardActivity::class.java, DebitCardActivity.callingIntent(app))
        idleUntil { shownTexts(screen).any { it.contains("Paga Nentor") } }
        val texts = shownTexts(screen)
        assertTrue(texts.toString(), texts.any { it.contains("Paga Nentor") } && texts.any { it.contains("Pagese OSHEE") })
    }
}
