/*
 * Tests the budget tab of the my finance dashboard against the gateway's state. openBudget
 * switches the tab layout to Budget and waits for a given text to show. openNovember first pins
 * the gateway's clock to 30 November 2026, so the seeded spending falls in the month shown.
 * realClock puts the system clock back after each test. Most tests drive a screen the dashboard
 * starts for a result, set up through startedBy, and then read customer 1000001's budget record to
 * check what the app saved.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.SignedIn
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending.BudgetPlannedSpendingActivity
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.settings.BudgetSettingsActivity
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.spendings.BudgetSpendingsByBeneficiaryActivity
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.uncategorized.BudgetUncategorizedTransactionsActivity
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.OverviewScreenTest
import al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.gateway.dbl
import stubs.gateway.objs
import stubs.gateway.str
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset

/** The budget tab of my finance: the month's planned spendings, a new one, the settings (and their cancel after the screen turned), spendings by beneficiary and a split spending. */
@RunWith(RobolectricTestRunner::class)
class BudgetTest : OverviewScreenTest() {

    /**
     * Tabs are matched by their label, so if no tab reads Budget, first throws
     * NoSuchElementException. The text in showing is the one whose appearance counts as the tab
     * having loaded.
     */
    private fun openBudget(showing: String = "Qira"): DashboardActivity {
        val dashboard = openDashboard()
        val tabs = dashboard.findViewById<TabLayout>(R.id.tab_layout)
        click((0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "Budget" }.view)
        idleUntil { showing in shownTexts(dashboard) }
        return dashboard
    }

    /** The budget as it stands on 30 November 2026, the month of the seeded spending (3,500 ALL to OSHEE). */
    private fun openNovember(): DashboardActivity {
        // The clock is set before the dashboard opens, so the gateway answers for November 2026
        // from the first request.
        gateway!!.state.clock = Clock.fixed(Instant.parse("2026-11-30T10:00:00Z"), ZoneOffset.UTC)
        return openBudget("Fatura")
    }

    /**
     * Without this reset, the fixed clock would stay on the gateway's state after the test that
     * set it.
     */
    @After
    fun realClock() {
        gateway!!.state.clock = Clock.systemDefaultZone()
    }

    /**
     * Returns customer 1000001's first budget, read again from the gateway's budgets list on each
     * call.
     */
    private fun budget() = gateway!!.state.list("budgets").first { it.str("customerNumber") == "1000001" }

