/*
 * Exercises SmartPay and SmartPOS through their repositories against the GatewayServer the base
 * class starts for each test, switching the signed-in user with login to play requester, payer and
 * business. A ticket's QR picture is decoded with ZXing in scan, and the text is sent to
 * validateQr. The validated fields (iban, referenceId, merchantId, type, amount) are copied into
 * the payment request, so payment and validation stay consistent. Each payment is then confirmed
 * from the receiving side through the ticket's transfer details and status.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.smartpay.CreateQrAccountRequest
import al.com.bkt.mobile.data.model.smartpay.billpayment.QrBillPaymentExecuteRequest
import al.com.bkt.mobile.data.model.smartpay.sendmoney.ExecutePaymentRequest
import al.com.bkt.mobile.data.model.smartpay.sendmoney.SmartPayQrType
import al.com.bkt.mobile.data.model.smartpay.sendmoney.ValidateQrRequest
import al.com.bkt.mobile.data.model.smartpay.ticket.CreateTicketRequest
import al.com.bkt.mobile.data.model.smartpay.invoicepayment.business.MerchantIbanSettingsRequest
import al.com.bkt.mobile.data.model.smartpay.invoicepayment.business.MerchantStoreDeleteRequest
import al.com.bkt.mobile.data.model.smartpay.invoicepayment.business.StoreIban
import al.com.bkt.mobile.data.model.smartpos.AddPosRequest
import al.com.bkt.mobile.data.model.smartpos.ClosePosAccountRequest
import al.com.bkt.mobile.network.service.MerchantIbanSettingsService
import al.com.bkt.mobile.network.service.SmartPayService
import al.com.bkt.mobile.network.service.SmartPosService
import android.app.Application
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.ByteArrayInputStream
import java.util.Base64
import javax.imageio.ImageIO

/**
 * SmartPay and SmartPOS through their repositories against the gateway stand-in: a money request
 * on a QR account or a POS is paid by another customer, a bill read from a QR code is paid, and a
 * company applies its IBAN settings once it has consented.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SmartPayRepositoriesTest : StandInGatewayTest() {

    private val smartPay by lazy { SmartPayRepositoryImp(service(SmartPayService::class.java)) }

    @Test
    fun aMoneyRequestIsPaidOnceAndItsPaymentIsFoundByTheRequester() = runBlocking {
        // The QR account is opened on the customer's EUR IBAN, and first throws if there is none.
        val eurIban = smartPay.getGenerateQrAccounts().response!!.accounts.first { it.currency == "EUR" }.iban!!
        val request = CreateQrAccountRequest(eurIban, "EUR", "Cif", "", "Udhetime", "")
        val qrAccount = smartPay.createAccount(request).response!!
        // A ticket for 50.0 is created on that IBAN; its statusId starts at 1.
        val ticket = smartPay.createTicket(CreateTicketRequest(eurIban, 50.0, "Darka")).response!!
        assertEquals(1, ticket.statusId)
        assertTrue(smartPay.getQrAccounts().response!!.accounts.any { it.id == qrAccount.id })

        login("1000002")
        // The payer decodes the ticket's QR picture with scan and sends the text back for
        // validation as a TICKET.
        val scanned = smartPay.validateQr(ValidateQrRequest(scan(ticket.qr!!), "TICKET", null)).response!!.qr
        assertEquals(50.0, scanned.amount!!, 0.001)
        assertEquals("Arta Hoxha", scanned.fullName)
        // The payer pays the 50.0 EUR request from account 1200001 in ALL. merchantId and type
        // fall back to empty strings when they are absent.
        val payment = ExecutePaymentRequest("1200001", "ALL", "002", scanned.iban!!, 50.0, "EUR", false, "", scanned.referenceId!!,
            "P2P", scanned.merchantId.orEmpty(), scanned.type.orEmpty())
        val reference = smartPay.makePayment(payment).response!!.refNumber

        login("1000001")
        // Back as the requester, the ticket's transfer details carry the payer's reference as
        // flexTransactionId.
        assertEquals(reference, smartPay.getTransferDetails(ticket.id).response!!.flexTransactionId)
        // The new QR account has exactly one incoming transfer with the same amount, and the
        // ticket's statusId moves from 1 to 4.
        val received = smartPay.getIncomingTransfers(qrAccount.id).response!!.transfers.single()
        assertEquals(50.0, received.amount!!, 0.001)
        assertEquals("Besnik Krasniqi", received.consumerFullname)
        assertEquals(4, smartPay.getTicketDetails(ticket.id).response!!.ticket.statusId)
    }

    @Test
    fun aBillReadFromAQrCodeIsPaid() = runBlocking {
        // Here the QR text is passed directly, without decoding a picture, and it is validated as
        // ACCOUNT.
        val bill = smartPay.validateQr(ValidateQrRequest("BILLQR|UKT|00123|2026-11", "ACCOUNT", null)).response!!.qr
        assertEquals(SmartPayQrType.BP.name, bill.type)
        // The invoice number is read from displayData, a map keyed by field name.
        assertEquals("UKT-2026-11-00123", bill.displayData!!["invoiceNumber"])
        // Paying accounts are looked up for BILLPAY, and the first one in ALL is used.
        val account = smartPay.getQrBillPaymentAccounts("BILLPAY").response!!.accounts.first { it.currency == "ALL" }
        // The request is positional. The amount and referenceId come from the validated bill, so
        // the payment matches what validation returned.
        val request = QrBillPaymentExecuteRequest(account.branchCode!!, "ALL", account.accountNo!!, "ALL", "00123", "Arta Hoxha", null, "UKT",
            "Ujesjelles Kanalizime Tirane", bill.amount!!, "2026-11-30T00:00:00", "UKT-2026-11-00123", "2026-12-16T10:00:00", null, bill.referenceId!!,
            null, null)

        assertTrue(smartPay.executeQrBillPayment(request).response!!.referenceNumber!!.isNotEmpty())
    }

    @Test
    fun aPosRequestIsPaidAndThePosCanBeClosed() = runBlocking {
        val smartPos = SmartPosRepositoryImpl(service(SmartPosService::class.java))
        // POS accounts belong to the business user, so the test signs in as that user before
        // creating the POS and again before closing it.
        login("admin@demotrade.al")
        val pos = smartPos.createPosAccount(AddPosRequest("SHOP-1", "L01234567A")).response!!
        assertEquals("Demo Trade shpk", pos.additionalData["businessName"])
        // The name is fully qualified because SmartPay's CreateTicketRequest is imported under the
        // same simple name.
        val ticket = smartPos.createPosTicket(al.com.bkt.mobile.data.model.smartpos.CreateTicketRequest(pos.id, "", 1200.0)).response!!
        // The POS ticket comes back in ALL, although the request names no currency.
        assertEquals("ALL", ticket.currency)

        login("1000001")
        val scanned = smartPay.validateQr(ValidateQrRequest(scan(ticket.qr), "TICKET", null)).response!!.qr
        // A POS ticket validates as a Merchant QR and is paid with the MERCHANT kind.
        assertEquals(SmartPayQrType.Merchant.name, scanned.type)
        val reference = smartPay.makePayment(ExecutePaymentRequest("1100001", "ALL", "001", scanned.iban!!, 1200.0, "ALL", false, "",
            scanned.referenceId!!, "MERCHANT", scanned.merchantId.orEmpty(), scanned.type.orEmpty())).response!!.refNumber

        login("admin@demotrade.al")
        // The business user finds the payment through SmartPay's getTransferDetails, using the POS
        // ticket's id.
        assertEquals(reference, smartPay.getTransferDetails(ticket.id).response!!.flexTransactionId)
        assertTrue(smartPos.closePosAccount(ClosePosAccountRequest(pos.id)).response!!.success)
        // After closing, the business user's POS list is empty.
        assertTrue(smartPos.getPosAccounts().response!!.accounts.isEmpty())
    }

    @Test
    fun theCompanysIbanSettingsAreAppliedOnceItConsentsAndCanBeDeleted() = runBlocking {
        val settings = MerchantIbanSettingsRepositoryImpl(service(MerchantIbanSettingsService::class.java))
        login("admin@demotrade.al")
        // The request holds a single StoreIban for the ALL_IBAN mode.
        val all = MerchantIbanSettingsRequest("ALL_IBAN", listOf(StoreIban(null, "AL09205110010000000003100001", null, "*", null)))
        // Consent is approved and then confirmed before the settings are applied, and the calls
        // run in that order.
        assertTrue(settings.approveConsent().response!!.success)
        assertTrue(settings.isAgreementApproved().response!!.success)
        assertTrue(settings.applyIbanSettings(all).response!!.success)

        val stored = settings.getIbanSettings().response!!
        assertEquals("ALL_IBAN", stored.paymentMode)
        // single requires exactly one stored setting, and its oid is what deleteStoreIban takes.
        val oid = stored.settings!!.single().oid!!
        assertTrue(settings.deleteStoreIban(MerchantStoreDeleteRequest(listOf(oid))).response!!.success)
        assertTrue(settings.getIbanSettings().response!!.settings!!.isEmpty())
    }

    /** What the payer's scanner reads from the QR picture the gateway sends. */
    private fun scan(picture: String): String {
        // The picture is Base64 image data, decoded with java.util.Base64 and read by ImageIO,
        // which returns null for an unrecognised format.
        val image = ImageIO.read(ByteArrayInputStream(Base64.getDecoder().decode(picture)))
        // getRGB returns packed pixel ints row by row, width values per row, which is the layout
        // RGBLuminanceSource expects.
        val pixels = image.getRGB(0, 0, image.width, image.height, null, 0, image.width)
        // HybridBinarizer turns luminance into black and white, and QRCodeReader decodes the
        // result; decode throws when no code is found, which fails the test.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(image.width, image.height, pixels)))).text
    }
}
