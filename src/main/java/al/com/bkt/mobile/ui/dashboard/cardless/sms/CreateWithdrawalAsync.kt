/*
 * Submits a cardless SMS withdrawal built from the view model's current selections and routes the
 * outcome to one of its LiveData outputs. A result needing confirmation or approval goes to the
 * matching LiveData, a 200–399 response publishes the returned OTP through createWithdrawalEvent,
 * and anything else goes to the error handlers. HTTP exceptions are first parsed into a response
 * and checked the same way. The progress indicator is toggled only when showProgress is true.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.sms

import al.com.bkt.mobile.data.model.cardless.CreateWithdrawalRequest
import al.com.bkt.mobile.data.model.cardless.CreateWithdrawalResponse
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

internal suspend fun NewSmsWithdrawalViewModel.createWithdrawalAsync(
    showProgress: Boolean = true
) {
    try {
        if (showProgress) {
            progressLiveData.value = true
        }

        // Missing branch, currency and ATM values are sent as empty strings, but a missing account
        // sends null for the number and hashed number.
        val request = CreateWithdrawalRequest(
            selectedAmount.toInt(),
            enteredValidityTime,
            selectedAccount?.number,
            selectedAccount?.hashedNumber,
            selectedAccount?.branch ?: "",
            selectedCurrency.get() ?: "",
            selectedAtm.value?.name ?: "",
            selectedAtm.value?.code ?: "",
            overdraftUsed
        )

        when (val result = repository.createWithdrawal(request)) {
            else -> {
                // Order matters: confirmation is checked before approval, and both before the
                // status range, so such results are routed even when their code falls in 200–399.
                when {
                    checkForConfirmation(result) -> confirmationLiveData.value = result
                    checkForApproval(result) -> approvalLiveData.value = result
                    result.responseCode in 200..399 -> {
                        val createWithdrawalResponse = result.response!! as CreateWithdrawalResponse
                        createWithdrawalEvent.value = createWithdrawalResponse.otp
                    }
                    else -> {
                        setErrorLiveData(result)
                    }
                }
            }
        }
    } catch (tr: Throwable) {
        when {
            tr is HttpException -> {
                // If the error body cannot be turned into a response, the raw exception is handed
                // to handleError instead.
                val baseResponse = tr.toBaseResponse()
                if (baseResponse != null) {
                    when {
                        checkForConfirmation(baseResponse) -> confirmationLiveData.value = baseResponse
                        checkForApproval(baseResponse) -> approvalLiveData.value = baseResponse
                        else -> handleError(baseResponse)
                    }
                } else {
                    handleError(tr)
                }
            }
            else -> handleError(tr)
        }
    } finally {
        // Runs in finally so the indicator is cleared after success, an error result or an
        // exception.
        if (showProgress) {
            progressLiveData.value = false
        }
    }
}
