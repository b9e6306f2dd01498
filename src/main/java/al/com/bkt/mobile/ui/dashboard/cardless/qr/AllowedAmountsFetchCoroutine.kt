/*
 * Loads the withdrawal amounts allowed for the view model's current currency and publishes them on
 * QRTransactionsStartViewModel's LiveData, optionally turning the shared progress flag on and off
 * around the request. run fetches from the repository, stores the raw amounts and an Amount list
 * tagged with the currency, then picks a follow-up step from the chosen amount input option.
 * Failures go through handleError, which splits them between baseViewModel's security and
 * confirmation channels and the view model's allowedAmountsErrorData. Because values are assigned
 * directly to LiveData, run must execute on the main thread.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.qr

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.cardless.WithdrawalAllowedAmountResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.cardless.AmountInputType
import retrofit2.HttpException

class AllowedAmountsFetchCoroutine(private val showProgress: Boolean, private val baseViewModel: BaseViewModel,
                                   private val handleAuthErrors: Boolean
                                      ,private val viewModel: QRTransactionsStartViewModel) {
    suspend fun run() {
        try {
            if (showProgress) {
                baseViewModel.progressLiveData.value = true
            }
            // A null currency is sent as an empty string rather than aborting the request.
            val response = viewModel.cardlessRepository.getWithdrawalsAllowedAmount(viewModel.currencyData.value as String? ?: "")
            // Codes 200 to 399 count as success; a null responseCode makes the range check false,
            // so it is reported as an error state.
            if (response.responseCode?.toInt() in 200..399) {
                val responseObj = response.response as WithdrawalAllowedAmountResponse
                viewModel.allowedAmounts = responseObj.amounts
                val currency = viewModel.currencyData.value as String? ?: ""
                // Each raw amount becomes an Amount in the current currency, e.g. [1000, 5000]
                // with "EUR" gives Amount(1000.0, "EUR") and Amount(5000.0, "EUR").
                viewModel.allowedAmountsData.value = viewModel.allowedAmounts.map {
                    Amount(it.toDouble(), currency)
                }
                // In SELECT mode the first allowed amount is chosen automatically; any other mode
                // re-runs the balance check instead.
                if (viewModel.selectedAmountInputOptionData.value?.type == AmountInputType.SELECT) {
                    viewModel.onAmountSelected(0)
                } else {
                    viewModel.checkBalance()
                }
                // An ErrorViewState with both fields null marks the load as successful for
                // observers.
                viewModel.allowedAmountsErrorData.value = ErrorViewState(null, null)
            } else {
                viewModel.allowedAmountsErrorData.value = ErrorViewState(response = response, throwable = null)
            }
        } catch (e: Throwable) {
            handleError(e)
        }
        finally {
            // Runs on success and failure alike, so the progress flag set above is always cleared.
            if (showProgress) {
                baseViewModel.progressLiveData.value = false
            }
        }
    }

    private fun handleError(e: Throwable) {
        if (e is HttpException) {
            // 401 and 412 are raised as security errors only when handleAuthErrors is set;
            // otherwise they are handled like any other HTTP error.
            if ((e.code() == 401 || e.code() == 412) && handleAuthErrors
            ) {
                baseViewModel.errorLiveData.value =
                    BaseError(errorMessage = e.message(), errorCode =  e.code(), securityError = true)
            } else {
                val baseResponse = e.toBaseResponse()
                if (baseResponse != null) {
                    // A parsed error body that checkForConfirmation accepts asks for confirmation
                    // instead of being shown as a failure.
                    if (baseViewModel.checkForConfirmation(baseResponse)) {
                        baseViewModel.confirmationLiveData.value = baseResponse
                    } else {
                        viewModel.allowedAmountsErrorData.value = ErrorViewState(baseResponse, e)
                    }
                } else {
                    viewModel.allowedAmountsErrorData.value = ErrorViewState(null, e)
                }
            }
        } else {
            // Failures that are not HTTP errors carry only the throwable.
            viewModel.allowedAmountsErrorData.value =  ErrorViewState(null, e)
        }
    }
}
