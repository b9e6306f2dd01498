package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.PaymentScreenTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A university fee: university, faculty and service picked from their lists, the student's
 * details and an amount entered, Next and Confirm pressed; the stand-in debits the account.
 */
@RunWith(RobolectricTestRunner::class)
class EducationPaymentTest : PaymentScreenTest() {

    @Test
    fun paysTheTuitionFeeOfAFaculty() {
        startJob(R.id.btn_education)
        waitForText("University of Tirana")
        tapText("University of Tirana")
        waitForText("Faculty of Natural Sciences")
        tapText("Faculty of Natural Sciences")
        waitForText("Tuition fee")
        tapText("Tuition fee")
        idle(1_000)

        enter(R.id.et_personal_id, "J90101001A")
        enter(R.id.et_student_name, "Arta Hoxha")
        enter(R.id.balance_input_component, "25000")
        enter(R.id.et_details, "Tuition 2026")
        idleUntil { enabled(R.id.btn_next) }
        tap(view(R.id.btn_next))
        idle(1_000)
        tap(view(R.id.btn_confirm))
        idleUntil { balance("1100001") != 185000.0 }

        assertEquals(185000.0 - 25000.0, balance("1100001"), 0.001)
    }
}
