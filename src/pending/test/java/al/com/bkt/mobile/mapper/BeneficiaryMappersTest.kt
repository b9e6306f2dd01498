package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.dashboard.Beneficiary
import al.com.bkt.mobile.data.model.fiscalization.ValidateQrDataResponse
import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.Order
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.isForeignBktAlTransfer
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.mapToBeneficiaryItem
import al.com.bkt.mobile.util.StringProvider
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The rules of the beneficiary, e-invoice and money-transfer-order mappers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BeneficiaryMappersTest {

    private fun beneficiary(type: String, sub: String?, branch: String?) = Beneficiary(
        "B9", type, "1000003", "AL02205110010000000001300001", "Drita Leka", "Drita", "+355693456789", null, null, null, "AL",
        "AL", null, "BKT", "TESTALTX", null, null, null, "bank.png", "TO_ACCOUNT_DOMESTIC", sub, "1300001", branch, "ALL", false,
        null, null, null, null
    )

    @Test
    fun aBeneficiaryShowsItsIbanOrForAContactItsPhoneAndIsSentAsAnAccountTransfer() {
        val account = beneficiary("ACCOUNT", "TRNDOMES_BKT_AL", "001").mapToBeneficiaryItem()
        assertEquals("AL02205110010000000001300001", account.detail.single().accountNumber)
        assertFalse(account.detail.single().isMobile)
        assertEquals("Drita Leka", account.user.name)
        assertFalse(account.isForeignBktAlTransfer())
        val contact = beneficiary("CONTACT", null, null).mapToBeneficiaryItem()
        assertEquals("+355693456789", contact.detail.single().accountNumber)
        assertTrue(contact.detail.single().isMobile)
        assertTrue(beneficiary("ACCOUNT", "TRNFRGN_BKT_AL", "001").mapToBeneficiaryItem().isForeignBktAlTransfer())

        // Always an account transfer; both SWIFT fields carry the bank's code and the ABA number the branch.
        val sent = BeneficiaryToExecuteTransferBeneficiaryMapper().map(contact)
        assertEquals("ACCOUNT", sent.transferType)
        assertEquals("TESTALTX", sent.bankSwiftcode)
        assertEquals("TESTALTX", sent.swiftCode)
        assertEquals("", sent.abaNumber)
        assertEquals("001", BeneficiaryToExecuteTransferBeneficiaryMapper().map(account).abaNumber)
        assertEquals("", sent.countryName)
    }

    @Test
    fun anInvoiceShowsSevenRowsWithoutTheBankNameAndAnOrderItsDayMonthYearDate() {
        val invoice = ValidateQrDataResponse(
            "Furnitori ABC", "L01234567A", "AL47212110090000000235698741", "212", "Banka e Trete", "FIC-1", "2026-12-14T10:15:00",
            "ALL", "12500.0 ALL", 12500.0
        )
        val detail = EInvoiceDetailDataMapper(StringProvider(ApplicationProvider.getApplicationContext())).map(invoice)
        assertEquals(
            listOf("Furnitori ABC", "L01234567A", "AL47212110090000000235698741", "212", "FIC-1", "2026-12-14T10:15:00", "12500.0 ALL"),
            detail.infoList.map { it.second }
        )
        assertEquals("Banka e Trete", detail.sellerBankName)

        val order = Order(
            "RO1", "RIA1001", "2026-12-01", "Para", "Arta Hoxha", "Rruga e Kavajes 10", "AL", "Tirane", null, null, "1100002", "001",
            null, "Success"
        )
        val domain = RiaOrderDetailMapper().map(order)
        assertEquals("RIA1001", domain.senderOrderId)
        assertEquals("01.12.2026", domain.senderOrderDate)
        assertEquals(0.0, domain.amount, 0.0)
        assertEquals("", domain.details)
        try {
            RiaOrderDetailMapper().map(order.copy(processedStatus = "Unknown"))
            throw AssertionError("an unknown status was mapped")
        } catch (e: IllegalArgumentException) {
        }
    }
}
