/*
 * Applies for an overdraft as customer 1000002 on OverdraftApplicationActivity and checks the
 * status of the stored application. The steps run in order on the one activity: apply, then the
 * e-mail, then residence, civil status and number of children, then salary and work details, then
 * the terms. Each Next is followed by a pause before the next step's views are used. The
 * application is read back from the stub gateway's overdraftApplications list.
 */
package al.com.bkt.mobile.ui.overdraft.application

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.SignedIn
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.OverviewScreenTest
import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.str

/** 1000002 (1000001 has an overdraft already) applies for one: settings, personal and work details, terms. */
@RunWith(RobolectricTestRunner::class)
class ApplyOverdraftTest : OverviewScreenTest() {

    /**
     * Opens the drop-down with the given id and picks the row whose text matches, in the same way
     * as the digital loan test.
     */
    private fun choose(screen: OverdraftApplicationActivity, dropDown: Int, text: String) {
        click(screen.findViewById(dropDown))
        pick(screen, text)
    }

    @Test
    fun anApplicationIsSent() {
        SignedIn.signIn(gateway!!, "1000002")
        // Opened directly by its calling intent rather than through the dashboard, after the
        // session has been switched to 1000002.
        val screen = open(OverdraftApplicationActivity::class.java, OverdraftApplicationActivity.callingIntent(app))
        idle(2_000)
        tap(screen.findViewById(R.id.btn_apply))
        idle(2_000)
        enter(screen.findViewById(R.id.et_email), "besnik.krasniqi@example.com")
        // The e-mail keeps its "@" and ".".
        assertEquals("besnik.krasniqi@example.com", views(screen.findViewById(R.id.et_email)).filterIsInstance<EditText>().first().text.toString())
        idleUntil { screen.findViewById<View>(R.id.btn_next).isEnabled }
        tap(screen.findViewById(R.id.btn_next))
        idle(2_000)

        choose(screen, R.id.drop_down_home_resident_type, "Rezident")
        choose(screen, R.id.drop_down_civil_status, "I/e martuar")
        // No number of children yet: Next stays off.
        assertFalse(screen.findViewById<View>(R.id.btn_next).isEnabled)
        enter(screen.findViewById(R.id.et_number_of_kids), "2")
        tap(screen.findViewById(R.id.btn_next))
        idle(2_000)

        type(screen.findViewById(R.id.edt_salary), "120000")
        choose(screen, R.id.drop_down_education_level, "Arsim i mesem")
        choose(screen, R.id.drop_down_employment_type, "Sektori privat")
        choose(screen, R.id.drop_down_work_position, "Punonjes")
        choose(screen, R.id.drop_down_job, "Ekonomist")
        enter(screen.findViewById(R.id.et_current_work), "24")
        enter(screen.findViewById(R.id.et_total_work), "60")
        tap(screen.findViewById(R.id.btn_next))
        idle(2_000)

        click(screen.findViewById(R.id.tv_terms_conditions))
        approveTerms(screen)
        tap(screen.findViewById(R.id.btn_confirm))
        // Searched anew on each call, since the application exists only once the confirm request
        // has reached the gateway.
        val application = { gateway!!.state.list("overdraftApplications").firstOrNull { it.str("customerNumber") == "1000002" } }
        idleUntil { application() != null }

        // The status is read from the gateway's stored record, not from the screen.
        assertEquals("APPROVED", application()!!.str("status"))
    }
}
