/*
 * Robolectric tests for the transfer-side mappers. RiaTransferDetailMapper fills gaps in a
 * searched order with empty text or zero and reformats ISO dates. The mapToBeneficiaryItem and
 * isForeignBktAlTransfer extensions turn a saved Beneficiary into a list item, which
 * BeneficiaryToExecuteTransferBeneficiaryMapper then turns into the receiver of an executed
 * transfer. EInvoiceDetailDataMapper splits a validated QR invoice into display rows plus separate
 * fields. BeneficiaryTransactionToBeneficiaryTransferMapper sorts a beneficiary's transfers into
 * dated groups and rejects an unknown type.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.beneficiaries.BeneficiaryTransaction
import al.com.bkt.mobile.data.model.dashboard.Beneficiary
import al.com.bkt.mobile.data.model.fiscalization.ValidateQrDataResponse
import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.SearchOrderResponse
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.TransferHeader
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.TransferItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.TransferType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.isForeignBktAlTransfer
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.mapToBeneficiaryItem
import al.com.bkt.mobile.util.StringProvider
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The rules of the transfer mappers: what they fill in for missing values and how they reformat;
 * how a saved beneficiary becomes a transfer's receiver; the rows an e-invoice shows; how the
 * transfers to a beneficiary are listed under their dates.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransferMappersTest {

    /**
     * First name, last name, date and amount vary per case. Country "DE" and both ids are fixed.
     */
    private fun order(first: String?, last: String?, date: String?, amount: Double?) = SearchOrderResponse(
        "TR1", "RIA1", date, first, last, null, "DE", null, amount, null, null
    )

    @Test
    fun transferDetailJoinsTheSenderNameAndShowsTheDateAsDayMonthYear() {
        val mapper = RiaTransferDetailMapper()

        val detail = mapper.map(order("Jonas", "Weber", "2026-12-12", 300.0))
        assertEquals("Jonas Weber", detail.senderFullName)
        // The ISO date "2026-12-12" is reformatted to 12.12.2026.
        assertEquals("12.12.2026", detail.senderOrderDate)
        assertEquals("RIA1", detail.senderOrderId)
        assertEquals(300.0, detail.amount, 0.0)

        // Missing parts of the name still leave the separating space; other gaps become "" and 0.0.
        val partial = mapper.map(order("Jonas", null, null, null))
        assertEquals("Jonas ", partial.senderFullName)
        // With both parts null the result is a single space. The name is first, a space, then
        // last, with a null part shown as empty.
        assertEquals(" ", mapper.map(order(null, null, null, null)).senderFullName)
        assertEquals("", partial.senderOrderDate)
        assertEquals("", partial.senderMobileNumber)
        assertEquals("", partial.currency)
        assertEquals(0.0, partial.amount, 0.0)
        // A date in another format is shown as it came.
        assertEquals("12/12/2026", mapper.map(order("A", "B", "12/12/2026", 1.0)).senderOrderDate)

        // listMap keeps the input order, so A B comes before C D.
        assertEquals(listOf("A B", "C D"), mapper.listMap(listOf(order("A", "B", null, 1.0), order("C", "D", null, 2.0))).map { it.senderFullName })
    }

    /**
     * Type, transfer subtype and branch vary. The bank code TESTALTX, the IBAN and the phone
     * number are fixed so that later checks can tell which field was chosen.
     */
    private fun beneficiary(type: String, sub: String?, branch: String?) = Beneficiary(
        "B9", type, "1000003", "AL02205110010000000001300001", "Drita Leka", "Drita", "+355693456789", null, null, null, "AL",
        "AL", null, "BKT", "TESTALTX", null, null, null, "bank.png", "TO_ACCOUNT_DOMESTIC", sub, "1300001", branch, "ALL", false,
        null, null, null, null
    )

    @Test
    fun aBeneficiaryShowsItsIbanOrForAContactItsPhoneAndIsSentAsAnAccountTransfer() {
        // An ACCOUNT beneficiary lists its IBAN as the only detail line and is not marked mobile.
        val account = beneficiary("ACCOUNT", "TRNDOMES_BKT_AL", "001").mapToBeneficiaryItem()
        assertEquals("AL02205110010000000001300001", account.detail.single().accountNumber)
        assertFalse(account.detail.single().isMobile)
        assertEquals("Drita Leka", account.user.name)
        assertFalse(account.isForeignBktAlTransfer())
        val contact = beneficiary("CONTACT", null, null).mapToBeneficiaryItem()
        assertEquals("+355693456789", contact.detail.single().accountNumber)
        assertTrue(contact.detail.single().isMobile)
        // Of the subtypes shown, only TRNFRGN_BKT_AL makes isForeignBktAlTransfer true.
        assertTrue(beneficiary("ACCOUNT", "TRNFRGN_BKT_AL", "001").mapToBeneficiaryItem().isForeignBktAlTransfer())

        // Always an account transfer; both SWIFT fields carry the bank's code and the ABA number the branch.
        val mapper = BeneficiaryToExecuteTransferBeneficiaryMapper()
        val sent = mapper.map(contact)
        assertEquals("ACCOUNT", sent.transferType)
        assertEquals("TESTALTX", sent.bankSwiftcode)
        assertEquals("TESTALTX", sent.swiftCode)
        // The contact was built with a null branch, so its ABA number falls back to an empty
        // string.
        assertEquals("", sent.abaNumber)
        assertEquals("", sent.countryName)
        // The account beneficiary's branch "001" becomes its ABA number.
        assertEquals("001", mapper.map(account).abaNumber)
    }

    @Test
    fun anInvoiceShowsSevenRowsWithoutTheBankName() {
        val invoice = ValidateQrDataResponse(
            "Furnitori ABC", "L01234567A", "AL47212110090000000235698741", "212", "Banka e Trete", "FIC-1", "2026-12-14T10:15:00",
            "ALL", "12500.0 ALL", 12500.0
        )
        val detail = EInvoiceDetailDataMapper(StringProvider(ApplicationProvider.getApplicationContext())).map(invoice)
        // The bank name, which is the fifth argument, is left out of the seven rows and exposed as
        // sellerBankName. The date row keeps the raw ISO text unchanged.
        assertEquals(
            listOf("Furnitori ABC", "L01234567A", "AL47212110090000000235698741", "212", "FIC-1", "2026-12-14T10:15:00", "12500.0 ALL"),
            detail.infoList.map { it.second }
        )
        assertEquals("Banka e Trete", detail.sellerBankName)
        // einvoiceAmount comes from the numeric last argument, not from the formatted "12500.0
        // ALL" text.
        assertEquals(12500.0, detail.einvoiceAmount, 0.0)
    }

    /**
     * Amount, currency and parties are fixed. Only the date, details and the type name that
     * selects a TransferType vary.
     */
    private fun transfer(date: String, details: String, type: String) = BeneficiaryTransaction(
        date, details, 2500.0, "ALL", type, "REF-$details", "Arta Hoxha", "1100001", "Drita Leka", "AL02205110010000000001300001", null
    )

    @Test
    fun transfersToABeneficiaryComeNewestFirstOneHeaderPerDate() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val mapper = BeneficiaryTransactionToBeneficiaryTransferMapper(StringProvider(app))
        val rows = mapper.listMap(
            listOf(
                transfer("2020-03-01T10:00:00", "Rent", "OUTGOING"),
                transfer("2020-05-20T08:30:00", "", "INCOMING"),
                transfer("2020-03-01T10:00:00", "Books", "OUTGOING")
            )
        )
        // Newest date first; transfers of the same date keep their order under one header.
        assertEquals(listOf(TransferHeader::class, TransferItem::class, TransferHeader::class, TransferItem::class, TransferItem::class),
            rows.map { it::class })
        // Header names are the day, the full month name and the year, so 2020-05-20 becomes "20
        // May 2020".
        assertEquals(listOf("20 May 2020", "01 March 2020"), rows.filterIsInstance<TransferHeader>().map { it.name })
        val items = rows.filterIsInstance<TransferItem>()
        // Empty details are replaced by the generic transfer string from resources. Non-empty
        // details such as "Rent" are shown as they are.
        assertEquals(listOf(app.getString(al.com.bkt.localization.R.string.transfer), "Rent", "Books"), items.map { it.name })
        assertEquals(listOf(TransferType.INCOMING, TransferType.OUTGOING, TransferType.OUTGOING), items.map { it.type })
        // INCOMING carries the code "C".
        assertEquals("C", items[0].type.code)
        assertEquals(2500.0, items[1].amount.value, 0.0)
        // An empty input gives no rows at all, not even a header.
        assertTrue(mapper.listMap(emptyList()).isEmpty())
        // A type that is no TransferType name stops the list.
        try {
            mapper.listMap(listOf(transfer("2020-03-01T10:00:00", "Rent", "DEBIT")))
            fail("an unknown type was mapped")
        } catch (e: IllegalArgumentException) {
        }
    }
}
