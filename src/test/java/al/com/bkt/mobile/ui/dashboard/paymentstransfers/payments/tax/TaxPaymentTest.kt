package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.PaymentScreenTest
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.taxation.TaxPaymentsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Taxation: Tax, then Taxation from its menu; the form's serial number, an amount (its balance
 * check enables Next) and a description, Next and Next on the review; the stand-in marks the form
 * paid and debits the account.
 */
@RunWith(RobolectricTestRunner::class)
class TaxPaymentTest : PaymentScreenTest() {

    @Test
    fun paysTheSocialSecurityForm() {
        startJob(R.id.btn_tax)
        tapText("Taxation")
        follow(TaxPaymentsActivity::class.java)
        enter(R.id.et_serial_number, "TAX2026110001")
        tap(view(R.id.btn_next))
        waitForText("K12345678A")

        enter(R.id.balance_input_component, "12000")
        enter(R.id.et_description, "Social security")
        idleUntil { enabled(R.id.btn_next) }
        tap(view(R.id.btn_next))
        idle(1_000)
        tap(view(R.id.btn_next))
        val form = gateway!!.state.list("payTaxForms").first()
        idleUntil { form.get("paid").asBoolean }

        assertTrue(form.get("paid").asBoolean)
        assertEquals(185000.0 - 12000.0, balance("1100001"), 0.001)
    }
}
