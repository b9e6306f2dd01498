package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.PaymentScreenTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset

/**
 * Traffic fines: the unpaid fine of the customer's car listed, hidden and shown again by its toggle,
 * Pay, Next and Confirm; the stand-in marks the fine paid and debits the account. Within its
 * discount days, Pay first offers the discount.
 */
@RunWith(RobolectricTestRunner::class)
class TrafficFineListTest : PaymentScreenTest() {

    @Test
    fun paysTheFineFromTheUnpaidList() {
        startJob(R.id.btn_traffic_fine)
        val list = group(R.id.rv_fines)
        idleUntil { list.isShown }
        tap(view(R.id.tv_toggle_fine_visibility))
        assertFalse(list.isShown)
        idle(1_000)
        tap(view(R.id.tv_toggle_fine_visibility))
        assertTrue(list.isShown)
        click(views(list).first { it.id == R.id.btn_pay })
        idle(1_500)

        idleUntil { enabled(R.id.btn_next) }
        tap(view(R.id.btn_next))
        idle(1_000)
        tap(view(R.id.btn_confirm))
        val fine = gateway!!.state.list("payTrafficFines").first { it.get("fineNumber").asString == "TF20260001" }
        idleUntil { fine.get("status").asString == "PAID" }

        assertEquals("PAID", fine.get("status").asString)
        assertEquals(185000.0 - 5000.0, balance("1100001"), 0.001)
    }

    @After
    fun realClock() {
        gateway!!.state.clock = Clock.systemDefaultZone()
    }

    @Test
    fun payingWithinTheDiscountDaysOffersTheDiscount() {
        // Two days after the fine of 25 November, within its five discount days.
        gateway!!.state.clock = Clock.fixed(Instant.parse("2026-11-27T10:00:00Z"), ZoneOffset.UTC)
        gateway!!.state.list("payTrafficFines").first { it.get("fineNumber").asString == "TF20260001" }.addProperty("status", "UNPAID")
        startJob(R.id.btn_traffic_fine)
        val list = group(R.id.rv_fines)
        idleUntil { list.isShown }
        click(views(list).first { it.id == R.id.btn_pay })

        waitForText("Pay now and save")
    }
}
