package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance

import al.com.bkt.mobile.R
import android.widget.EditText
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Health care bought signed in: the insured's names, birth date (picked in the calendar two years
 * back) and personal number, the start date left at tomorrow, an offer selected, the account, the
 * terms accepted and Confirm; the stand-in charges the premium and issues the policy from tomorrow.
 */
@RunWith(RobolectricTestRunner::class)
class HealthInsuranceTest : InsuranceScreenTest() {

    @Test
    fun buysHealthCareForTheInsured() {
        newInsurance("Health")
        idleUntil { views(group(R.id.rv_parameters)).count { it is EditText } >= 4 }
        val fields = views(group(R.id.rv_parameters)).filterIsInstance<EditText>().toList()
        listOf("Arta", "Hoxha", "Petrit", "J90101001A").forEachIndexed { i, text -> enter(fields[i], text) }

        click(views(group(R.id.rv_parameters)).first { it.id == R.id.container })
        idle(500)
        repeat(2) { tap(dialogView(R.id.btn_decrease_year)) }
        tap(dialogView(R.id.rv_days), "15")
        tap(dialogView(R.id.btn_apply))
        idleUntil { enabled(R.id.btn_next) }
        tap(view(R.id.btn_next))
        waitForText("Sigal Uniqa")
        click(views(group(R.id.rv_offers)).filter { it.id == R.id.btn_select }.first())
        idle(1_000)

        confirmWithTerms()

        assertEquals(185000.0 - 12000.0, balance("1100001"), 0.001)
        val policy = gateway!!.state.list("insPolicies").last()
        assertEquals("Health care Sigal Uniqa J90101001A from ${LocalDate.now().plusDays(1)}",
            "${policy.get("name").asString} ${policy.get("company").asString} ${policy.get("ssn").asString} from ${policy.get("startDate").asString}")
    }
}
