package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.PaymentScreenTest
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.str

/**
 * The Kosovo tax payment (ATK), in the menu of the customer granted it (1000004): a reference of
 * 15 digits is refused, an unknown one is not found, the right one's tax is paid from the lek account.
 */
@RunWith(RobolectricTestRunner::class)
class AtkPaymentTest : PaymentScreenTest() {

    @Test
    fun paysATaxFoundByItsReference() {
        startJob(R.id.btn_tax_ks, "1000004")
        enter(R.id.et_fine_number, "123456789012345")
        assertFalse(enabled(R.id.btn_next))
        enter(R.id.et_fine_number, "1111222233334444")
        click(view(R.id.btn_next))
        waitForText("Nuk u gjet.")
        // The error goes by itself after a few seconds.
        dialogsGone(activity)
        enter(R.id.et_fine_number, "1234567890123456")
        click(view(R.id.btn_next))
        idleUntil { activity.findViewById<View>(R.id.edt_amount) != null }
        enter(R.id.edt_amount, "8500")
        idleUntil { enabled(R.id.btn_next) }
        click(view(R.id.btn_next))
        idle(1_000)
        click(view(R.id.btn_confirm))
        idleUntil { balance("1400001") != 64000.0 }

        assertEquals(64000.0 - 8500.0, balance("1400001"), 0.001)
        assertEquals("PAID", gateway!!.state.list("payAtkTaxes").first { it.str("uniref") == "1234567890123456" }.str("paymentStatus"))
    }
}
