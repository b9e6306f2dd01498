/*
 * Exercises transfers, beneficiaries, contacts, money requests, limits, money-transfer orders and
 * e-invoice payments through their repositories against the GatewayServer the base class starts
 * for each test. Every test pairs successful calls with refusals captured by refused. refused
 * returns the decoded error envelope, so these checks compare the envelope's responseCode, which
 * may differ from the HTTP status. Several tests depend on call order: a write, then a read or a
 * repeated write that must now be refused. All calls run inside runBlocking as customer 1000001,
 * who is signed in by default.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.dashboard.CreateBeneficiaryRequest
import al.com.bkt.mobile.data.model.dashboard.CreateBeneficiaryType
import al.com.bkt.mobile.data.model.dashboard.toIbanResponse
import al.com.bkt.mobile.data.model.fiscalization.FiscalizationPaymentExecuteRequest
import al.com.bkt.mobile.data.model.transfers.betweenaccounts.TransferExecutionRequest
import al.com.bkt.mobile.data.model.transfers.moneyrequest.SendMoneyRequest
import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.ExecuteMoneyTransferRequest
import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.SearchOrderRequest
import al.com.bkt.mobile.network.service.BeneficiaryService
import al.com.bkt.mobile.network.service.ContactService
import al.com.bkt.mobile.network.service.FiscalizationService
import al.com.bkt.mobile.network.service.LimitService
import al.com.bkt.mobile.network.service.MoneyRequestService
import al.com.bkt.mobile.network.service.RiaMoneyTransferService
import al.com.bkt.mobile.network.service.TransferBetweenAccountsService
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.detail.model.mapToBeneficiaryDetails
import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Transfers through the project's repositories against the gateway stand-in: between own accounts,
 * the beneficiary look-ups and their rules, money requests and contacts, limits, money received
 * through the transfer network and e-invoices; each with what the gateway refuses.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransferRepositoriesTest : StandInGatewayTest() {

    @Test
    fun transferBetweenOwnAccountsConvertsTheAmountAndRefusesWhatCannotBePaid() = runBlocking {
        // The local balance helper finds an account by number; first throws if the number is
        // absent, and !! fails on a null balance.
        val own = TransferBetweenAccountsRepositoryImpl(service(TransferBetweenAccountsService::class.java))
        fun balance(accounts: List<al.com.bkt.mobile.data.model.dashboard.Account>, number: String) =
            accounts.first { it.number == number }.balance!!

        // Asking for TO accounts with 1100002 as the source leaves 1100002 out, so a transfer to
        // itself is not offered.
        val to = own.getAccounts("TO", "1100002", "001", null).response!!.accounts
        assertFalse(to.any { it.number == "1100002" })
        // Balances are captured before the transfer so the difference can be checked afterwards.
        val before = own.getAccounts("FROM", null, null, null).response!!.accounts

        // The request moves 10.0 EUR from 1100002 to 1100001; the copies below change one field
        // each.
        val request = TransferExecutionRequest("1100002", "001", "1100001", "001", 10.0, "EUR", "TRANSFER", null)
        assertTrue(own.executeTransfer(request).response!!.referenceNumber!!.isNotBlank())
        val after = own.getAccounts("FROM", null, null, null).response!!.accounts
        // The source loses exactly the 10.0 sent: a balance of 200.0 must become 190.0.
        assertEquals(balance(before, "1100002") - 10.0, balance(after, "1100002"), 0.001)
        // The target gains more than 500.0 for a debit of 10.0, so the credited amount is
        // converted rather than copied.
        assertTrue(balance(after, "1100001") > balance(before, "1100001") + 500.0)

        // An amount of 1_000_000.0 is refused with envelope code 601.
        assertEquals(601, refused { own.executeTransfer(request.copy(transactionAmount = 1_000_000.0)) }.responseCode)
        // Using 1100002 as both source and target is refused with 400.
        assertEquals(400, refused { own.executeTransfer(request.copy(toAccountNumber = "1100002")) }.responseCode)
        // A target outside the customer's own accounts is refused with 404.
        assertEquals(404, refused { own.executeTransfer(request.copy(toAccountNumber = "1200001")) }.responseCode)
    }

    @Test
    fun ibanCheckTellsThisBankOtherBanksAndAbroadApart() = runBlocking {
        val beneficiaries = BeneficiaryRepositoryImpl(service(BeneficiaryService::class.java))

        // An IBAN of this bank resolves to type IBAN_ACCOUNT, with its own account number, holder
        // name and the TRNDOMES_BKT_AL subcategory.
        val ownBank = beneficiaries.checkIban("AL02205110010000000001300001", "IBAN_ACCOUNT", "AL", false, null).response!!
        assertEquals("IBAN_ACCOUNT", ownBank.type)
        assertEquals("1300001", ownBank.bktAccountNumber)
        assertEquals("Drita Leka", ownBank.nameSurname)
        assertEquals("TRNDOMES_BKT_AL", ownBank.transferSubCategory)
        // An IBAN of another domestic bank comes back as type IBAN with the bank's name and
        // TRNDOMES; a foreign IBAN gives TRNFRGN.
        val otherBank = beneficiaries.checkIban("AL47212110090000000235698741", "IBAN_ACCOUNT", "AL", false, null).response!!
        assertEquals("IBAN", otherBank.type)
        assertEquals("Banka e Trete", otherBank.bankName)
        assertEquals("TRNDOMES", otherBank.transferSubCategory)
        assertEquals("TRNFRGN", beneficiaries.checkIban("IT60X0542811101000000123456", "IBAN_ACCOUNT", "IT", false, null).response!!.transferSubCategory)

        // Already saved (712), of another country than the one selected (703), not a valid IBAN (400).
        assertEquals(712, refused { beneficiaries.checkIban("AL79205110020000000001200001", "IBAN_ACCOUNT", "AL", false, null) }.responseCode)
        // This is the same IBAN that succeeded above, sent with IT instead of AL.
        assertEquals(703, refused { beneficiaries.checkIban("AL02205110010000000001300001", "IBAN_ACCOUNT", "IT", false, null) }.responseCode)
        // This IBAN differs from the accepted one only in its last digit.
        assertEquals(400, refused { beneficiaries.checkIban("AL02205110010000000001300002", "IBAN_ACCOUNT", "AL", false, null) }.responseCode)
    }

    @Test
    fun theFirstMainAccountBecomesTheIbanResponseAndSavedOnesAreNotOfferedAgain() = runBlocking {
        val beneficiaries = BeneficiaryRepositoryImpl(service(BeneficiaryService::class.java))

        // The holder's main accounts come back in the order 1200002, then 1200001, and the
        // assertion needs exactly that order.
        val holder = beneficiaries.checkIbanMainAccountCurrencies("AL52205110020000000001200002", "205", "IBAN_ACCOUNT").response!!
        assertEquals(listOf("1200002", "1200001"), holder.mainAccountCurrencies.map { it.accountNumber })
        // The ALL account's IBAN is a saved beneficiary already.
        assertEquals(listOf(true, false), holder.mainAccountCurrencies.map { it.askToSave })
        // toIbanResponse builds the response from the first main account, so the account number,
        // branch and currency are those of 1200002.
        val iban = holder.toIbanResponse()
        assertEquals("AL52205110020000000001200002", iban.accountOrIban)
        assertEquals("1200002", iban.bktAccountNumber)
        assertEquals("002", iban.bktAccountBranch)
        assertEquals("USD", iban.accountCurrency)
        assertEquals("Besnik Krasniqi", iban.nameSurname)

        // Another bank's account: its IBAN is its one entry, so its IbanResponse has no account of this bank.
        val other = beneficiaries.checkIbanMainAccountCurrencies("AL47212110090000000235698741", "212", "IBAN_ACCOUNT").response!!
        assertEquals("IBAN_ACCOUNT", other.type)
        // The other bank's entry has no account of this bank, so bktAccountNumber is null.
        assertNull(other.toIbanResponse().bktAccountNumber)

        // A phone number finds its holder's main accounts, while an unknown number is refused with
        // 404.
        assertEquals(listOf("1300001"), beneficiaries.getBeneficiaryMainAccounts("+355693456789").response!!.mainAccountCurrencies.map { it.accountNumber })
        assertEquals(404, refused { beneficiaries.getBeneficiaryMainAccounts("9999999") }.responseCode)
    }

    @Test
    fun aBeneficiaryIsSavedOnceListedForItsTransferKindAndDeleted() = runBlocking {
        val beneficiaries = BeneficiaryRepositoryImpl(service(BeneficiaryService::class.java))
        // The request is positional and names account 1300001 at branch 001 in ALL, with
        // CreateBeneficiaryType.ACCOUNT.
        val request = CreateBeneficiaryRequest(
            "1000003", "AL02205110010000000001300001", "Drita Leka", "Drita", "", "", "", "", "AL", "AL", "Shqiperi", "BKT",
            "", "", "", "", "", CreateBeneficiaryType.ACCOUNT, "1300001", "001", "ALL"
        )
        val saved = beneficiaries.createBeneficiary(request).response!!.beneficiary
        assertEquals("Drita", saved.nickname)
        assertEquals("TRNDOMES_BKT_AL", saved.transferSubCategory)
        // Saving the same beneficiary a second time is refused with 712.
        assertEquals(712, refused { beneficiaries.createBeneficiary(request) }.responseCode)

        // The saved beneficiary carries a TRNDOMES_BKT_AL subcategory, and it is listed under
        // TO_BKT but not under TO_DOMESTIC.
        assertTrue(beneficiaries.getBeneficiariesForTransferType("TO_BKT").response!!.beneficiaries.any { it.id == saved.id })
        assertFalse(beneficiaries.getBeneficiariesForTransferType("TO_DOMESTIC").response!!.beneficiaries.any { it.id == saved.id })
        // A search by the IBAN finds exactly this beneficiary, and single throws on any other
        // count.
        assertEquals(saved.id, beneficiaries.searchBeneficiaries("AL02205110010000000001300001", "ACCOUNT").response!!.beneficiaries.single().id)

        assertTrue(beneficiaries.deleteBeneficiary(saved.id!!, "ACCOUNT").response!!.deleted)
        // A second delete of the same id is refused with 404.
        assertEquals(404, refused { beneficiaries.deleteBeneficiary(saved.id!!, "ACCOUNT") }.responseCode)
        // After the delete, only the malformed IBAN can cause this 400, since the duplicate check
        // no longer applies.
        assertEquals(400, refused { beneficiaries.createBeneficiary(request.copy(accountOrIBAN = "AL00123")) }.responseCode)
    }

    @Test
    fun mobileNumberTransfersNeedARegisteredReceiverAndRequestsAKnownPayer() = runBlocking {
        val beneficiaries = BeneficiaryRepositoryImpl(service(BeneficiaryService::class.java))
        val contacts = ContactRepositoryImpl(service(ContactService::class.java))
        val requests = MoneyRequestRepositoryImpl(service(MoneyRequestService::class.java))

        // Besnik is registered: his account in the transfer's currency gets it, else his first, converted.
        assertEquals("1200002", beneficiaries.getMainAccountByMobileNumber("0692345678", 10.0, "USD").response!!.accountNumber)
        val besnik = beneficiaries.getMainAccountByMobileNumber("0692345678", 10.0, "EUR").response!!
        assertEquals("1200001", besnik.accountNumber)
        assertTrue(besnik.creditAmount > 100.0)
        // Another number is refused with 400 for an ALL transfer.
        assertEquals(400, refused { beneficiaries.getMainAccountByMobileNumber("0693456789", 10.0, "ALL") }.responseCode)
        assertFalse(contacts.validatePhoneNumberRegistration("1000003").response!!.registered!!)
        // A malformed number is refused with 400, while a full international number resolves to
        // customer 1000002.
        assertEquals(400, refused { contacts.phoneNumberValidate("12ab") }.responseCode)
        assertEquals("1000002", contacts.phoneNumberValidate("+355692345678").response!!.customerNumber)

        // A contact's details become a CONTACT beneficiary whose one detail is the phone number.
        val details = contacts.getMobileBeneficiaryDetails("+355692345678").response!!.mapToBeneficiaryDetails()
        assertEquals("CONTACT", details.type)
        assertEquals("Besi", details.nickname)
        assertNull(details.iban)

        // The request is from 1000001 to receiver 1000002; sendMoneyRequest returns the envelope
        // itself, so success is read as responseCode 200.
        val request = SendMoneyRequest("1100001", "1000001", "001", 500.0, "ALL", "Dreka", "", "1000002")
        assertEquals(200, requests.sendMoneyRequest(request).responseCode)
        // Requesting money from oneself is refused with 400, and an empty receiver with an unknown
        // phone number is refused with 404.
        assertEquals(400, refused { requests.sendMoneyRequest(request.copy(receiverCustomerNumber = "1000001")) }.responseCode)
        assertEquals(404, refused { requests.sendMoneyRequest(request.copy(receiverCustomerNumber = "", phoneNumber = "+355690000000")) }.responseCode)
        // Pending requests come back in the order MR1, MR3, MR2, and the list comparison needs
        // that exact order.
        assertEquals(listOf("MR1", "MR3", "MR2"), requests.pendingMoneyRequest().response!!.moneyRequests!!.map { it.id })
    }

    @Test
    fun limitsMoneyTransferOrdersAndInvoicesAreFoundOnlyByTheirOwnKeys() = runBlocking {
        val limits = LimitRepositoryImpl(service(LimitService::class.java))
        // Foreign EUR transfers have an amount limit, while domestic ALL transfers do not.
        assertTrue(limits.checkLimit("TRNFRGN", "EUR").response!!.hasAmountLimit!!)
        assertFalse(limits.checkLimit("TRNDOMES", "ALL").response!!.hasAmountLimit!!)

        val ria = RiaMoneyTransferRepositoryImpl(service(RiaMoneyTransferService::class.java))
        // An order is found only when both the amount and the number match: a wrong number with
        // the right amount, or a wrong amount with the right number, each gives 404.
        assertEquals(404, refused { ria.searchOrder(SearchOrderRequest("300.0", "00000000")) }.responseCode)
        assertEquals(404, refused { ria.searchOrder(SearchOrderRequest("299.0", "87654321")) }.responseCode)
        val order = ria.searchOrder(SearchOrderRequest("300.0", "87654321")).response!!
        assertEquals("Jonas", order.custNameFirst)
        // The transfer is paid into this customer's own IBAN and account, and the call returns an
        // order id.
        val orderId = ria.executeMoneyTransfer(ExecuteMoneyTransferRequest(order.transRefId!!, "AL82205110010000000001100002", "1100002", "001")).response!!.orderId!!
        // The payment's status is not known at first, then it is.
        assertEquals(3143, refused { ria.getOrder(orderId) }.responseCode)
        assertEquals("Success", ria.getOrder(orderId).response!!.orders.single().processedStatus)
        // Paying the same order again with an empty IBAN is refused with 404.
        assertEquals(404, refused { ria.executeMoneyTransfer(ExecuteMoneyTransferRequest(order.transRefId!!, "", "1100002", "001")) }.responseCode)

        val invoices = FiscalizationRepositoryImpl(service(FiscalizationService::class.java))
        // The invoice is validated from its verification URL, which carries both the iic and tin
        // parameters.
        val invoice = invoices.validateQrData("https://verify.example/invoice?iic=A1B2C3D4E5F60718293A4B5C6D7E8F90&tin=L01234567A").response!!
        assertEquals("Furnitori ABC", invoice.sellerName)
        assertEquals(12500.0, invoice.eInvoiceAmount, 0.001)
        // The request is positional and repeats the invoice's amount in two places, taken from
        // validation.
        val payment = FiscalizationPaymentExecuteRequest(
            "1100001", false, "ALL", invoice.sellerNipt, "OUR", invoice.sellerIban, invoice.eInvoiceAmount, invoice.eInvoiceCurrency,
            invoice.eInvoiceFic, "001", invoice.eInvoiceAmount, "Fatura", invoice.sellerName, invoice.eInvoiceDateTime
        )
        assertTrue(invoices.paymentExecute(payment).response!!.transactionNumber!!.isNotBlank())
        // Paying the same invoice a second time is refused with 400.
        assertEquals(400, refused { invoices.paymentExecute(payment) }.responseCode)
        // A URL without tin is refused with 400, and text that is not a URL is refused with 404.
        assertEquals(400, refused { invoices.validateQrData("https://verify.example/invoice?iic=A1B2C3D4E5F60718293A4B5C6D7E8F90") }.responseCode)
        assertEquals(404, refused { invoices.validateQrData("no invoice here") }.responseCode)
    }
}
