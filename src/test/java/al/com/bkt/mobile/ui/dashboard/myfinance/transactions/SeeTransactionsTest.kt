/*
 * Drives the dashboard to its Transactions tab, picks the second source in the transaction-types
 * grid, and checks the listed transactions and the status filter sheet. Both tests repeat the same
 * steps: find the tab by its label, idle so the page loads, then click the source's icon. find
 * walks the view tree depth first and returns the first view of the wanted class, the root
 * included, or null when nothing matches.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.OverviewScreenTest
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** On the transactions page of my finance the customer picks an account and sees its transactions. */
@RunWith(RobolectricTestRunner::class)
class SeeTransactionsTest : OverviewScreenTest() {

    @Test
    fun thePickedAccountsTransactionsAreListed() {
        val dashboard = openDashboard()
        val tabs = dashboard.findViewById<TabLayout>(R.id.tab_layout)
        // Tabs are matched by their text, not their position; first throws if no tab is labelled
        // Transactions.
        click((0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "Transactions" }.view)
        idle(2_000)
        // The accounts come first among the sources: the second is the EUR account 1100002.
        val sources = find(dashboard.findViewById(R.id.transaction_types), GridLayout::class.java) as GridLayout
        // The source's ImageView is what takes the click, so find digs it out of the grid's second
        // child.
        click(find(sources.getChildAt(1), ImageView::class.java)!!)
        idleUntil { "Blerje online" in shownTexts(dashboard) }

        val shown = shownTexts(dashboard)
        // Passes only if the account number and its purchase show while the OSHEE payment does
        // not; the shown texts become the failure message.
        assertTrue(shown.toString(), "1100002" in shown && "Blerje online" in shown && "Pagese OSHEE" !in shown)
    }

    @Test
    fun theFiltersOfferTheTransactionStatuses() {
        val dashboard = openDashboard()
        val tabs = dashboard.findViewById<TabLayout>(R.id.tab_layout)
        click((0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "Transactions" }.view)
        idle(2_000)
        val sources = find(dashboard.findViewById(R.id.transaction_types), GridLayout::class.java) as GridLayout
        click(find(sources.getChildAt(1), ImageView::class.java)!!)
        idleUntil { "Blerje online" in shownTexts(dashboard) }

        // Only a shown search bar is taken, since the tree can hold more than one; its first
        // action view opens the filters.
        val searchBar = views(dashboard.window.decorView).filterIsInstance<SearchBarWithButtons>().first { it.isShown }
        click(searchBar.getActionViewAt(0)!!)
        idleUntil { dialogView(dashboard.supportFragmentManager, R.id.rv_statuses) != null }
        // Successful, cancelled and refused: the sheet is handed the statuses of the filter.
        val statuses = dialogView(dashboard.supportFragmentManager, R.id.rv_statuses) as RecyclerView
        assertEquals(3, statuses.adapter!!.itemCount)
    }

    private fun find(view: View, type: Class<out View>): View? = when {
        type.isInstance(view) -> view
        // Children are searched in order, so a match in an earlier subtree wins over one in a
        // later subtree.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }
}
