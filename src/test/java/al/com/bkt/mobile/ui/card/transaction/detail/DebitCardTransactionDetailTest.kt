package al.com.bkt.mobile.ui.card.transaction.detail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import al.com.bkt.mobile.ui.card.debit.DebitCardActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Seeing a debit card transaction: a tap on a movement in the card's list opens its detail, which
 * shows the movement and the card it was made with.
 */
@RunWith(RobolectricTestRunner::class)
class DebitCardTransactionDetailTest : GatewayScreenTest() {

    @Test
    fun showsTheTappedMovementAndTheCard() {
        SignedIn.signIn(gateway!!)
        val card = open(DebitCardActivity::class.java, DebitCardActivity.callingIntent(app))
        idleUntil { shownTexts(card).any { it.contains("Paga Nentor") } }
        val list = card.findViewById<RecyclerView>(R.id.rv_transactions)
        click((0 until list.childCount).map { list.getChildAt(it) }.first { row -> texts(row).any { it.contains("Paga Nentor") } })

        val detail = open(TransactionDetailActivity::class.java, nextStarted()!!)
        idle(1_000)
        val texts = shownTexts(detail)
        assertTrue(texts.toString(), texts.any { it.contains("Paga Nentor") } && texts.any { it.contains("ARTA HOXHA") })
    }
}
