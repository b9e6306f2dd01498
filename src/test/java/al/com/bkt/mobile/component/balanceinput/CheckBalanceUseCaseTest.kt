package al.com.bkt.mobile.component.balanceinput

import al.com.bkt.mobile.data.model.transfers.bankaccount.CheckBalanceResponse
import al.com.bkt.mobile.data.repository.CheckBalanceRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.util.StringProvider
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The automatic balance check behind the amount inputs: what is decided before asking the bank,
 * when the bank is asked, and how its answer is reported.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "en-rUS")
class CheckBalanceUseCaseTest {

    /**
     * One recorded repository call, with the fields in argument order.
     */
    private class Request(val branch: String, val number: String, val currency: String, val amount: Double)

    private class FakeRepository : CheckBalanceRepository {
        val requests = mutableListOf<Request>()
        /**
         * The lambda is called anew on every request, so a test can change the reply between
         * checks or make each call throw. By default the reply is a 200 response with no body.
         */
        var answer: () -> BaseResponse<CheckBalanceResponse> = { BaseResponse(responseCode = 200) }

        override suspend fun checkBalance(
            accountBranch: String,
            accountNumber: String,
            transactionCurrency: String,
            transactionAmount: Double
        ): BaseResponse<CheckBalanceResponse> {
            requests += Request(accountBranch, accountNumber, transactionCurrency, transactionAmount)
            return answer()
        }
    }

    private val stringProvider = StringProvider(ApplicationProvider.getApplicationContext<Application>())
    private val repository = FakeRepository()
    private val useCase = CheckBalanceUseCase(repository, stringProvider)
    private val statuses = mutableListOf<CheckBalanceStatus>()

    /**
     * initialize runs before the block so that the callback and the scope are in place before any
     * setter is called.
     */
    private fun checking(block: suspend CoroutineScope.() -> Unit) = runBlocking {
        useCase.initialize(object : CheckBalanceUseCase.Callback {
            override fun onCheckBalanceStatusChanged(status: CheckBalanceStatus) {
                statuses += status
            }
        }, this)
        block()
    }

    private suspend fun CoroutineScope.settle() {
        // Only the children that exist at this moment are joined; a job started after the snapshot
        // is not awaited.
        coroutineContext.job.children.toList().forEach { it.join() }
    }

    /**
     * Builds a 200 reply whose body carries the given amount in ALL, the overdraft flag and usage,
     * and the message.
     */
    private fun answer(
        transactionAmount: Double?,
        overdraftUsed: Boolean = false,
        overdraftUsage: Double? = null,
        message: String? = null
    ) = BaseResponse(
        responseCode = 200,
        response = CheckBalanceResponse(overdraftUsed, message, "ALL", transactionAmount, overdraftUsage)
    )

    @Test
    fun zeroAndTooSmallAmountsAreDecidedWithoutAskingTheBank() = checking {
        useCase.setAmount(0.0)
        useCase.setMinAmount(10.0)
        useCase.setAmount(5.0)
        useCase.setCheckBalanceData(CheckBalanceData("001", "1234", "EUR"))
        settle()

        // Amount 0 gives Zero, and setting the minimum while 0 stands re-evaluates and gives Zero
        // again. Then 5, below the minimum of 10, gives InvalidAmount, which is repeated when the
        // account data arrives. No request is sent at any point.
        assertEquals(
            listOf(
                CheckBalanceStatus.Zero,
                CheckBalanceStatus.Zero,
                CheckBalanceStatus.InvalidAmount,
                CheckBalanceStatus.InvalidAmount
            ),
            statuses
        )
        assertEquals(0, repository.requests.size)
    }

    @Test
    fun anAmountWithoutACompleteAccountReportsNothing() = checking {
        useCase.setAmount(50.0)
        // The empty account number makes the account incomplete, so neither a status nor a request
        // follows the amount of 50.
        useCase.setCheckBalanceData(CheckBalanceData("001", "", "EUR"))
        settle()

        assertEquals(emptyList<CheckBalanceStatus>(), statuses)
        assertEquals(0, repository.requests.size)
    }

