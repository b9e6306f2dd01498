/*
 * Robolectric tests for the SmartPay mappers. QrTransfer lists are turned into date-grouped rows
 * of headers and items, both for full transactions and for the masked double-line form. Single
 * transfers become detail models, and QrTicket lists become tickets whose owner name is read from
 * a token through JWTUtil. Received mappers expose the consumer side with action "C"; sent mappers
 * expose the originator side with "D". The en-rUS qualifier keeps month abbreviations such as
 * "Dec" the same on every run.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.auth.util.JWTUtil
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.smartpay.QrTransfer
import al.com.bkt.mobile.data.model.smartpay.ticket.QrTicket
import al.com.bkt.mobile.testing.StoredToken
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionDoubleLineItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionHeader
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.requests.TicketStatusType
import android.app.Application
import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The rules of the SmartPay mappers: QR transfers in the received and sent lists and on their
 * detail screen, and money requests (tickets) with their status.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "en-rUS")
class SmartPayMappersTest {

    /**
     * The currency is null whenever the amount is null, so a missing-amount case lacks both. The
     * consumer fields (name, masked name, IBAN, masked IBAN) come before the originator's name and
     * IBAN.
     */
    private fun transfer(id: String, createdOn: String?, amount: Double? = 1200.0) = QrTransfer(
        id, "C", amount, if (amount == null) null else "ALL", "CIF7", "Arta Hoxha", "A*** H***", "AL35202111090000000001100001",
        "AL35********0001", "Besnik Krasniqi", "AL47212110090000000235698741", "EUR", "FLEX-$id", "2026-12-01T09:00:00", createdOn
    )

    @Test
    fun receivedAndSentTransfersComeUnderOneHeaderPerDay() {
        // T3 falls on the same day as T1 but comes after T2 in the input. This makes grouping
        // differ from simple adjacency.
        val received = QrTransferToMyFinanceTransaction().listMap(
            listOf(transfer("T1", "2026-12-01T10:00:00"), transfer("T2", "2026-12-02T08:00:00"), transfer("T3", "2026-12-01T18:30:00", null))
        )
        // Same-day transfers join the first header of their day even when not adjacent.
        assertEquals(listOf("H", "T1", "T3", "H", "T2"), received.map { if (it is TransactionItem) it.id else "H" })
        val headers = received.filterIsInstance<TransactionHeader>()
        val items = received.filterIsInstance<TransactionItem>()
        // A header name is the day and short month of the creation date, and rawDate holds the
        // same text.
        assertEquals(listOf("01 Dec", "02 Dec"), headers.map { it.name })
        assertEquals(headers.map { it.name }, headers.map { it.rawDate })
        // Received money is a credit from the payer (the consumer); a missing amount shows as zero.
        assertEquals("C", items[0].action)
        assertEquals("Arta Hoxha", items[0].name)
        assertEquals("Arta Hoxha", items[0].user!!.name)
        assertEquals("AL35202111090000000001100001", items[0].accountNumber)
        assertEquals(Amount(1200.0, "ALL"), items[0].amount)
        // items[1] is T3, which was built without an amount, so both value and currency fall back
        // to 0.0 and "".
        assertEquals(Amount(0.0, ""), items[1].amount)

        // Sent money is a debit to the one paid (the originator); no creation date leaves the day empty.
        val sent = SentQrTransferToMyFinanceTransaction().listMap(listOf(transfer("T4", null)))
        // With a null creation date the item still gets a header, whose name is empty.
        assertEquals("", (sent[0] as TransactionHeader).name)
        val debit = sent[1] as TransactionItem
        assertEquals("D", debit.action)
        assertEquals("Besnik Krasniqi", debit.name)
        assertEquals("AL47212110090000000235698741", debit.accountNumber)
        assertNull(debit.dayMonth)
        assertEquals("", debit.date)
    }

    @Test
    fun theMaskedListShowsMaskedNamesAndIbansUnderTheirDateText() {
        // Here createdOn holds bare times. T1 and T3 share "10:15", so they group under one header
        // even though T2 sits between them.
        val rows = QrTransferToDoubleLineTransactionItemMapper().listMap(
            listOf(transfer("T1", "10:15"), transfer("T2", "11:40", null), transfer("T3", "10:15"))
        )
        assertEquals(listOf("H", "T1", "T3", "H", "T2"), rows.map { if (it is TransactionDoubleLineItem) it.id else "H" })
        val items = rows.filterIsInstance<TransactionDoubleLineItem>()
        // Each header's name is expected to equal the date text of the first item under it.
        assertEquals(rows.filterIsInstance<TransactionHeader>().map { it.name }, listOf(items[0].date, items[2].date))
        val first = items[0]
        assertEquals("A*** H***", first.title)
        assertEquals("AL35********0001", first.description)
        // The picture still gets the full name.
        assertEquals("Arta Hoxha", first.user.name)
        assertEquals("C", first.action)
        assertEquals(1200.0, first.amountInLocal, 0.0)
        // The items are ordered T1, T3, T2, so items[2] is T2, the one built without an amount.
        assertEquals(0.0, items[2].amount, 0.0)
        assertEquals("", items[2].currency)
    }

    @Test
    fun aTransferDetailShowsTheOtherPartyAndItsDates() {
        val received = QrTransferMapper().map(transfer("T1", "2026-12-02T10:00:00"))
        assertEquals("C", received.type)
        assertEquals("Arta Hoxha", received.user.name)
        // Both formatted timestamps show 00:00 even though the sources carry 09:00 and 10:00, so
        // only the day of each is reflected.
        assertEquals("01.12.2026", received.date)
        assertEquals("01.12.2026 00:00", received.expirationDate)
        assertEquals("02.12.2026 00:00", received.creationDate)
        assertEquals("FLEX-T1", received.qrId)
        // The status is expected to equal the transfer's own "C" field.
        assertEquals("C", received.status)
        // The sent case passes a null creation date and a null amount together, to check both
        // fallbacks on the detail model.
        val sent = SentQrTransferMapper().map(transfer("T1", null, null))
        assertEquals("D", sent.type)
        assertEquals("Besnik Krasniqi", sent.user.name)
        assertEquals(Amount(0.0, ""), sent.amount)
        assertEquals("", sent.creationDate)
    }

    /**
     * Only statusId varies. A null id gives the ticket id "Knull", which none of the assertions
     * depend on.
     */
    private fun ticket(statusId: Int?) = QrTicket(
        "K$statusId", "AL35202111090000000001100001", "ALL", "CIF7", null, "Dinner", null, "OPENED", statusId, null, "QR", null,
        "2026-12-16T10:05:00", "2026-12-16T10:20:00", null, null
    )

    @Test
    fun aTicketsStatusIdGivesItsStatusAndTheTokenHolderOwnsIt() {
        // Each part is URL-safe Base64 with no padding and no line breaks, the form of a JWT
        // segment. The third segment is placeholder text, and no assertion depends on it.
        val part = { json: String -> Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) }
        // The payload's name claim is the value the mapper is expected to expose as the customer
        // name.
        val token = "${part("""{"alg":"HS256"}""")}.${part("""{"name":"Arta Hoxha"}""")}.signature"
        val mapper = QrTicketMapper(JWTUtil(StoredToken(token)))
        // Status ids 1, 2 and 3 give OPENED, CANCELLED and EXPIRED, and a null id gives CLOSED.
        val tickets = mapper.listMap(listOf(ticket(1), ticket(2), ticket(3), ticket(null)))
        assertEquals(
            listOf(TicketStatusType.OPENED, TicketStatusType.CANCELLED, TicketStatusType.EXPIRED, TicketStatusType.CLOSED),
            tickets.map { it.statusType }
        )
        // No status id counts as closed (4).
        assertEquals(listOf(1, 2, 3, 4), tickets.map { it.statusId })
        val open = tickets[0]
        assertEquals("Arta Hoxha", open.customerName)
        assertEquals("Arta Hoxha", open.user.name)
        // Amount and validity are null in the ticket, and the mapper is expected to give 0.0 and
        // 0.
        assertEquals(0.0, open.amount, 0.0)
        assertEquals(0, open.validity)
        assertEquals("16.12.2026 10:05", open.createdOnFormatted)
        // The expiry timestamp 2026-12-16T10:20:00 is formatted in the same day.month.year
        // hours:minutes form as the creation time.
        assertEquals("16.12.2026 10:20", open.expireDateLongFormatted)
        // Without a token the owner's name is empty.
        assertEquals("", QrTicketMapper(JWTUtil(StoredToken(null))).map(ticket(1)).customerName)
    }
}
