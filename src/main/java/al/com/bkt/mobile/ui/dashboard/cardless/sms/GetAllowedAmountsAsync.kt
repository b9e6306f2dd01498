/*
 * Loads the withdrawal amounts allowed for the selected account's currency and publishes them with
 * loading and error state. The base currency comes from the selected account, or the local
 * currency when there is none. On success, the first amount becomes the selection, the balance is
 * checked, and the options are published paired with that currency. Each failure path, whether a
 * non-success result, an HTTP exception or any other throwable, stops the loading state and stores
 * an ErrorViewState. A confirmation result instead goes to confirmationLiveData. When
 * handleStatusCodes is true, 401 and 412 errors are reported through the general error path.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.sms

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.cardless.WithdrawalAllowedAmountResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

internal suspend fun NewSmsWithdrawalViewModel.getAllowedAmountsAsync(
    showProgress: Boolean = true,
    handleStatusCodes: Boolean = false
) {
    try {
        if (showProgress) {
            progressLiveData.value = true
        }

        //initial values
        allowedAmountsLoadingState.set(true)
        // This value is stored in baseCurrency and then asserted non-null for the request.
        baseCurrency = selectedAccount?.currency ?: stringProvider.localCurrency

        when (val result = repository.getWithdrawalsAllowedAmount(baseCurrency!!)) {
            else -> {
                when {
                    checkForConfirmation(result) -> confirmationLiveData.value = result
                    result.responseCode in 200..399 -> {
                        val allowedAmountsResponse = result.response!! as WithdrawalAllowedAmountResponse
                        val accountCurrency = selectedAccount?.currency ?: stringProvider.localCurrency

                        // Resets the selection to index 0, so each reload starts from the first
                        // allowed amount. An empty list makes the index lookup throw, and the
                        // generic catch branch records that as an error.
                        selectedAmountIndex = 0
                        selectedAmount = allowedAmountsResponse.amounts[selectedAmountIndex]
                        // Runs after selectedAmount is assigned, so the check uses the new amount.
                        checkBalance()

                        // amountOptions keeps the raw values, while allowedAmountsData pairs each
                        // value with the account currency for display.
                        amountOptions.clear()
                        amountOptions.addAll(allowedAmountsResponse.amounts)
                        allowedAmountsData.value = allowedAmountsResponse.amounts.map { Amount(it, accountCurrency) }

                        allowedAmountsLoadingState.set(false)
                        // An ErrorViewState built from two nulls is stored on success, replacing
                        // any earlier error.
                        allowedAmountsErrorData.value = ErrorViewState(null, null)

                        // baseCurrency is cleared whenever the error view state reports an error.
                        // Every branch below repeats this check.
                        if (allowedAmountsErrorViewState.value!!.isError()) {
                            baseCurrency = null
                        }
                    }
                    else -> {
                        allowedAmountsLoadingState.set(false)
                        allowedAmountsErrorData.value = ErrorViewState(result, null)

                        if (allowedAmountsErrorViewState.value!!.isError()) {
                            baseCurrency = null
                        }
                    }
                }
            }
        }
    } catch (tr: Throwable) {
        when {
            // With handleStatusCodes set, a 401 or 412 is reported directly as a BaseError
            // carrying the HTTP message and code, without parsing the body.
            tr is HttpException && (tr.code() == 401 || tr.code() == 412) && handleStatusCodes -> {
                errorLiveData.value = BaseError(null, tr.message(), tr.code())
            }
            tr is HttpException -> {
                val baseResponse = tr.toBaseResponse()
                if (baseResponse != null) {
                    when  {
                        (baseResponse.responseCode == 401  || baseResponse.responseCode == 412) && handleStatusCodes -> handleError(baseResponse)
                        checkForConfirmation(baseResponse) -> confirmationLiveData.value = baseResponse
                        else -> {
                            allowedAmountsLoadingState.set(false)
                            allowedAmountsErrorData.value = ErrorViewState(baseResponse, tr)
                            if (allowedAmountsErrorViewState.value!!.isError()) {
                                baseCurrency = null
                            }
                        }
                    }
                } else {
                    // An HTTP error without a parseable body is stored with only the exception.
                    allowedAmountsLoadingState.set(false)
                    allowedAmountsErrorData.value = ErrorViewState(null, tr)
                    if (allowedAmountsErrorViewState.value!!.isError()) {
                        baseCurrency = null
                    }
                }
            }
            else -> {
                // Non-HTTP throwables are handled the same way as unparseable HTTP errors.
                allowedAmountsLoadingState.set(false)
                allowedAmountsErrorData.value = ErrorViewState(null, tr)
                if (allowedAmountsErrorViewState.value!!.isError()) {
                    baseCurrency = null
                }
            }
        }
    } finally {
        // Runs in finally, so the progress indicator is cleared on every path.
        if (showProgress) {
            progressLiveData.value = false
        }
    }
}
