/*
 * Exercises the deposit, investment and overdraft repositories against the GatewayServer that
 * StandInGatewayTest starts before each test. Every repository is built with service(), so its
 * requests go through the app's own client stack. Refusals are captured with refusal, which turns
 * a thrown HttpException into a pair of the HTTP status and the decoded error envelope. Successful
 * writes are read back through a second call (a listing, a balance or a status) to prove they took
 * effect. The calls run inside runBlocking, and the overdraft test switches the signed-in customer
 * with login partway through.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.deposit.CloseDepositAccountRequest
import al.com.bkt.mobile.data.model.deposit.CreateDepositAccountRequest
import al.com.bkt.mobile.data.model.investment.fund.InvestmentOperationRequest
import al.com.bkt.mobile.data.model.overdraft.application.OverdraftApplicationRequest
import al.com.bkt.mobile.data.model.overdraft.application.OverdraftCustomerDecisionType
import al.com.bkt.mobile.data.model.overdraft.application.OverdraftSendCustomerDecisionRequest
import al.com.bkt.mobile.network.service.CheckBalanceService
import al.com.bkt.mobile.network.service.DepositService
import al.com.bkt.mobile.network.service.InvestmentService
import al.com.bkt.mobile.network.service.OverdraftApplicationService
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
 * Deposits, investments and overdrafts through the project's repositories against the gateway
 * stand-in: what the gateway refuses reaches the caller as an HTTP error with the envelope.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductRepositoriesTest : StandInGatewayTest() {

    /**
     * Both refusals are checked by status, and the listing at the end proves that the refused
     * create left no deposit behind.
     */
    @Test
    fun depositsOfOthersCannotBeClosedAndADepositCannotExceedTheBalance() = runBlocking {
        val deposits = DepositRepositoryImpl(service(DepositService::class.java))

        // A reference the customer does not own is answered with 404, the same as one that does
        // not exist; first is the HTTP status from the pair that refusal returns.
        assertEquals(404, refusal { deposits.closeDepositAccount(CloseDepositAccountRequest("DEP-NOT-MINE")) }.first)

        // The test expects 10_000_000.0 to exceed what account 1100001 holds; the optional fields
        // stay null, so only the amount decides the outcome.
        val tooMuch = CreateDepositAccountRequest(
            productCode = "TD12", maturityDate = null, rolloverFlag = null, rolloverType = null, amount = 10_000_000.0,
            depositCurrency = "ALL", accountNumber = "1100001", accountBranch = "001", overdraftUsed = false
        )
        val (status, envelope) = refusal { deposits.createDepositAccount(tooMuch) }
        // The HTTP code and the responseCode inside the error body are checked separately, and
        // both read 400 here.
        assertEquals(400, status)
        assertEquals(400, envelope.responseCode)

        // The refused deposit is not listed; the customer's own deposit still is.
        val listed = deposits.getDeposits()!!.response!!.deposits.map { it.referenceNumber }
        assertEquals(listOf("DEP0001"), listed)
    }

    /**
     * The bound is read from the gateway instead of being hard-coded, so the test follows whatever
     * balance the data holds.
     */
    @Test
    fun anInvestmentWithdrawalIsBoundByTheInvestmentBalance() = runBlocking {
        val investments = InvestmentRepositoryImpl(service(InvestmentService::class.java))
        val balance = investments.getInvestmentInfo().response!!.balance!!

        // The request is one unit over the bound: with a balance of 1000.0 it asks for 1001.0 and
        // is refused with 400.
        assertEquals(400, refusal { investments.withdrawInvestment(InvestmentOperationRequest("1100002", "001", balance + 1)) }.first)

        // A withdrawal within the balance succeeds and returns a reference that must be non-empty.
        val done = investments.withdrawInvestment(InvestmentOperationRequest("1100002", "001", 500.0)).response!!
        assertTrue(done.referenceNumber!!.isNotEmpty())
        // The balance is read again after the withdrawal, so 1000.0 must become 500.0; the 0.001
        // tolerance is there because the values are doubles.
        assertEquals(balance - 500.0, investments.getInvestmentInfo().response!!.balance!!, 0.001)
        // The new reference must be the last entry in the transaction list, so the withdrawal is
        // appended at the end.
        assertEquals(done.referenceNumber, investments.getTransactions().response!!.transactions.last().referenceNumber)
    }

    @Test
    fun anOverdraftIsOfferedOnlyWithinTheSalaryLimitsAndGrantedOnAcceptance() = runBlocking {
        // The first customer's salary account already has an overdraft.
        assertFalse(OverdraftApplicationRepositoryImp(service(OverdraftApplicationService::class.java)).canApply().response!!.canApply)

        // From here on, calls go as customer 1000002, and this repository is built after the
        // switch.
        login("1000002")
        val overdrafts = OverdraftApplicationRepositoryImp(service(OverdraftApplicationService::class.java))
        assertTrue(overdrafts.canApply().response!!.canApply)
        // first() and last() of the offered limits serve below as the accepted amount and as the
        // base for the amount that is one too high.
        val limits = overdrafts.getLimits().response!!.overdraftLimits
        val salaryAccount = overdrafts.getSalaryCustomer().response!!.accountNumber!!

        // One above the last offered limit is refused with 400, and a valid limit on account
        // 1200002 instead of the salary account is refused with 404.
        assertEquals(400, refusal { overdrafts.applyToOverdraft(application(limits.last() + 1, salaryAccount)) }.first)
        assertEquals(404, refusal { overdrafts.applyToOverdraft(application(limits.first(), "1200002")) }.first)

        // A valid application returns a case id and is approved at once. While it stands, the
        // customer may not apply again.
        val caseId = overdrafts.applyToOverdraft(application(limits.first(), salaryAccount)).response!!.caseId!!
        assertEquals("APPROVED", overdrafts.getApplicationDetail(caseId).response!!.status)
        assertFalse(overdrafts.canApply().response!!.canApply)

        // ACEPT is not used; ACCEPT.code carries the decision, and the same request object is sent
        // twice so the second send can be shown to fail.
        val accept = OverdraftSendCustomerDecisionRequest(caseId, OverdraftCustomerDecisionType.ACCEPT.code)
        assertTrue(overdrafts.sendCustomerDecision(accept).response!!.decisionSent)
        assertEquals("ACCEPTED", overdrafts.getApplications().response!!.overdraftApplications.single().status)
        // An answered offer takes no second answer.
        assertEquals(404, refusal { overdrafts.sendCustomerDecision(accept) }.first)

        // The granted limit is what the salary account may now overdraw.
        val checks = CheckBalanceRepositoryImp(service(CheckBalanceService::class.java))
        // The test takes 64000.0 as the salary account's balance. With a granted limit L, a check
        // for 64000.0 + L passes and reports the overdraft as used, while 64000.0 + L + 1 is
        // refused with 400.
        val balance = 64000.0
        assertTrue(checks.checkBalance("001", salaryAccount, "ALL", balance + limits.first()).response!!.overdraftUsed == true)
        assertEquals(400, refusal { checks.checkBalance("001", salaryAccount, "ALL", balance + limits.first() + 1) }.first)
    }

    /**
     * Builds an application with fixed personal and employment data, so only the limit and the
     * account change between the calls above.
     */
    private fun application(limit: Double, account: String) = OverdraftApplicationRequest(
        firstName = "Blerim", lastName = "Gashi", fatherName = "Agim", ssn = "J85050502B", gender = "M", birthDate = "1985-05-05",
        birthPlace = "Durres", nationality = "AL", civilStatus = "M", numberOfKids = 1, numberOfFamilyMembers = null, residentType = "R",
        phoneNumber = "+355692345678", email = "blerim@example.com", educationLevel = "UNI", workPosition = "ENG", employmentType = "PRI",
        jobPosition = "SEN", currentEmployerWorkDuration = "24", experienceInCurrentProfession = "60", employerName = "Firma",
        employerAddress = null, paymentCurrency = "ALL", monthlyIncome = null, overdraftLimit = limit, overdraftCurrency = "ALL",
        accountNumber = account, branchCode = null
    )
}
