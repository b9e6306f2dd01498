/*
 * Checks whether an account can cover an entered amount and reports each outcome to the callback
 * as a CheckBalanceStatus. Every setter stores its value and calls triggerCheck, so inputs can
 * arrive in any order. initialize should come first: without a scope no request is launched, and
 * without a callback no status is delivered. The last-checked fields stop unchanged input from
 * being sent again, and each new request cancels the pending one.
 */
package al.com.bkt.mobile.component.balanceinput

import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.data.model.transfers.bankaccount.CheckBalanceResponse
import al.com.bkt.mobile.data.repository.CheckBalanceRepository
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.ResponseMatrix
import al.com.bkt.mobile.util.StringProvider

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import retrofit2.HttpException

class CheckBalanceUseCase(
    private val repository: CheckBalanceRepository,
    private val stringProvider: StringProvider
) {

    private var callback: Callback? = null
    private var coroutineScope: CoroutineScope? = null

    /**
     * Defaults to zero, so until setMinAmount is called any positive amount passes the minimum
     * test.
     */
    private var minAmount: Double = 0.0
    private var amount: Double = 0.0

    private var accountBranch: String = ""
    private var accountNumber: String = ""
    private var currency: String = ""

    private var checkJob: Job? = null

    /**
     * Inputs of the last launched request; when they are all null, the next valid input always
     * starts a request.
     */
    private var lastAccountBranch: String? = null
    private var lastAccountNumber: String? = null
    private var lastCurrency: String? = null
    private var lastAmount: Double? = null

    private fun cancelCheckJob() {
        checkJob?.cancel()
    }

    private fun triggerCheck() {
        // Zero is tested before the minimum, so an amount of 0.0 reports Zero even when minAmount
        // is 100.0.
        if (amount == 0.0) {
            cancelCheckJob()
            clearLastCheck()
            callback?.onCheckBalanceStatusChanged(CheckBalanceStatus.Zero)
            return
        }

        if (amount < minAmount) {
            cancelCheckJob()
            // Clearing the snapshot means that after 200 is checked, then 50 is rejected, entering
            // 200 again sends a new request.
            clearLastCheck()
            callback?.onCheckBalanceStatusChanged(CheckBalanceStatus.InvalidAmount)
            return
        }

        // Incomplete account data returns silently and leaves the previous status in place.
        if (accountBranch.isEmpty() || accountNumber.isEmpty() || currency.isEmpty()) return
        // Input unchanged since the last launched request is not sent again.
        if (accountBranch == lastAccountBranch && accountNumber == lastAccountNumber && amount == lastAmount && currency == lastCurrency) return

        cancelCheckJob()
        callback?.onCheckBalanceStatusChanged(CheckBalanceStatus.Checking)

        // If initialize was not called, the scope is null and no job starts, although Checking has
        // already been reported.
        checkJob = coroutineScope?.launch {

            // Avoiding continuous checking in case of quickly typed amount
            delay(500)

            try {
                // The snapshot is taken after the delay, so a job cancelled while waiting never
                // records its inputs.
                lastAccountBranch = accountBranch
                lastAccountNumber = accountNumber
                lastCurrency = currency
                lastAmount = amount

                val response = repository.checkBalance(
                    accountBranch,
                    accountNumber,
                    currency,
                    amount
                )

                // Any non-success code is reported as BalanceExceeded, with the server message or
                // the not-enough-funds text.
                if (response.responseCode != ResponseMatrix.SUCCESS.code) {
                    val errorMessage = response.responseMessage ?: stringProvider.notEnoughFundText
                    callback?.onCheckBalanceStatusChanged(CheckBalanceStatus.BalanceExceeded(errorMessage))
                    return@launch
                }

                val data = response.response as CheckBalanceResponse?

                val transactionAmount = data?.transactionAmountInAccountCurrency.orZero()
                val formattedAmount = stringProvider.moneyFormat(transactionAmount, data?.accountCurrency.orEmpty())

                // Example: a converted amount of 0 with overdraft usage of 20 still shows the
                // formatted 0.
                val showAmount = (data?.transactionAmountInAccountCurrency != null && transactionAmount > 0) || (data?.overdraftUsed.isTrue() && data?.overdraftUsageAmountInAccountCurrency.orZero() > 0)

                if (data?.overdraftUsed.isTrue()) {
                    callback?.onCheckBalanceStatusChanged(
                        CheckBalanceStatus.OverdraftUsed(
                            data?.message.orEmpty(),
                            formattedAmount.takeIf { showAmount },
                            transactionAmount
                        )
                    )
                    return@launch
                }

                callback?.onCheckBalanceStatusChanged(
                    CheckBalanceStatus.Success(formattedAmount.takeIf { showAmount }, transactionAmount)
                )
            } catch (t: Throwable) {
                // Clearing the snapshot lets the same input start a fresh request after a failure
                // or cancellation.
                clearLastCheck()
                // Cancellation is rethrown so the coroutine ends as cancelled instead of reporting
                // an error.
                if (t is CancellationException) throw t
                // Only HTTP errors can supply a server message; other failures use the
                // not-enough-funds text.
                val errorMessage = (t as? HttpException)?.toBaseResponse()?.responseMessage ?: stringProvider.notEnoughFundText
                callback?.onCheckBalanceStatusChanged(CheckBalanceStatus.BalanceExceeded(errorMessage))
            }
        }
    }

    private fun clearLastCheck() {
        lastAccountBranch = null
        lastAccountNumber = null
        lastCurrency = null
        lastAmount = null
    }

    fun initialize(callback: Callback, coroutineScope: CoroutineScope) {
        this.callback = callback
        this.coroutineScope = coroutineScope
    }

    fun setAmount(amount: Double) {
        this.amount = amount
        triggerCheck()
    }

    fun setCheckBalanceData(data: CheckBalanceData) {
        accountBranch = data.accountBranch
        accountNumber = data.accountNumber

        // A null currency keeps the value already set, for example one from setCurrency.
        data.currency?.let {
            currency = it
        }

        triggerCheck()
    }

    fun setCurrency(currency: String) {
        this.currency = currency
        triggerCheck()
    }

    fun setMinAmount(minAmount: Double) {
        this.minAmount = minAmount
        triggerCheck()
    }

    interface Callback {
        fun onCheckBalanceStatusChanged(status: CheckBalanceStatus)
    }

    companion object
}
