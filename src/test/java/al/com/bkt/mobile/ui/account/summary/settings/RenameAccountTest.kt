package al.com.bkt.mobile.ui.account.summary.settings

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.account.summary.AccountSummaryActivity
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.OverviewScreenTest
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.gateway.str

/** An account's settings take a new name; an empty one keeps Save off. */
@RunWith(RobolectricTestRunner::class)
class RenameAccountTest : OverviewScreenTest() {

    @Test
    fun theTypedNameBecomesTheAccountsName() {
        val summary = tapRow(openDashboard(), "Llogari rrjedhese", AccountSummaryActivity::class.java)
        click(summary.findViewById(R.id.btn_settings))
        // Pulls started intents until the settings one comes up; the sequence ends at the first
        // null, and first then throws if no settings intent was started.
        val intent = generateSequence { nextStarted() }.first { it.component?.className == AccountSettingsActivity::class.java.name }
        // Robolectric does not run the started intent itself, so the settings screen is built from
        // the very intent the summary sent.
        val screen = Robolectric.buildActivity(AccountSettingsActivity::class.java, intent).setup().get()
        idle(2_000)
        enter(screen.findViewById(R.id.edt_description), "")
        assertFalse(screen.findViewById<View>(R.id.btn_save).isEnabled)
        enter(screen.findViewById(R.id.edt_description), "Llogaria e pagave")
        tap(screen.findViewById(R.id.btn_save))
        // Waits until the stored name differs from the old one, so the assertion runs only after
        // the save has reached the gateway.
        idleUntil { gateway!!.state.account("1100001")!!.str("description") != "Llogari rrjedhese" }

        assertEquals("Llogaria e pagave", gateway!!.state.account("1100001")!!.str("description"))
    }
}
