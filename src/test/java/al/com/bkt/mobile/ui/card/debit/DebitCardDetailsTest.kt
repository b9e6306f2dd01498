package al.com.bkt.mobile.ui.card.debit

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.account.summary.AccountSummaryActivity
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.OverviewScreenTest
import android.view.View
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Seeing a debit card: the card's image on the summary of the account it uses (from the my
 * finance overview) opens the card screen, which lists the movements of that account.
 */
@RunWith(RobolectricTestRunner::class)
class DebitCardDetailsTest : OverviewScreenTest() {

    @Test
    fun showsTheCardsTransactions() {
        val summary = tapRow(openDashboard(), "Llogari rrjedhese", AccountSummaryActivity::class.java)
        click(summary.findViewById<View>(R.id.account_info_container))
        val screen = open(DebitCardActivity::class.java, nextStarted()!!)
        idleUntil { shownTexts(screen).any { it.contains("Paga Nentor") } }
        val texts = shownTexts(screen)
        assertTrue(texts.toString(), texts.any { it.contains("Paga Nentor") } && texts.any { it.contains("Pagese OSHEE") })
    }
}
