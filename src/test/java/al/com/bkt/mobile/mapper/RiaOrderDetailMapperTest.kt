/*
 * Robolectric test for RiaOrderDetailMapper on a single Order. The order id and the date
 * "2026-12-01" come out as RIA1001 and 01.12.2026. An amount and details the order lacks come out
 * as 0.0 and empty. A processedStatus outside the known values makes map throw
 * IllegalArgumentException.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.Order
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The rules of the money-transfer-order mapper.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RiaOrderDetailMapperTest {

    @Test
    fun anOrderShowsItsDayMonthYearDateAndOnlyKnownStatusesMap() {
        val order = Order(
            "RO1", "RIA1001", "2026-12-01", "Para", "Arta Hoxha", "Rruga e Kavajes 10", "AL", "Tirane", null, null, "1100002", "001",
            null, "Success"
        )
        val domain = RiaOrderDetailMapper().map(order)
        assertEquals("RIA1001", domain.senderOrderId)
        assertEquals("01.12.2026", domain.senderOrderDate)
        assertEquals(0.0, domain.amount, 0.0)
        assertEquals("", domain.details)
        // The empty catch is the passing path. Only IllegalArgumentException is caught, so the
        // AssertionError thrown after a successful mapping still fails the test.
        try {
            RiaOrderDetailMapper().map(order.copy(processedStatus = "Unknown"))
            throw AssertionError("an unknown status was mapped")
        } catch (e: IllegalArgumentException) {
        }
    }
}
