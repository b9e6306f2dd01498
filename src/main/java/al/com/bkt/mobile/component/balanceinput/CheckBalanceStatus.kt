/*
 * Stateless cases are objects. Cases with results carry server text and, for success and overdraft
 * use, the amount in account currency; AppBalanceInputComponent maps each case to a view state.
 */
package al.com.bkt.mobile.component.balanceinput

/**
 * Outcome of an automatic balance check, as CheckBalanceUseCase reports it to its callback.
 */
sealed class CheckBalanceStatus {
    object Zero : CheckBalanceStatus()

    object InvalidAmount : CheckBalanceStatus()

    object Checking : CheckBalanceStatus()

    data class Success(
        val transactionAmountMessage: String?,
        val transactionAmountInAccountCurrency: Double
    ) : CheckBalanceStatus()

    data class OverdraftUsed(
        val message: String,
        val transactionAmountMessage: String?,
        val transactionAmountInAccountCurrency: Double
    ) : CheckBalanceStatus()

    data class BalanceExceeded(val message: String) : CheckBalanceStatus()
}
