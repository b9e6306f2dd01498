/*
 * Loads the currencies allowed for a deposit type and optional product code and publishes them on
 * the deposit view model. The branch code from the token is sent only for product deposits, and
 * the request carries public headers from the header provider. A selected currency is filled in
 * only when none exists yet. Failures follow the same paths as the account loader: a security
 * error for 401 or 412 when handleUnauthorized is set, confirmationLiveData when the check passes,
 * and otherwise the currency error state.
 */
package al.com.bkt.mobile.ui.deposit.add

import al.com.bkt.mobile.data.model.deposit.DepositCurrenciesResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.deposit.model.DepositType
import retrofit2.HttpException

internal suspend fun getDepositCurrencies(viewModel: BaseViewModel, depositViewModel: AddDepositViewModel, progress: Boolean, handleUnauthorized: Boolean, depositType: String, productCode: String?) {
    try {
        if (progress) {
            viewModel.progressLiveData.value = true
        }

        // For any other deposit type, or when the token body is null, the branch is sent as null.
        val branch = if (depositType == DepositType.PRODUCT.depositType) depositViewModel.jwtUtil.getTokenBody()?.branchCode else null
        val response = depositViewModel.depositRepository.getDepositCurrencies(depositType, productCode, branch, depositViewModel.headerProvider.publicHeaders())
        if (response.responseCode?.toInt() in 200..399) {
            (response.response as DepositCurrenciesResponse).apply {
                if (depositViewModel.selectedCurrency == null) {
                    // Preselects the currency whose code equals the local currency; if none
                    // matches, the selection stays null and the next load tries again.
                    depositViewModel.selectedCurrency = currencies.firstOrNull { it.code == depositViewModel.stringProvider.localCurrency }
                }
                depositViewModel.currenciesData.value = currencies
                // Clears any earlier currency error after a successful load.
                depositViewModel.errorCurrenciesData.value = ErrorViewState(null, null)
            }
        } else {
            // A code such as 404 that arrives without an exception is stored with its response and
            // no throwable.
            depositViewModel.errorCurrenciesData.value = ErrorViewState(response, null)
        }
    } catch (e: Throwable) {
        if (e is HttpException) {
            if ((e.code() == 401 || e.code() == 412) && handleUnauthorized) {
                viewModel.errorLiveData.value =
                    BaseError(
                        errorMessage = e.message(), errorCode = e.code(), securityError = true
                    )
                // The finally block still runs after this return and resets the progress flag.
                return
            }
            val errorResponse = e.toBaseResponse()
            errorResponse?.let {
                if (viewModel.checkForConfirmation(it)) {
                    viewModel.confirmationLiveData.value = it
                } else {
                    depositViewModel.errorCurrenciesData.value = ErrorViewState(it, e)
                }
            } ?: kotlin.run { depositViewModel.errorCurrenciesData.value = ErrorViewState(null, e) }
        } else {
            depositViewModel.errorCurrenciesData.value = ErrorViewState(null, e)
        }
    } finally {
        if (progress) {
            viewModel.progressLiveData.value = false
        }
    }
}
