package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.SearchOrderResponse
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The rules of the transfer mappers: what they fill in for missing values and how they reformat.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransferMappersTest {

    private fun order(first: String?, last: String?, date: String?, amount: Double?) = SearchOrderResponse(
        "TR1", "RIA1", date, first, last, null, "DE", null, amount, null, null
    )

    @Test
    fun transferDetailJoinsTheSenderNameAndShowsTheDateAsDayMonthYear() {
        val mapper = RiaTransferDetailMapper()

        val detail = mapper.map(order("Jonas", "Weber", "2026-12-12", 300.0))
        assertEquals("Jonas Weber", detail.senderFullName)
        assertEquals("12.12.2026", detail.senderOrderDate)
        assertEquals("RIA1", detail.senderOrderId)
        assertEquals(300.0, detail.amount, 0.0)

        // Missing parts of the name still leave the separating space; other gaps become "" and 0.0.
        val partial = mapper.map(order("Jonas", null, null, null))
        assertEquals("Jonas ", partial.senderFullName)
        assertEquals(" ", mapper.map(order(null, null, null, null)).senderFullName)
        assertEquals("", partial.senderOrderDate)
        assertEquals("", partial.senderMobileNumber)
        assertEquals("", partial.currency)
        assertEquals(0.0, partial.amount, 0.0)
        // A date in another format is shown as it came.
        assertEquals("12/12/2026", mapper.map(order("A", "B", "12/12/2026", 1.0)).senderOrderDate)

        assertEquals(listOf("A B", "C D"), mapper.listMap(listOf(order("A", "B", null, 1.0), order("C", "D", null, 2.0))).map { it.senderFullName })
    }
}
