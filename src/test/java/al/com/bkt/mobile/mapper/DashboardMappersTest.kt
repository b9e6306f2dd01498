/*
 * Checks the mappers that turn budget planned spendings, spending categories, budget transactions,
 * pending approvals and network customers into dashboard rows. The test runs under Robolectric so
 * that the mappers and StringProvider get a real Application for date, money and localized text.
 * Each test builds the models by hand, passes them through map or listMap and compares the
 * resulting row fields. Expected money strings come from the same toMoneyFormat or StringProvider
 * calls the mappers are given, so they follow the current locale rather than fixed text.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.budget.BudgetSpendingsCategory
import al.com.bkt.mobile.data.model.budget.BudgetTransaction
import al.com.bkt.mobile.data.model.budget.plannedspending.BudgetPlannedSpending
import al.com.bkt.mobile.data.model.mynetwork.MyNetworkBKTCustomer
import al.com.bkt.mobile.data.model.profile.business.PendingApproval
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionHeader
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.adapter.PendingApproval as PendingApprovalRow
import al.com.bkt.mobile.util.StringProvider
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The dashboard's rows built from the gateway's budget, pending approvals and my network answers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DashboardMappersTest {

    /**
     * The Robolectric application; the budget mappers take it for formatting, and the expected
     * localized labels are read from it.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Builds a planned spending that varies only in its date and image path, so each row isolates
     * how those two nullable fields are handled.
     */
    private fun planned(date: String?, imagePath: String?) = BudgetPlannedSpending(
        "P1", "Rent", "Housing", "HOU", imagePath, 30000.0, "ALL", date, null, "MONTHLY", "FIXED", "ACTIVE", "1100001"
    )

    @Test
    fun budgetRowsShowDatesAndAmountsAsTheScreenWritesThem() {
        val plannedMapper = BudgetPlannedSpendingMapper(app)
        // The first spending carries a full date-time and an image; the second passes null for
        // both, to show they become empty strings rather than null.
        val rows = plannedMapper.listMap(listOf(planned("2026-12-20T00:00:00", "h.png"), planned(null, null)))
        // The date-time becomes day, full month name and year, and its time part is dropped.
        assertEquals("20 December 2026", rows[0].date)
        assertEquals(30000.0.toMoneyFormat(app, "ALL"), rows[0].amount)
        assertEquals(listOf("Housing", "Rent", "h.png"), listOf(rows[0].category, rows[0].description, rows[0].imagePath))
        assertEquals("", rows[1].date)
        assertEquals("", rows[1].imagePath)

        // The raw percent is 37.8 while the server's display text is rounded up, so the two
        // percentage fields can be told apart.
        val spent = BudgetSpendingsCategoryToBudgetSpendingsByCategoryModelMapper(app).map(
            BudgetSpendingsCategory("FOOD", "Food", null, 37.8, "38%", 12500.0, "EUR")
        )
        // The bar takes the whole percent, the text the server's rounding.
        assertEquals(37, spent.percentage)
        assertEquals("38%", spent.displayPercentage)
        // The amount is formatted with the category's own currency.
        assertEquals(12500.0.toMoneyFormat(app, "EUR"), spent.amount)
        assertEquals("FOOD", spent.id)
    }

    @Test
    fun budgetTransactionsAreDebitsListedUnderADayHeaderInFirstSeenOrder() {
        // Two transactions share one day and a transaction from another day sits between them. T1
        // opens a header for its day, T2 opens a second header, and T3 goes back under the first
        // header. Groups therefore follow first appearance rather than date, and items keep their
        // input order within a group.
        val rows = BudgetTransactionToMyFinanceTransactionMapper().listMap(
            listOf(
                BudgetTransaction("T1", 1200.0, "ALL", "2026-12-14T10:00:00", "1100001", "Groceries", "Market", "m.png"),
                BudgetTransaction("T2", 15.0, "EUR", "2026-12-13T09:00:00", otherPartyName = "Cafe"),
                BudgetTransaction("T3", 300.0, "ALL", "2026-12-14T18:30:00", otherPartyName = "Pharmacy")
            )
        )
        // A later transaction of a day already listed joins that day's group.
        assertEquals(
            listOf(TransactionHeader("14 Dec", "14 Dec"), "T1", "T3", TransactionHeader("13 Dec", "13 Dec"), "T2"),
            rows.map { if (it is TransactionItem) it.id else it }
        )
        // Index 1 is the first item after the first header, which is T1.
        val market = rows[1] as TransactionItem
        // The item's action is D, the party text becomes the name, and the category text becomes
        // the description.
        assertEquals(listOf("D", "Market", "Groceries", "1100001"), listOf(market.action, market.name, market.description, market.accountNumber))
        assertEquals(Amount(1200.0, "ALL"), market.amount)
        assertEquals("m.png", market.user!!.imageUrl)
        // Index 4 is T2, built without an image, whose user image URL is empty rather than null.
        assertEquals("", (rows[4] as TransactionItem).user!!.imageUrl)
        // Only the header is formatted; the item keeps the raw date-time string.
        assertEquals("2026-12-14T10:00:00", market.date)
    }

    @Test
    fun aPendingApprovalShowsItsTitledFieldFirstAndOnlyTextNumbersAndFlags() {
        val strings = StringProvider(app)
        val mapper = PendingApprovalToPendingApprovalItemMapper(strings)
        // A LinkedHashMap keeps insertion order. It mixes a Double, a String, a Boolean and an
        // Int, plus a title entry that names another key.
        val approval = PendingApproval(
            "LOG1", "TRANSFER",
            linkedMapOf(
                "amount" to 1200.5, "processDate" to "16.12.2026", "urgent" to true, "attempts" to 2,
                "institutionName" to "Tax office", "title" to "institutionName"
            )
        )

        // map returns a general item type, so the result is cast to the adapter's row class.
        val item = mapper.map(approval) as PendingApprovalRow
        assertEquals("LOG1", item.id)
        // The titled field comes first, then the remaining entries in map order. Keys with a
        // localized label use it, and the Double is formatted as money with an empty currency. The
        // Boolean keeps its raw key and reads Yes. Neither the Int entry nor the title entry
        // appears.
        assertEquals(
            listOf(
                app.localizedText(R.string.pending_approval_institutionName) to "Tax office",
                app.localizedText(R.string.pending_approval_amount) to strings.getFormattedMoney(1200.5, ""),
                app.localizedText(R.string.pending_approval_processDate) to "16.12.2026",
                "urgent" to "Yes"
            ),
            item.fields.toList()
        )
        // A title naming no field adds nothing; without a title the fields keep their order.
        val untitled = mapper.listMap(
            listOf(PendingApproval("LOG2", "TRANSFER", linkedMapOf("urgent" to false, "note" to "x", "title" to "missing")))
        )
        // False reads No, and a key with no label, such as note, keeps its raw name.
        assertEquals(listOf("urgent" to "No", "note" to "x"), (untitled.single() as PendingApprovalRow).fields.toList())
    }

    @Test
    fun aNetworkContactGetsAFreshIdAndMissingFlagsAreFalse() {
        val mapper = MyNetworkBKTCustomerToMyNetworkContactMapper()
        // The customer is registered and has invitation status code 1, so the copied flag can be
        // checked against the locally set ones.
        val customer = MyNetworkBKTCustomer("Drita Leka", "+355693456789", "1000003", true, 1, "Accepted", null)

        // Mapping the same customer twice shows that the id is generated on each mapping and is
        // not taken from the data.
        val contacts = mapper.listMap(listOf(customer, customer))
        assertNotEquals(contacts[0].id, contacts[1].id)
        assertEquals(listOf("Drita Leka", "+355693456789", "1000003"), contacts[0].let { listOf(it.name, it.phoneNumber, it.customerNumber) })
        assertTrue(contacts[0].registered)
        // Both local flags start false whatever the customer data holds.
        assertFalse(contacts[0].needToSendInvitation)
        assertFalse(contacts[0].isContactFromIntenalList)

        // With every field null, strings become empty, the Boolean false and the Int 0.
        val unknown = mapper.map(MyNetworkBKTCustomer(null, null, null, null, null, null, null))
        assertEquals(listOf("", "", "", ""), listOf(unknown.name, unknown.phoneNumber, unknown.customerNumber, unknown.invitationStatusDescription))
        assertFalse(unknown.registered)
        assertEquals(0, unknown.invitationStatusCode)
    }
}