    @Test
    fun aCoveredAmountIsReportedInTheAccountCurrency() = checking {
        repository.answer = { answer(transactionAmount = 12_150.0) }
        useCase.setAmount(100.0)
        useCase.setCheckBalanceData(CheckBalanceData("001", "1234", "EUR"))
        settle()

        // single() also fails unless exactly one request was sent.
        val request = repository.requests.single()
        assertEquals(listOf("001", "1234", "EUR"), listOf(request.branch, request.number, request.currency))
        assertEquals(100.0, request.amount, 0.0)
        // Checking comes before the result. The Success text is the reply's transactionAmount
        // formatted in the reply's currency, ALL, not the request's EUR.
        assertEquals(
            listOf(
                CheckBalanceStatus.Checking,
                CheckBalanceStatus.Success(stringProvider.moneyFormat(12_150.0, "ALL"), 12_150.0)
            ),
            statuses
        )
    }

    @Test
    fun overdraftUseWinsOverSuccessAndShowsTheAmountWhenOverdraftIsUsed() = checking {
        repository.answer = { answer(transactionAmount = 0.0, overdraftUsed = true, overdraftUsage = 40.0, message = "Overdraft used") }
        useCase.setAmount(40.0)
        useCase.setCheckBalanceData(CheckBalanceData("001", "1234", "ALL"))
        settle()

        // With overdraftUsed true the status is OverdraftUsed, carrying the bank's message and the
        // formatted transactionAmount, 0.0 here, rather than Success.
        assertEquals(
            CheckBalanceStatus.OverdraftUsed("Overdraft used", stringProvider.moneyFormat(0.0, "ALL"), 0.0),
            statuses.last()
        )

        repository.answer = { answer(transactionAmount = 0.0) }
        useCase.setAmount(41.0)
        settle()

        // Without an overdraft, a transactionAmount of 0.0 gives Success with a null text, whereas
        // 12,150 was formatted.
        assertEquals(CheckBalanceStatus.Success(null, 0.0), statuses.last())
    }

    @Test
    fun theBanksRefusalIsReportedWithItsMessageOrTheNotEnoughFundsText() = checking {
        repository.answer = { BaseResponse(responseCode = 400, responseMessage = "Limit exceeded") }
        // Here the account comes before the amount, the reverse of the other tests, and the check
        // still runs.
        useCase.setCheckBalanceData(CheckBalanceData("001", "1234", "ALL"))
        useCase.setAmount(900.0)
        settle()
        // A non-200 code is reported as BalanceExceeded carrying the response message.
        assertEquals(CheckBalanceStatus.BalanceExceeded("Limit exceeded"), statuses.last())

        repository.answer = { BaseResponse(responseCode = 400) }
        useCase.setAmount(901.0)
        settle()
        // With no message, the string provider's not-enough-funds text takes its place.
        assertEquals(CheckBalanceStatus.BalanceExceeded(stringProvider.notEnoughFundText), statuses.last())
    }

    @Test
    fun sameInputsAreAskedOnceUnlessTheLastCheckFailedOrTheAmountWasCleared() = checking {
        useCase.setCheckBalanceData(CheckBalanceData("001", "1234", "ALL"))
        useCase.setAmount(20.0)
        settle()
        useCase.setAmount(20.0)
        settle()
        // Repeating 20.0 with the same account sends no second request.
        assertEquals(1, repository.requests.size)

        useCase.setAmount(0.0)
        useCase.setAmount(20.0)
        settle()
        // Setting 0 in between forgets the last checked amount, so 20.0 is asked again, making two
        // requests.
        assertEquals(2, repository.requests.size)

        repository.answer = { throw IOException("offline") }
        useCase.setAmount(30.0)
        settle()
        // A thrown exception is reported the same way as a refusal without a message.
        assertEquals(CheckBalanceStatus.BalanceExceeded(stringProvider.notEnoughFundText), statuses.last())
        useCase.setAmount(30.0)
        settle()
        // Because the check of 30.0 failed, the same amount is asked again: request three failed
        // and request four is the retry.
        assertEquals(4, repository.requests.size)
    }

    @Test
    fun onlyTheLastOfQuicklyTypedAmountsIsChecked() = checking {
        useCase.setCheckBalanceData(CheckBalanceData("001", "1234", "ALL"))
        useCase.setAmount(1.0)
        useCase.setAmount(12.0)
        useCase.setAmount(123.0)
        settle()

        // Three amounts set without settling in between give a single request, for 123.0 only.
        assertEquals(listOf(123.0), repository.requests.map { it.amount })
    }
}
