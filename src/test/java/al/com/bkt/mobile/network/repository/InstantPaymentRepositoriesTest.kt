/*
 * Drives IpsRepositoryImpl together with the account module's AccountRepositoryImpl and
 * CheckBalanceRepositoryImpl, all over services from the base class. Refusals are read through
 * refused, which yields the error's responseCode. The email test follows an address through its
 * life. Terms are approved, and the address is saved pending an OTP, so search and listing cannot
 * find it yet. Wrong or mismatched OTPs are refused, and once verified the address is listed
 * against the own IBAN and can be searched, until deleting it removes it. Listed addresses are
 * InstantPaymentAccounts whose accountType and registrationValueType follow the saved channel.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.account.repo.account.AccountRepositoryImpl
import al.com.bkt.mobile.data.account.repo.checkbalance.CheckBalanceRepositoryImpl
import al.com.bkt.mobile.feature.transfers.ips.data.model.InstantPaymentAccountType
import al.com.bkt.mobile.feature.transfers.ips.data.model.MailRegistrationValue
import al.com.bkt.mobile.feature.transfers.ips.data.model.PhoneNumberRegistrationValue
import al.com.bkt.mobile.feature.transfers.ips.data.model.VerificationStatus
import al.com.bkt.mobile.feature.transfers.ips.data.repo.IpsRepositoryImpl
import al.com.bkt.mobile.network.model.ips.EasyAddressListRequest
import al.com.bkt.mobile.network.model.ips.PhoneNumberDto
import al.com.bkt.mobile.network.model.ips.SaveAddressRequest
import al.com.bkt.mobile.network.model.ips.SearchAddressRequest
import al.com.bkt.mobile.network.model.ips.TransferRequest
import al.com.bkt.mobile.network.model.ips.ValidateAddressRequest
import al.com.bkt.mobile.network.service.AccountService
import al.com.bkt.mobile.network.service.CheckBalanceService
import al.com.bkt.mobile.network.service.IpsService
import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Instant payments through the IPS repository and the account module's repositories against the
 * gateway stand-in: how addresses come back as InstantPaymentAccounts, the OTP an address needs,
 * payments to an address and the overdraft check before them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InstantPaymentRepositoriesTest : StandInGatewayTest() {

    /**
     * Lazy, so the service is created on first use within a test.
     */
    private val ips by lazy { IpsRepositoryImpl(service(IpsService::class.java)) }
    /**
     * The customer's own IBAN, which addresses are saved against and listed by.
     */
    private val ownIban = "AL12205110010000000001100001"

    /**
     * Only the value for the chosen channel is set; the others stay null.
     */
    private fun save(channel: String, email: String? = null, ssn: String? = null, phone: PhoneNumberDto? = null) =
        SaveAddressRequest(ownIban, channel, ssn, email, phone)

    /**
     * Lists the addresses linked to the own IBAN.
     */
    private val listByIban = EasyAddressListRequest("IBAN", false, ownIban, null)

    @Test
    fun anEmailAddressIsUsableOnlyOnceItsOtpIsConfirmed() = runBlocking {
        // Terms start unapproved and read as approved once approveTerms returns true.
        assertFalse(ips.isTermsApproved().response!!)
        assertTrue(ips.approveTerms().response!!)
        assertTrue(ips.isTermsApproved().response!!)

        val saved = ips.saveAddress(save("EMAIL", email = "arta.hoxha@example.com")).response!!
        // An email needs an OTP. The response gives its length and the two reference codes that
        // verification needs.
        assertEquals(VerificationStatus.OTP_REQUIRED, saved.verificationStatus)
        assertEquals(6, saved.otpCodeLength)
        val refCode = saved.refCodes.easyAddressRefCode!!
        val search = SearchAddressRequest("EMAIL", false, "arta.hoxha@example.com", null, null)
        // Until verified, the address can neither be found by search nor listed.
        assertEquals(404, refused { ips.searchAddress(search) }.responseCode)
        assertTrue(ips.getEasyAddressList(listByIban).response!!.isEmpty())

        // A wrong code is refused. So is the right code when it is sent with an OTP reference that
        // is not this address's.
        assertEquals(400, refused { ips.verifyAddress(refCode, saved.refCodes.otpRefCode!!, ValidateAddressRequest("000000")) }.responseCode)
        assertEquals(400, refused { ips.verifyAddress(refCode, "OTP-OTHER", ValidateAddressRequest("123456")) }.responseCode)
        assertTrue(ips.verifyAddress(refCode, saved.refCodes.otpRefCode!!, ValidateAddressRequest("123456")).response!!)

        // single() requires exactly one listed address after verification.
        val address = ips.getEasyAddressList(listByIban).response!!.single()
        assertEquals(InstantPaymentAccountType.MAIL, address.accountType)
        assertEquals(MailRegistrationValue("arta.hoxha@example.com"), address.registrationValueType)
        assertEquals("arta.hoxha@example.com", address.registrationValue)
        assertEquals(refCode, address.easyAddressRefCode)
        assertEquals("Llogari rrjedhese", address.linkedAccountDescription)
        assertEquals("ALL", address.linkedAccountCurrency)
        assertEquals("Arta Hoxha", ips.searchAddress(search).response!!.fullName)

        ips.deleteAddress(refCode)
        assertTrue(ips.getEasyAddressList(listByIban).response!!.isEmpty())
        // Deleting the same address again gives 404.
        assertEquals(404, refused { ips.deleteAddress(refCode) }.responseCode)
    }

    @Test
    fun phoneAndNationalIdAddressesAndWhatIsRefused() = runBlocking {
        // A phone number keeps prefix and number apart in its registration value and shows them joined.
        val phone = ips.saveAddress(save("PHONE_NUMBER", phone = PhoneNumberDto("+355", "691234567"))).response!!
        // Verifying the phone address makes it listed alongside the national id address.
        ips.verifyAddress(phone.refCodes.easyAddressRefCode!!, phone.refCodes.otpRefCode!!, ValidateAddressRequest("123456"))
        // The customer's own national id needs no OTP.
        assertEquals(VerificationStatus.OTP_NOT_REQUIRED, ips.saveAddress(save("NATIONAL_ID", ssn = "J90101001A")).response!!.verificationStatus)

        // associateBy keeps the last address of each type; here each type appears once.
        val addresses = ips.getEasyAddressList(listByIban).response!!.associateBy { it.accountType }
        assertEquals(PhoneNumberRegistrationValue("+355", "691234567"), addresses.getValue(InstantPaymentAccountType.PHONE).registrationValueType)
        // The prefix and the number are joined without a separator into one registration value.
        assertEquals("+355691234567", addresses.getValue(InstantPaymentAccountType.PHONE).registrationValue)
        assertEquals("J90101001A", addresses.getValue(InstantPaymentAccountType.SSN).registrationValue)
        // Looked up by the national id, two addresses come back.
        assertEquals(2, ips.getEasyAddressList(EasyAddressListRequest("NATIONAL_ID", false, null, "J90101001A")).response!!.size)

        // A different national id is refused with 400.
        assertEquals(400, refused { ips.saveAddress(save("NATIONAL_ID", ssn = "K80202002B")) }.responseCode)
        // An email that the payment test resolves to another customer is refused with 400.
        assertEquals(400, refused { ips.saveAddress(save("EMAIL", email = "besnik.krasniqi@example.com")) }.responseCode)
        // A malformed email is refused with 400.
        assertEquals(400, refused { ips.saveAddress(save("EMAIL", email = "not-an-address")) }.responseCode)
        // The payment test's receiving IBAN gives 404 when used to save an address.
        assertEquals(404, refused { ips.saveAddress(SaveAddressRequest("AL79205110020000000001200001", "EMAIL", null, "x@example.com", null)) }.responseCode)
    }

    @Test
    fun paymentToAnAddressIsCheckedForOverdraftAndMovesMoney() = runBlocking {
        val accounts = AccountRepositoryImpl(service(AccountService::class.java))
        val checkBalance = CheckBalanceRepositoryImpl(service(CheckBalanceService::class.java))
        // 185000 on the account and 20000 of overdraft: above the balance the overdraft is used, above both it is refused.
        assertFalse(checkBalance.checkBalance("1100001", "001", "ALL", 1000.0).response!!.isUsed)
        // 190000 is above the 185000 balance but within 185000 + 20000 = 205000, so the overdraft
        // is used.
        val overdraft = checkBalance.checkBalance("1100001", "001", "ALL", 190000.0).response!!
        assertTrue(overdraft.isUsed)
        assertEquals("Overdraft", overdraft.message)
        // 300000 is above 205000 and is refused with 400.
        assertEquals(400, refused { checkBalance.checkBalance("1100001", "001", "ALL", 300000.0) }.responseCode)

        // Searching the email gives the receiver's name and IBAN.
        val receiver = ips.searchAddress(SearchAddressRequest("EMAIL", false, "besnik.krasniqi@example.com", null, null)).response!!
        assertEquals("Besnik Krasniqi", receiver.fullName)
        assertEquals("AL79205110020000000001200001", receiver.iban)
        // This AccountRepositoryImpl returns the account list directly as its response, without an
        // accounts wrapper.
        val before = accounts.getAccounts().response!!.first { it.number == "1100001" }.availableBalance!!
        val payment = TransferRequest("1100001", 1000.0, "ALL", "EMAIL", "Dreka", "besnik.krasniqi@example.com", null, null)
        assertTrue(ips.makeTransfer(payment).response!!.referenceNumber.isNotBlank())
        assertEquals(before - 1000.0, accounts.getAccounts().response!!.first { it.number == "1100001" }.availableBalance!!, 0.001)

        // An unknown receiver gives 404. An amount beyond balance and overdraft gives 601 here,
        // where the balance check answered 400.
        assertEquals(404, refused { ips.makeTransfer(payment.copy(emailAddress = "nobody@example.com")) }.responseCode)
        assertEquals(601, refused { ips.makeTransfer(payment.copy(amount = 1_000_000.0)) }.responseCode)
    }
}
