/*
 * Tests how BaseTransactionsViewModel applies, re-sorts and removes a transaction filter, using a
 * subclass that records each list load as a string in calls. The recorded sequence shows which
 * path each action takes. A filtered reload is recorded as "filtered"; a full reload is recorded
 * as "create" followed by "load". The last test maps an applied filter to a transactions request
 * and checks each field: selected values are joined, unset values are null or empty.
 */
package al.com.bkt.mobile.base.transactions

import al.com.bkt.mobile.data.model.dashboard.SortDirectionRequest
import al.com.bkt.mobile.data.model.dashboard.SortItemRequest
import al.com.bkt.mobile.data.model.dashboard.SortKindRequest
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.AmountRangeItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.CategoryItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.CurrencyItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.DateRangeItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.SortDirection
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.SortItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.SortKind
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.TransactionFilter
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.TypeItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.mapToTransactionsRequest
import al.com.bkt.mobile.util.StringProvider
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * How a transaction list applies, sorts and removes its filter, and what request an applied
 * filter becomes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransactionFilterRulesTest {

    private val strings = StringProvider(ApplicationProvider.getApplicationContext<Application>())

    /**
     * Overrides the two load paths so the tests can read which one each action takes.
     */
    private class ListViewModel(strings: StringProvider) : BaseTransactionsViewModel(strings) {
        val calls = mutableListOf<String>()
        override fun createDataSource() {
            calls += "create"
            // The full path creates a data source and then runs it, so it shows as "create" then
            // "load".
            dataSource = { calls += "load" }
        }
        override fun getFilteredTransactionList() {
            calls += "filtered"
        }
    }

    /**
     * A fresh model per test, since JUnit makes a new test instance per test.
     */
    private val model = ListViewModel(strings)

    /**
     * The kind and direction of each selected sort item, in list order.
     */
    private fun selectedSorts(filter: TransactionFilter) =
        filter.sortTypes.filter { it.isSelected }.map { it.kind to it.direction }

    @Test
    fun onlyAFilterValueMakesTheFilterActiveAndOnlyAnActiveOneReachesTheSheet() {
        assertFalse(model.hasActiveFilter())
        val initial = model.getTransactionFilterForBottomSheet()
        // With nothing applied, the sheet gets an initial filter with date descending selected.
        assertEquals(listOf(SortKind.DATE to SortDirection.DESCENDING), selectedSorts(initial))

        // A sort alone does not make the filter active, and the sheet gets a different object than
        // the one applied.
        val sortOnly = TransactionFilter(sortTypes = arrayListOf(SortItem(SortKind.NAME, SortDirection.ASCENDING, true)))
        model.transactionFilterChanged(sortOnly)
        assertFalse(model.hasActiveFilter())
        assertNotSame(sortOnly, model.getTransactionFilterForBottomSheet())

        val dated = TransactionFilter(startDate = 1L)
        model.transactionFilterChanged(dated)
        assertTrue(model.hasActiveFilter())
        assertSame(dated, model.getTransactionFilterForBottomSheet())
        // Each transactionFilterChanged call reloads once by the filtered path: two calls, two
        // entries.
        assertEquals(listOf("filtered", "filtered"), model.calls)
    }

    @Test
    fun aNewSortReplacesTheSelectedOneAndTheListIsFilteredAgain() {
        // With no filter applied, a sort change still reloads once.
        model.changeSortType(SortItem(SortKind.AMOUNT, SortDirection.ASCENDING, false))
        assertEquals(listOf("filtered"), model.calls)

        val filter = TransactionFilter.createInitialFilter(strings)
        model.transactionFilterChanged(filter)
        model.changeSortType(SortItem(SortKind.AMOUNT, SortDirection.ASCENDING, false))

        // The sort change is written into the applied filter object itself, so the test's own
        // reference shows it.
        assertEquals(listOf(SortKind.AMOUNT to SortDirection.ASCENDING), selectedSorts(filter))
        // One reload for the first sort, one for the filter change and one for the second sort:
        // three.
        assertEquals(listOf("filtered", "filtered", "filtered"), model.calls)
    }

    @Test
    fun removingAChipClearsItsPartAndTheLastOneReloadsTheWholeList() {
        // With no filter applied, removing a chip records nothing.
        model.removeFilter(DateRangeItem("1 - 2 Mar"), false)
        assertTrue(model.calls.isEmpty())

        val filter = TransactionFilter(
            dateSelectionIndex = 4, startDate = 10L, endDate = 20L, minAmount = 5.0, maxAmount = 50.0,
            currencies = arrayListOf(CurrencyItem(0, "EUR", true), CurrencyItem(0, "USD", true))
        )
        model.transactionFilterChanged(filter)

        model.removeFilter(DateRangeItem("1 - 2 Mar"), false)
        assertNull(filter.dateSelectionIndex)
        assertNull(filter.startDate)
        assertNull(filter.endDate)
        // The date chip clears only the date index, start and end; the amounts stay.
        assertEquals(5.0, filter.minAmount!!, 0.0)

        model.removeFilter(CurrencyItem(0, "EUR", true), false)
        // The currency chip deselects the matching currency only and leaves the other one
        // selected.
        assertEquals(listOf(false, true), filter.currencies.map { it.isSelected })

        model.removeFilter(CurrencyItem(0, "USD", true), false)
        model.removeFilter(AmountRangeItem("5 - 50"), true)
        assertNull(filter.minAmount)
        assertNull(filter.maxAmount)
        assertFalse(model.hasActiveFilter())
        // Trace: the filter change and three removals passed false give four "filtered"; the last
        // removal, passed true and leaving the filter empty, gives "create" then "load".
        assertEquals(listOf("filtered", "filtered", "filtered", "filtered", "create", "load"), model.calls)
    }

    @Test
    fun anAppliedFilterBecomesTheRequestOfTheSelectedValues() {
        // clear() drops the current time first, so the start date is exactly that day at noon.
        val day = Calendar.getInstance().apply { clear(); set(2024, Calendar.MARCH, 5, 12, 0) }.timeInMillis
        val filter = TransactionFilter(
            startDate = day,
            minAmount = 10.0,
            currencies = arrayListOf(CurrencyItem(0, "ALL", true), CurrencyItem(0, "EUR", false)),
            types = arrayListOf(
                TypeItem(0, strings.filterTypeIncoming, true),
                TypeItem(0, strings.filterTypeOutgoing, false),
                TypeItem(0, strings.filterTypeCard, true)
            ),
            categories = arrayListOf(CategoryItem("Foods", 0, true), CategoryItem("Health", 0, true)),
            sortTypes = arrayListOf(
                SortItem(SortKind.DATE, SortDirection.DESCENDING, false),
                SortItem(SortKind.AMOUNT, SortDirection.ASCENDING, true)
            )
        )

        val request = filter.mapToTransactionsRequest(strings, accountNumber = "A1")

        assertEquals("ALL", request.currency)
        // Only selected types are kept, as codes joined with a comma and a space, in list order.
        assertEquals("C, RT", request.types)
        assertEquals("Foods, Health", request.category)
        assertEquals("10.0", request.minAmount)
        // An unset maximum maps to an empty string, while the unset end date maps to null.
        assertEquals("", request.maxAmount)
        assertEquals("2024-03-05", request.dateFrom)
        assertNull(request.dateTo)
        // Only the selected sort item becomes the request's sort.
        assertEquals(SortItemRequest(SortKindRequest.AMOUNT, SortDirectionRequest.ASCENDING, true), request.sortItemRequest)
        assertEquals("A1", request.accountNumber)
    }
}
