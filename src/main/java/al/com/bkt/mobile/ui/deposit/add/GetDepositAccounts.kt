/*
 * Loads the deposit accounts for a deposit type and product code and publishes them on the deposit
 * view model. Failures go to the deposit view model's account error state rather than the shared
 * error LiveData, so the screen can show them in place. There are two exceptions: a 401 or 412
 * when handleUnauthorized is set is raised as a security error, and an HTTP error body that passes
 * the confirmation check goes to confirmationLiveData. Unlike account creation, no approval check
 * is made here.
 */
package al.com.bkt.mobile.ui.deposit.add

import al.com.bkt.mobile.data.model.deposit.DepositAccountsResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

internal suspend fun getDepositAccounts(viewModel: BaseViewModel, depositViewModel: AddDepositViewModel, progress: Boolean, handleUnauthorized: Boolean, depositType: String, productCode: String) {
    try {
        if (progress) {
            viewModel.progressLiveData.value = true
        }

        val response = depositViewModel.depositRepository.getDepositAccounts(depositType, productCode)
        if (response.responseCode?.toInt() in 200..399) {
            (response.response as DepositAccountsResponse).apply {
                // Picks the first account only when nothing is chosen yet, so an earlier choice
                // survives a reload; an empty list leaves the selection null.
                if (accounts.isNotEmpty() && depositViewModel.selectedAccount == null) {
                    depositViewModel.selectedAccount = accounts[0]
                }
                depositViewModel.accountsData.value = accounts
                // Clears any earlier account error after a successful load.
                depositViewModel.errorAccountsData.value = ErrorViewState(null, null)
            }
        } else {
            depositViewModel.errorAccountsData.value = ErrorViewState(response, null)
        }
    } catch (e: Throwable) {
        if (e is HttpException) {
            if ((e.code() == 401 || e.code() == 412) && handleUnauthorized) {
                viewModel.errorLiveData.value =
                    BaseError(
                        errorMessage = e.message(), errorCode = e.code(), securityError = true
                    )
                // Returning early still runs the finally block, so the progress flag is reset.
                return
            }
            val errorResponse = e.toBaseResponse()
            errorResponse?.let {
                if (viewModel.checkForConfirmation(it)) {
                    viewModel.confirmationLiveData.value = it
                } else {
                    depositViewModel.errorAccountsData.value = ErrorViewState(it, e)
                }
            } ?: kotlin.run { depositViewModel.errorAccountsData.value = ErrorViewState(null, e) }
        } else {
            depositViewModel.errorAccountsData.value = ErrorViewState(null, e)
        }
    } finally {
        if (progress) {
            viewModel.progressLiveData.value = false
        }
    }
}
