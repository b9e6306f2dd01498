/*
 * Opens a deposit from the overview and checks its contract number, its current balance and the
 * order of its movements. The two ordering tests run inside withMovements, which adds three
 * interest movements to the gateway's transactions and removes them afterwards. Both ordering
 * tests start from filteredDeposit, which applies the filter dialog unchanged.
 */
package al.com.bkt.mobile.ui.deposit.currentdeposits

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.OverviewScreenTest
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.Json

/** Tapping a deposit on the my finance overview opens its details; the filter and the sort row order its movements. */
@RunWith(RobolectricTestRunner::class)
class SeeDepositTest : OverviewScreenTest() {

    @Test
    fun aDepositOfTheOverviewShowsItsDetails() {
        val deposit = tapRow(openDashboard(), "Depozite", CurrentDepositsActivity::class.java)
        val shown = shownTexts(deposit)
        assertTrue(shown.toString(), shown.any { it.contains("DEP0001") })
    }

    @Test
    fun theCurrentBalanceAddsWhatTheDepositEarned() {
        val deposit = tapRow(openDashboard(), "Depozite", CurrentDepositsActivity::class.java)
        click(deposit.findViewById(R.id.btn_deposit_details))
        idle(1_000)
        // 300 000 ALL at 2.6% for a year earn 7 800 ALL.
        val current = texts(deposit.findViewById(R.id.kv_current_balance)).map { it.filter(Char::isDigit) }
        assertTrue(current.toString(), current.any { it.startsWith("307800") })
    }

    @Test
    fun theFilterShowsTheNewestMovementsFirst() = withMovements {
        val deposit = filteredDeposit()
        // Newest date first: December, September, June.
        assertEquals(listOf("Interesi Dhjetor", "Interesi Shtator", "Interesi Qershor"), movements(deposit))
    }

    @Test
    fun theSortRowReordersTheMovements() = withMovements {
        val deposit = filteredDeposit()
        click(deposit.findViewById(R.id.container_sort_item))
        // Ascending by amount, 1000, 2000 and then 3000, gives September, December, June.
        pick(deposit, "Amount, Filter sort ascending")
        assertEquals(listOf("Interesi Shtator", "Interesi Dhjetor", "Interesi Qershor"), movements(deposit))
    }

    /** Three interest payments on DEP0001 for [test], June 3 000, September 1 000 and December 2 000 ALL. */
    private fun withMovements(test: () -> Unit) {
        val transactions = gateway!!.state.list("transactions")
        val added = listOf("2026-06-15" to ("Interesi Qershor" to 3000.0), "2026-09-15" to ("Interesi Shtator" to 1000.0), "2026-12-15" to ("Interesi Dhjetor" to 2000.0))
            .map { (date, movement) -> Json.obj("depositContract" to "DEP0001", "date" to date + "T09:00:00", "description" to movement.first, "amount" to movement.second, "currency" to "ALL") }
        transactions.addAll(added)
        // finally removes the same objects that were added, so later tests see the seeded list
        // even when this one fails.
        try { test() } finally { transactions.removeAll(added) }
    }

    /** The deposit, with the filter opened from its search bar and applied as it opens. */
    private fun filteredDeposit(): CurrentDepositsActivity {
        val deposit = tapRow(openDashboard(), "Depozite", CurrentDepositsActivity::class.java)
        // The filter opens from the search bar's first action view as a dialog, and its Apply is
        // tapped with nothing changed.
        click(deposit.findViewById<SearchBarWithButtons>(R.id.search_bar).getActionViewAt(0)!!)
        idle(500)
        tap(checkNotNull(dialogView(deposit.supportFragmentManager, R.id.btn_apply_filters)))
        idle(500)
        return deposit
    }

    /**
     * Keeps only the rows starting with the interest prefix, in the order the list shows them.
     */
    private fun movements(deposit: CurrentDepositsActivity) =
        texts(deposit.findViewById(R.id.rv_deposit_accountings)).filter { it.startsWith("Interesi") }
}
