/*
 * Drives BudgetRepositoryImpl for a month taken from getMonths. It compares the calculated totals
 * before and after creating a planned spending, then deletes that spending and checks that a
 * second delete fails. The split test takes the first uncategorized spending of the last month and
 * builds split requests locally that put an amount into the single category FOOD. An amount above
 * the spending is refused, while an exact split marks the spending fully categorized and makes
 * FOOD the month's only spent category.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.budget.plannedspending.BudgetPlannedSpending
import al.com.bkt.mobile.data.model.budget.splittransaction.BudgetSplitTransactionRequest
import al.com.bkt.mobile.data.model.budget.splittransaction.SplitTransactionCategory
import al.com.bkt.mobile.network.service.BudgetService
import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The budget through BudgetRepositoryImpl against the gateway stand-in: planned spendings and
 * splitting a spending into categories, and what the gateway refuses of them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BudgetRepositoryTest : StandInGatewayTest() {

    /**
     * Builds a new repository over a new service on each call.
     */
    private fun budget() = BudgetRepositoryImpl(service(BudgetService::class.java))

    /**
     * Only id, category and amount vary. The dates are fixed, so the spending that must count is
     * copied with a date inside the chosen month.
     */
    private fun planned(id: String?, categoryCode: String, amount: Double) = BudgetPlannedSpending(
        id, "Gym", null, categoryCode, null, amount, "ALL", "2026-12-20", "2026-12-20", null, "FIXED", "", null
    )

    @Test
    fun aPlannedSpendingNeedsAKnownCategoryAndLowersWhatIsAvailable() = runBlocking {
        val repository = budget()
        // Month ids serve as date prefixes below, so appending "-20" gives the 20th of that month.
        val month = repository.getMonths().response!!.months.first().id
        val before = repository.getCalculatedValues(month).response!!

        // An unknown category and a zero amount are both refused with 400.
        assertEquals(400, status { repository.createPlannedSpending(planned(null, "NO_SUCH_CATEGORY", 3000.0)) })
        assertEquals(400, status { repository.createPlannedSpending(planned(null, "OTHER", 0.0)) })

        // Moving the date into the chosen month is what makes this spending change that month's
        // totals.
        repository.createPlannedSpending(planned(null, "OTHER", 3000.0).copy(date = "$month-20"))
        val after = repository.getCalculatedValues(month).response!!
        // A 3000 spending adds 3000 to planned and takes 3000 off available; for example, 10000
        // available becomes 7000.
        assertEquals(before.planned + 3000.0, after.planned, 0.001)
        assertEquals(before.available - 3000.0, after.available, 0.001)

        // The id comes from the month's list, found by the description, because the create
        // response is not read.
        val id = repository.getPlannedSpendings(month).response!!.plannedSpendings.first { it.description == "Gym" }.id!!
        assertTrue(repository.deleteExpense(id).response!!.deleted)
        // Deleting the same id again gives 404.
        assertEquals(404, status { repository.deleteExpense(id) })
    }

    @Test
    fun aSpendingSplitsIntoCategoriesUpToItsAmount() = runBlocking {
        val repository = budget()
        val month = repository.getMonths().response!!.months.last().id
        val spending = repository.getUncategorizedSpendingList(month).response!!.categories
            .flatMap { it.uncategorizedTransactions }.first()
        assertFalse(spending.fullySpentCategorized)

        // Keeps the spending's own id, amount, currency and category, and puts the given amount
        // into one FOOD category.
        fun split(amount: Double) = BudgetSplitTransactionRequest(
            spending.id, spending.amount, spending.currency, spending.categoryName, spending.categoryCode,
            listOf(SplitTransactionCategory(null, "Ushqim", "FOOD", amount, spending.currency))
        )
        // One unit over the spending's amount is refused with 400.
        assertEquals(400, status { repository.splitTransactionByCategory(split(spending.amount + 1)) })

        // An exact split answers with the split spending's id as sourceTransactionNumber.
        assertEquals(spending.id, repository.splitTransactionByCategory(split(spending.amount)).response!!.sourceTransactionNumber)
        val categories = repository.getSpendingsByCategory(month).response!!.spentCategories
        // After the split, the month's spent categories are exactly FOOD.
        assertEquals(listOf("FOOD"), categories.map { it.id })
        val split = repository.getUncategorizedSpendingList(month).response!!.categories
            .flatMap { it.uncategorizedTransactions }.first { it.id == spending.id }
        // The spending is looked up again by id, and is now fully categorized with one FOOD
        // subtransaction.
        assertTrue(split.fullySpentCategorized)
        assertEquals(listOf("FOOD"), split.categorizedSubtransaction.map { it.categoryCode })
    }
}