    @Test
    fun theBudgetTabShowsTheMonthsPlannedSpendings() {
        val dashboard = openBudget()
        // Only shown TextViews count, so texts in hidden views are left out.
        val shown = views(dashboard.window.decorView).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }.toList()
        // The amount is in the app's locale format with no-break spaces (U+00A0), as in 25 000,00
        // ALL. The absence of Try again rules out the error state.
        assertTrue(shown.toString(), "Qira" in shown && "25\u00A0000,00\u00A0 ALL" in shown && "Try again" !in shown)
    }

    @Test
    fun aBudgetCancelledAfterTheScreenTurnedLeadsToTheOnboarding() {
        SignedIn.signIn(gateway!!)
        // The activity is built by hand with an empty tempPass so the test keeps its controller,
        // which the recreate below needs.
        val screen = Robolectric.buildActivity(DashboardActivity::class.java, DashboardActivity.callingIntent(app, tempPass = "")).setup()
        laterOnFastLogin(screen.get())
        val tabs = screen.get().findViewById<TabLayout>(R.id.tab_layout)
        click((0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "Budget" }.view)
        idleUntil { "Qira" in shownTexts(screen.get()) }
        // recreate puts the activity through a configuration change, as turning the screen does,
        // and the pause lets the budget load again.
        screen.recreate()
        idle(2_000)

        val dashboard = screen.get()
        click(dashboard.findViewById(R.id.btn_settings))
        // startedBy polls the dashboard's starts for a result until the settings activity appears,
        // then sets it up.
        val settings = startedBy(dashboard, BudgetSettingsActivity::class.java)
        // The settings end as their cancel success screen ends them.
        shadowOf(dashboard).receiveResult(settings.intent, Activity.RESULT_OK, Intent().putExtra("KEY_SETTINGS_CANCELLED", true))
        // The start button showing is the sign that the dashboard moved to the onboarding after
        // the cancelled budget.
        idleUntil { dashboard.findViewById<View>(R.id.btn_start)?.isShown == true }
        assertTrue(shownTexts(dashboard).toString(), dashboard.findViewById<View>(R.id.btn_start)?.isShown == true)
    }

    @Test
    fun aPlannedSpendingIsAddedForTheMonth() {
        val dashboard = openBudget()
        click(dashboard.findViewById(R.id.btn_add_spending))
        val screen = startedBy(dashboard, BudgetPlannedSpendingActivity::class.java)
        // In the screen's order: category, amount, day.
        click(screen.findViewById(R.id.cv_select_category))
        pick(screen, "Ushqim")
        type(screen.findViewById(R.id.edt_amount_value), "3500")
        // No day yet: Next stays off.
        assertFalse(screen.findViewById<View>(R.id.btn_next).isEnabled)
        // selectToday sets today's date in the picker, which fills the last field Next needs.
        screen.findViewById<AppDatePicker>(R.id.date_picker).selectToday(screen)
        enter(screen.findViewById(R.id.et_description), "Pazari")
        // Next leads to a confirm step, and btn_confirm sends the planned spending.
        tap(screen.findViewById(R.id.btn_next))
        tap(screen.findViewById(R.id.btn_confirm))
        // A lambda, so each check reads the budget again from the gateway.
        val planned = { budget().objs("plannedSpendings") }
        idleUntil { planned().any { it.str("description") == "Pazari" } }

        val added = planned().first { it.str("description") == "Pazari" }
        // The picked category Ushqim must be stored as the code FOOD.
        assertEquals("FOOD", added.str("categoryCode"))
        assertEquals(3500.0, added.dbl("amount")!!, 0.001)
        assertEquals("PLANNED", added.str("spendingType"))
    }

    @Test
    fun theSettingsShowTheSavedBudgetAndTakeANewAmount() {
        val dashboard = openBudget()
        click(dashboard.findViewById(R.id.btn_settings))
        val screen = startedBy(dashboard, BudgetSettingsActivity::class.java)
        // Next turning on is the sign that the saved budget has loaded into the form.
        idleUntil { screen.findViewById<View>(R.id.btn_next).isEnabled }
        // The saved budget: its amount and the account it follows.
        val shown = shownTexts(screen)
        // The saved amount shows unformatted as 60000, and the account label is compared without
        // regard to case.
        assertTrue(shown.toString(), "60000" in shown && shown.any { it.equals("Llogari rrjedhese", ignoreCase = true) })
        type(screen.findViewById(R.id.edt_amount_value), "75000")
        tap(screen.findViewById(R.id.btn_next))
        tap(screen.findViewById(R.id.btn_confirm))
        val budget = budget()
        idleUntil { budget.dbl("amount") == 75000.0 }

        assertEquals(75000.0, budget.dbl("amount")!!, 0.001)
        // accounts is compared as its JSON text, which must list the one account 1100001.
        assertEquals("[\"1100001\"]", budget.get("accounts").toString())
    }

    @Test
    fun aCategorysSpendingsAreListedByBeneficiary() {
        val dashboard = openNovember()
        idleUntil { clickableAround(dashboard.findViewById(R.id.rv_spent), "Fatura") != null }
        click(checkNotNull(clickableAround(dashboard.findViewById(R.id.rv_spent), "Fatura")) { shownTexts(dashboard) })
        // Draws started intents until the by-beneficiary one; first throws if none of them
        // matches.
        val intent = generateSequence { nextStarted() }.first { it.component?.className == BudgetSpendingsByBeneficiaryActivity::class.java.name }
        val screen = Robolectric.buildActivity(BudgetSpendingsByBeneficiaryActivity::class.java, intent).setup().get()
        idleUntil { "Pagese OSHEE" in shownTexts(screen) }

        // The whole spending, or what is left of it once another test of this class split 1,500 ALL off it.
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).any { it == "3\u00A0500,00\u00A0 ALL" || it == "2\u00A0000,00\u00A0 ALL" })
    }

    @Test
    fun anUncategorizedSpendingIsSplitIntoCategories() {
        val dashboard = openNovember()
        idleUntil { clickableAround(dashboard.findViewById(R.id.rv_uncategorized_transactions), "Fatura") != null }
        click(checkNotNull(clickableAround(dashboard.findViewById(R.id.rv_uncategorized_transactions), "Fatura")))
        val screen = startedBy(dashboard, BudgetUncategorizedTransactionsActivity::class.java)
        // The transaction is tapped by its text, and the pause lets the split form appear.
        tap(screen.window.decorView, "Pagese OSHEE")
        idle(1_000)
        click(screen.findViewById(R.id.btn_add_category))
        pick(screen, "Ushqim")
        type(screen.findViewById(R.id.edt_amount), "1500")
        tap(screen.findViewById(R.id.btn_split_categories))
        idleUntil { budget().objs("splits").isNotEmpty() }

        // single fails if the split was saved more than once or not at all.
        val line = budget().objs("splits").single()
        assertEquals("FOOD", line.str("categoryCode"))
        assertEquals(1500.0, line.dbl("amount")!!, 0.001)
    }
}
