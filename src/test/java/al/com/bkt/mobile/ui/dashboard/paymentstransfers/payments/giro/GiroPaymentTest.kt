package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.PaymentScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A giro slip: a short reference keeps Next disabled; the slip's 48-character reference finds
 * its institution, an amount and a description, Next and Confirm; the stand-in marks it paid.
 */
@RunWith(RobolectricTestRunner::class)
class GiroPaymentTest : PaymentScreenTest() {

    @Test
    fun paysTheSlipOfItsReference() {
        startJob(R.id.btn_giro_payment)
        enter(R.id.et_reference_number, "GIRO000123")
        assertFalse(enabled(R.id.btn_next))
        val reference = "GIRO00000000000000000000000000000000000000000123"
        enter(R.id.et_reference_number, reference)
        tap(view(R.id.btn_next))
        waitForText("Kadastra")

        enter(R.id.edt_amount, "1500")
        enter(R.id.et_description, "Cadastre fee")
        idleUntil { enabled(R.id.btn_next) }
        tap(view(R.id.btn_next))
        idle(1_000)
        tap(view(R.id.btn_confirm))
        val slip = gateway!!.state.list("payGiroSlips").first { it.get("referenceNumber").asString == reference }
        idleUntil { slip.get("paid").asBoolean }

        assertTrue(slip.get("paid").asBoolean)
        assertEquals(185000.0 - 1500.0, balance("1100001"), 0.001)
    }
}
