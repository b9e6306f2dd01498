/*
 * Compares StringProvider's outputs with strings read from the localization resources under the
 * en-rUS qualifier, so the tests follow the resources rather than fixed English. Each test pins
 * one mapping rule: exact or case-insensitive matching of codes, the fallback for unknown input,
 * singular against plural counts, or date reformatting.
 */
package al.com.bkt.mobile.util

import al.com.bkt.localization.R
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Texts the screens build from codes and counts: account and status titles, counts and dates.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "en-rUS")
class StringProviderTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val provider = StringProvider(context)

    private fun text(id: Int) = context.getString(id)

    @Test
    fun accountCodesSAndUHaveTheirOwnTitleOthersTheGenericOne() {
        assertEquals(text(R.string.title_saving_account), provider.getAccountName("S"))
        assertEquals(text(R.string.title_current_account), provider.getAccountName("U"))
        // Matching is case-sensitive: a lower-case s gets the generic title.
        assertEquals(text(R.string.title_other_account), provider.getAccountName("s"))
    }

    @Test
    fun withdrawalStatusesMatchExactlyAndUnknownOnesGiveNoTitle() {
        assertEquals(text(R.string.expired), provider.getWithdrawalItemTitle("EXPIRED"))
        // Exact match only: the lower-case form gives an empty string.
        assertEquals("", provider.getWithdrawalItemTitle("expired"))
    }

    @Test
    fun ticketStatusesIgnoreCaseAndUnknownOnesSaySo() {
        assertEquals(text(R.string.ticket_queue_status_called), provider.getQueueTicketStatus("called"))
        // Case is ignored here, and an empty status gives the unknown text, not an empty string.
        assertEquals(text(R.string.ticket_queue_status_unknown), provider.getQueueTicketStatus(""))
    }

    @Test
    fun onlyOneOrderIsSingular() {
        // The expected text fills the ${count} placeholder with the number; only 1 takes the
        // singular resource, so 0 is plural.
        assertEquals(text(R.string.count_order_to_pay).replace("\${count}", "1"), provider.getUnpaidOrderCount(1))
        assertEquals(text(R.string.count_orders_to_pay).replace("\${count}", "0"), provider.getUnpaidOrderCount(0))
    }

    @Test
    fun theOtherCardIsOfferedOnlyWhenAllowed() {
        assertEquals(listOf(text(R.string.selected_card)), provider.getCreditCardPaymentMode(false))
        // The selected card always comes first, and the other card is added only for true.
        assertEquals(listOf(text(R.string.selected_card), text(R.string.other_card)), provider.getCreditCardPaymentMode(true))
    }

    @Test
    fun serverDatesAreShownWithTheMonthNameAndBadOnesAsNothing() {
        // Input is read as year-month-day and shown as day, month name and year; a dotted date and
        // null both give an empty string.
        assertEquals("05 March, 2024", provider.getFormattedDate("2024-03-05"))
        assertEquals("", provider.getFormattedDate("05.03.2024"))
        assertEquals("", provider.getFormattedDate(null as String?))
    }

    @Test
    fun anUnknownIdentifierFallsBackToItself() {
        // With a prefix and no matching resource the identifier comes back unchanged, while
        // without a prefix the lower-case expired resolves to the expired string.
        assertEquals("NO_SUCH_STATUS", provider.getTextByIdentifier("NO_SUCH_STATUS", "status_"))
        assertEquals(text(R.string.expired), provider.getTextByIdentifier("expired"))
    }
}
