/*
 * Loads the customer's accounts for the card application settings and publishes them through
 * LiveData states. It is a suspending extension: repository, accountMapper and stringProvider come
 * from the receiver, while the loading, error, list and selection state is written on the passed
 * viewModel. The shared progress, security-error and confirmation streams live on baseViewModel. A
 * successful response fills the account list and picks a default account, and each kind of failure
 * is sorted in the catch block by HTTP status and error body.
 */
package al.com.bkt.mobile.ui.card.credit.application.settings

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.mobile.data.model.card.credit.application.CreditCardApplicationGetAccountsResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

import retrofit2.HttpException

internal suspend fun CardApplicationSettingsViewModel.getAccountsCoroutine(
    showProgress: Boolean,
    baseViewModel: BaseViewModel,
    showAuthError: Boolean,
    viewModel: CardApplicationSettingsViewModel
) {
    try {
        // Progress is set through value, so this must run on the main thread, while the account
        // states use postValue and may be set from any thread; the finally block resets progress
        // on every exit.
        if (showProgress) baseViewModel.progressLiveData.value = true

        // Clears any earlier error before the request so that only the loading state shows.
        viewModel.loadingAccountsState.postValue(true)
        viewModel.errorAccountsState.postValue(ErrorViewState())

        val response = repository.getAccounts()

        // Codes 200 through 399 count as success; any other code, for example 404, goes to the run
        // block and is posted as an error state built from that response.
        response.takeIf { it.responseCode in 200..399 }?.let { baseResponse ->
            val accounts = baseResponse.response as CreditCardApplicationGetAccountsResponse

            viewModel.loadingAccountsState.postValue(false)
            viewModel.accountList = accounts.accounts
            // For a salary customer, the account whose number matches the salary account is
            // preselected; first throws when none matches, and the generic branch of the catch
            // below handles that. Otherwise the first account is chosen, or null for an empty or
            // null list.
            viewModel.selectedAccount = if (viewModel.salaryCustomerState.value?.salaryCustomer == true) {
                viewModel.accountList?.first { it.number == viewModel.salaryCustomerState.value?.salaryAccountNumber }
            } else {
                viewModel.accountList?.firstOrNull()
            }
            val models = accountMapper.listMap(accounts.accounts)
            // An empty mapped list is shown as a localized no-account error rather than as an
            // empty list.
            if (models.isNotEmpty()) {
                viewModel.errorAccountsState.postValue(ErrorViewState())
                viewModel.accountListState.postValue(models)
            } else {
                viewModel.errorAccountsState.postValue(
                    ErrorViewState(
                        response = BaseResponse<Any>(
                            responseMessage = stringProvider.getLocalizedTextById(LocalizationR.string.there_is_no_account)
                        )
                    )
                )
            }
            // The success result is reported like any other state, only when it counts as an error
            val resultState = ErrorViewState()
            if (resultState.isError()) {
                viewModel.loadingAccountsState.postValue(false)
                viewModel.errorAccountsState.postValue(resultState)
            }
        } ?: run {
            val errorViewState = ErrorViewState(response = response)
            if (errorViewState.isError()) {
                viewModel.loadingAccountsState.postValue(false)
                viewModel.errorAccountsState.postValue(errorViewState)
            }
        }
    } catch (throwable: Throwable) {
        if (throwable is HttpException) {
            // 401 and 412 go to the shared error stream as a security error only when
            // showAuthError is set; otherwise they are handled like any other HTTP failure.
            if ((throwable.code() == 401 || throwable.code() == 412) && showAuthError) {
                baseViewModel.errorLiveData.value = BaseError(
                    errorMessage = throwable.message(),
                    errorCode = throwable.code(),
                    securityError = true
                )
            } else {
                // An error body that converts to a BaseResponse may request confirmation, which
                // goes to baseViewModel instead of the account error state.
                throwable.toBaseResponse()?.let { baseResponse ->
                    if (baseViewModel.checkForConfirmation(baseResponse)) {
                        baseViewModel.confirmationLiveData.value = baseResponse
                    } else {
                        val errorViewState = ErrorViewState(response = baseResponse, throwable = throwable)
                        if (errorViewState.isError()) {
                            viewModel.loadingAccountsState.postValue(false)
                            viewModel.errorAccountsState.postValue(errorViewState)
                        }
                    }
                } ?: run {
                    val errorViewState = ErrorViewState(throwable = throwable)
                    if (errorViewState.isError()) {
                        viewModel.loadingAccountsState.postValue(false)
                        viewModel.errorAccountsState.postValue(errorViewState)
                    }
                }
            }
        } else {
            // Non-HTTP failures, including a failed cast of the response body, become an error
            // state that carries only the throwable.
            val errorViewState = ErrorViewState(throwable = throwable)
            if (errorViewState.isError()) {
                viewModel.loadingAccountsState.postValue(false)
                viewModel.errorAccountsState.postValue(errorViewState)
            }
        }
    } finally {
        if (showProgress) baseViewModel.progressLiveData.value = false
    }
}
