/*
 * Opens an account's summary from the dashboard and presses statement. It then builds the date
 * screen itself from the intent the summary started, picks a week ending today and sends the
 * statement by e-mail. The gateway must record exactly one statement, for account 1100001.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.account.summary.AccountSummaryActivity
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.OverviewScreenTest
import al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Today
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** From an account's summary, the statement of a period is sent to the customer's e-mail. */
@RunWith(RobolectricTestRunner::class)
class SendStatementTest : OverviewScreenTest() {

    @Test
    fun theStatementOfTheLastWeekIsSentByEmail() {
        val summary = tapRow(openDashboard(), "Llogari rrjedhese", AccountSummaryActivity::class.java)
        click(summary.findViewById<View>(R.id.btn_statement))
        // Started intents are drained until the date screen's appears; first throws if they run
        // out first.
        val intent = generateSequence { nextStarted() }.first { it.component?.className == AccountStatementDateActivity::class.java.name }
        val screen = Robolectric.buildActivity(AccountStatementDateActivity::class.java, intent).setup().get()
        idle(1_000)
        // A week up to today: the end date must come after the start date.
        val weekAgo = Today(screen).getStartDate() - 7 * 86_400_000L
        // The start selection covers that whole day, since 86 399 999 ms is one millisecond short
        // of 24 hours.
        screen.findViewById<AppDatePicker>(R.id.date_picker_start_date).setDateSelection(weekAgo, weekAgo + 86_399_999L)
        screen.findViewById<AppDatePicker>(R.id.date_picker_end_date).selectToday(screen)
        idle(300)
        click(screen.findViewById<View>(R.id.btn_send_with_email))
        idleUntil { gateway!!.state.list("sentStatements").isNotEmpty() }

        val sent = gateway!!.state.list("sentStatements")
        // singleOrNull gives null for zero or several sends, so either case fails with the list
        // printed.
        assertEquals(sent.toString(), "1100001", sent.singleOrNull()?.get("accountNumber")?.asString)
    }
}
