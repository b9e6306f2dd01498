/*
 * Opens the dashboard, switches to payments and transfers and follows Show more. It then checks
 * the rows and amounts of the pending transactions screen. The second row is opened the same way.
 * A click only queues an intent, so each activity is built by Robolectric from the intent found in
 * the started-activity queue.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.pendingtransactions

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.OverviewScreenTest
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.PendingMoneyRequestActivity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Three money requests wait: the payments and transfers home shows two, "Show more" lists all three. */
@RunWith(RobolectricTestRunner::class)
class PendingTransactionsTest : OverviewScreenTest() {

    @Test
    fun showMoreListsEveryPendingRequest() {
        val dashboard = openDashboard()
        click(dashboard.findViewById(R.id.btn_payments_transfers))
        idleUntil { dashboard.findViewById<View>(R.id.btn_show_more)?.isShown == true }
        tap(dashboard.findViewById(R.id.btn_show_more))
        // Started intents are drained until the one for PendingTransactionsActivity. The sequence
        // ends when nextStarted returns null, and first then throws.
        val intent = generateSequence { nextStarted() }.first { it.component?.className == PendingTransactionsActivity::class.java.name }
        val list = Robolectric.buildActivity(PendingTransactionsActivity::class.java, intent).setup().get().also { idle(1_000) }
        // The first RecyclerView in the window holds the rows, and childCount counts only the rows
        // laid out.
        val rows = views(list.window.decorView).filterIsInstance<RecyclerView>().first()
        assertEquals(3, rows.childCount)
        // Newest first: Besnik's 1,500, Liridon's 2,400 and 600.
        assertEquals(listOf("1\u00A0500,00\u00A0 ALL", "2\u00A0400,00\u00A0 ALL", "600,00\u00A0 ALL"), shownTexts(list).filter { it.endsWith(" ALL") })

        // The second row is Liridon's 2,400 request, so the screen it opens must show that amount.
        click(rows.getChildAt(1))
        val opened = generateSequence { nextStarted() }.first { it.component?.className == PendingMoneyRequestActivity::class.java.name }
        val request = Robolectric.buildActivity(PendingMoneyRequestActivity::class.java, opened).setup().get().also { idle(2_000) }
        assertTrue(shownTexts(request).toString(), shownTexts(request).any { "2\u00A0400" in it })
    }
}
