package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.PaymentScreenTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * An e-Albania order: the customer's unpaid order listed, Pay, a description, Next and Confirm;
 * the stand-in marks the order paid and debits the account.
 */
@RunWith(RobolectricTestRunner::class)
class EAlbaniaPaymentTest : PaymentScreenTest() {

    @Test
    fun paysTheListedOrder() {
        startJob(R.id.btn_ealbania)
        follow(EAlbaniaPaymentActivity::class.java)
        waitForText("Family certificate")

        tap(view(R.id.btn_pay))
        idle(1_500)
        enter(R.id.edt_description, "Certificate")
        idleUntil { enabled(R.id.btn_next) }
        tap(view(R.id.btn_next))
        idle(1_000)
        tap(view(R.id.btn_confirm))
        val order = gateway!!.state.list("payEAlbaniaOrders").first { it.get("externalID").asString == "EA-2026-0001" }
        idleUntil { order.get("status").asString == "1" }

        assertEquals("1", order.get("status").asString)
        assertEquals(185000.0 - 1000.0, balance("1100001"), 0.001)
    }
}
