/*
 * Drives a lazily built CardlessRepositoryImpl and reads the available balance of account 1100001
 * through available before and after each action. This shows when money is reserved, released or
 * taken. The QR withdrawal test first activates a SoftOtpManager for customer 1000001 and encrypts
 * the customer number with BANK_KEY as session info. It then answers the gateway's OCRA question
 * with that session info. The same question, answer and session info go into the withdrawal
 * request, which must follow a successful QR validation.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import al.com.bkt.mobile.auth.util.encryption.SoftKeyEncryptionUtil
import al.com.bkt.mobile.data.model.cardless.CancelWithdrawRequest
import al.com.bkt.mobile.data.model.cardless.CardlessAtmQRValidateRequest
import al.com.bkt.mobile.data.model.cardless.CardlessAtmQRWithdrawRequest
import al.com.bkt.mobile.data.model.cardless.CreateWithdrawalRequest
import al.com.bkt.mobile.data.model.cardless.ValidateAmountRequest
import al.com.bkt.mobile.mapper.CardlessMaskedAccountToCardlessAccountModelMapper
import al.com.bkt.mobile.network.service.CardlessService
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Cardless cash through CardlessRepositoryImpl against the gateway stand-in: SMS withdrawals reserve
 * the amount until used, cancelled or expired; ATM QR withdrawals are signed with the soft token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardlessRepositoryTest : StandInGatewayTest() {

    private val repository by lazy { CardlessRepositoryImpl(service(CardlessService::class.java)) }

    /**
     * Looks up the balance by account number in the SMS withdrawal account list.
     */
    private suspend fun available(number: String): Double =
        repository.getSmsWithdrawalAccounts().response!!.accounts.first { it.number == number }.availableBalance

    /**
     * Builds a withdrawal at ATM01 for branch 001 in lek; the amount, validity and account vary.
     */
    private fun withdrawal(amount: Int, validity: Int, account: String? = "1100001") =
        CreateWithdrawalRequest(amount, validity, account, null, "001", "ALL", "ATM Skanderbeg", "ATM01", false)

    @Test
    fun smsWithdrawalReservesTheAmountUntilCancelled() = runBlocking {
        val before = available("1100001")
        // The first offered validity time is used.
        val validity = repository.getValidityTimes().response!!.validityTimes.first()

        // Creating the withdrawal returns a 6-character OTP and lowers the available balance by
        // the amount at once.
        val otp = repository.createWithdrawal(withdrawal(5000, validity)).response!!.otp
        assertEquals(6, otp.length)
        assertEquals(before - 5000.0, available("1100001"), 0.001)

        val listed = repository.getWithdrawals().response!!
        // single() requires exactly one active withdrawal. An earlier consumed one is reported
        // separately as non-active.
        val active = listed.activeWithdrawals.single()
        assertEquals(5000.0, active.amount, 0.001)
        assertEquals("AVAILABLE", active.transactionStatus)
        assertEquals("CONSUMED", listed.nonActiveWithdrawal!!.transactionStatus)

        // Cancelling by the withdrawal's id with the CARDLESS_TRANSACTIONS type releases the
        // reserve, so the balance returns to its starting value.
        assertTrue(repository.cancelWithdrawal(CancelWithdrawRequest("CARDLESS_TRANSACTIONS", active.id)).response!!.canceled)
        assertEquals(before, available("1100001"), 0.001)
        assertTrue(repository.getWithdrawals().response!!.activeWithdrawals.isEmpty())

        val history = repository.getWithdrawalHistory(accountNumber = "1100001").response!!.withdrawals
        // The history holds the cancelled withdrawal and the earlier consumed one.
        assertEquals(setOf("CANCELED", "CONSUMED"), history.map { it.transactionStatus }.toSet())
    }

    @Test
    fun theAmountsOnOfferAndTheTypedAmountAreThoseTheAtmsPay() = runBlocking {
        // The euro amounts on offer are these four, in this order.
        assertEquals(listOf(20.0, 50.0, 100.0, 200.0), repository.getWithdrawalsAllowedAmount("EUR").response!!.amounts)
        assertTrue(repository.validateAmount(ValidateAmountRequest("ALL", 5000.0)).response!!.validAmount)
    }

    @Test
    fun maskedAccountsAreResolvedThroughTheirHash() = runBlocking {
        // A masked account carries a masked number and a hash instead of the account number.
        val masked = repository.getQRWithdrawalMaskedAccounts().response!!.accounts.first { it.currency == "ALL" }
        val model = CardlessMaskedAccountToCardlessAccountModelMapper().map(masked)
        assertEquals(masked.maskedNumber, model.number)
        assertEquals(masked.hashedNumber, model.hashedNumber)
        // The mapper shows the masked number, keeps the hash, and leaves the balance null.
        assertNull(model.availableBalance)

        // The account number is fetched from the branch and the hash.
        val clear = repository.getAccountNumberFromHashedValue(masked.branch!!, masked.hashedNumber).response!!.accountNumber
        assertEquals("1100001", clear)
        // 190,000 of the 185,000 balance: the rest comes from the overdraft.
        assertTrue(repository.checkBalance("001", null, masked.hashedNumber, "ALL", 190000.0).response!!.overdraftUsed!!)
    }

    @Test
    fun anAtmQrWithdrawalIsSignedWithTheSoftTokensOcraAnswer() = runBlocking {
        val softOtp = SoftOtpManager(ApplicationProvider.getApplicationContext())
        // Activates the soft token for customer 1000001. The same customer number and last
        // argument are passed again to generateOcraResponse.
        softOtp.activate("1000001", "SOTP000001", arrayOf("a1b2c3d4", "e5f6a7b8", "c9d0e1f2"), "1234")
        val question = repository.createOcraChallenge().response!!.question
        // rsaEncrypt returns a nullable value, and the non-null assertion fails the test if it
        // gives nothing.
        val sessionInfo = SoftKeyEncryptionUtil().rsaEncrypt("1000001", BANK_KEY)!!
        val answer = softOtp.generateOcraResponse(sessionInfo, question, "1000001", "1234")

        // The QR text names terminal ATM01, and the validation returns the terminalId that the
        // withdrawal passes on.
        val atm = repository.atmQRValidate(CardlessAtmQRValidateRequest("ATM:ATM01")).response!!
        assertTrue(atm.isValid)
        val before = available("1100001")
        val request = CardlessAtmQRWithdrawRequest("1100001", "001", 2000.0, "ALL", question, answer, sessionInfo, false, atm.terminalId)

        // The signed request is accepted, and 2000 leaves the account.
        assertTrue(repository.atmQRWithdraw(request).response!!.valid)
        assertEquals(before - 2000.0, available("1100001"), 0.001)
    }

    private companion object {
        /**
         * Key passed to rsaEncrypt to build the session info.
         */
        const val BANK_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCgFGVfrY4jQSoZQWWygZ83roKXWD4YeT2x2p41dGkPixe73rT2IW04glagN2vgoZoHuOPqa5and6kAmK2ujmCHu6D1auJhE2tXP+yLkpSiYMQucDKmCsWMnW9XlC5K7OSL77TXXcfvTvyZcjObEz6LIBRzs6+FqpFbUO9SJEfh6wIDAQAB"
    }
}
