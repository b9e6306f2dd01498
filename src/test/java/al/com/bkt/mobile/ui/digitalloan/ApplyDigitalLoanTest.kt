/*
 * Drives a digital loan application through the app's screens against the stub gateway and checks
 * the record the gateway stores. The test opens the loan from its dashboard row and fills three
 * steps in order: the loan terms, then personal and work details, then the two terms checkboxes,
 * each followed by approveTerms, before it confirms. Every step ends with a tap on Next and a
 * pause, and the next step's views are then looked up by id on the same activity.
 */
package al.com.bkt.mobile.ui.digitalloan

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.OverviewScreenTest
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.dbl
import stubs.gateway.int
import stubs.gateway.str

/** A digital loan applied for from the overview: the amount, period and first installment day picked, both terms approved. */
@RunWith(RobolectricTestRunner::class)
class ApplyDigitalLoanTest : OverviewScreenTest() {

    /**
     * Opens the drop-down with the given id on the screen and picks the row whose text matches.
     * pick receives the activity, not the drop-down.
     */
    private fun choose(screen: DigitalLoanActivity, dropDown: Int, text: String) {
        click(screen.findViewById(dropDown))
        pick(screen, text)
    }

    @Test
    fun anApplicationIsSent() {
        val screen = tapRow(openDashboard(), "Digital loan description", DigitalLoanActivity::class.java)
        tap(screen.findViewById(R.id.btn_apply))
        idle(2_000)
        choose(screen, R.id.drop_down_loan_type, "Kredi konsumatore")
        choose(screen, R.id.currency_picker, "ALL")
        type(screen.findViewById(R.id.edt_amount), "200000")
        choose(screen, R.id.drop_down_loan_periods, "24")
        tap(screen.findViewById(R.id.hcv_date), "15")
        tap(screen.findViewById(R.id.btn_next))
        idle(2_000)

        type(screen.findViewById(R.id.edt_salary), "120000")
        choose(screen, R.id.drop_down_residential, "Me qira")
        choose(screen, R.id.drop_down_civil, "I/e martuar")
        choose(screen, R.id.drop_down_education_level, "Arsim i mesem")
        choose(screen, R.id.drop_down_working_sector, "Sektori privat")
        choose(screen, R.id.drop_down_job, "Punonjes")
        enter(screen.findViewById(R.id.et_family_members), "3")
        // No work duration yet: Next stays off.
        assertFalse(screen.findViewById<View>(R.id.btn_next).isEnabled)
        enter(screen.findViewById(R.id.et_work_duration), "6")
        tap(screen.findViewById(R.id.btn_next))
        idle(2_000)

        click(screen.findViewById(R.id.cb_crk_terms))
        approveTerms(screen)
        click(screen.findViewById(R.id.cb_terms_conditions))
        approveTerms(screen)
        tap(screen.findViewById(R.id.btn_confirm))
        // A lambda rather than a value, because the gateway holds the application only once the
        // confirm call has landed. Each call searches the loanApplications list again and yields
        // null until a record for customer 1000001 appears.
        val application = { gateway!!.state.list("loanApplications").firstOrNull { it.str("customerNumber") == "1000001" } }
        idleUntil { application() != null }

        // The amount typed as "200000" comes back as a double, hence the 0.001 tolerance. The
        // 24-month period arrives as tenorInMonths, and the consumer loan type picked first
        // arrives as the code CONS.
        assertEquals(200000.0, application()!!.dbl("amount")!!, 0.001)
        assertEquals(24, application()!!.int("tenorInMonths"))
        assertEquals("CONS", application()!!.str("type"))
    }
}
