/*
 * Loads the currencies offered for a new account of the given account type and publishes them on
 * the AddAccountViewModel. Each invocation sets the shared progress flag before the repository
 * call and clears it in finally. On success it picks a default currency, maps the list into
 * CurrencyModel items, and clears errorCurrencies. Most failures land in errorCurrencies. A 401 or
 * 412 with handleUnauthorized set becomes a security error on the base view model, and
 * confirmation responses go to confirmationLiveData.
 */
package al.com.bkt.mobile.ui.account.addaccount

import al.com.bkt.mobile.uicomponents.currencypicker.CurrencyModel
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

class GetCreateAccountCurrenciesHandler(
    private val showProgress: Boolean,
    private val viewModel: BaseViewModel,
    private val handleUnauthorized: Boolean,
    private val addAccountViewModel: AddAccountViewModel,
    private val accountType: String
) {

    /**
     * Assigns LiveData values directly, so callers must run it on the main thread.
     */
    suspend operator fun invoke() {
        try {
            if (showProgress) {
                viewModel.progressLiveData.value = true
            }

            val response = addAccountViewModel.currencyRepository.getCurrenciesForCreateAccount(accountType)

            // A null code falls to the else branch and is reported as an error; for example 302
            // counts as success, while 400 does not.
            when (response.responseCode?.toInt()) {
                in 200..399 -> {
                    // A missing body throws here and is caught below, ending up as
                    // ErrorViewState(null, t).
                    val responseData = response.response!!
                    // A default is picked only when no currency is chosen yet, so an earlier
                    // selection survives reloads; if no code matches the local currency it stays
                    // null.
                    if (addAccountViewModel.accountCurrency == null) {
                        addAccountViewModel.accountCurrency =
                            responseData.currencies.firstOrNull { it.code == addAccountViewModel.localInfoProvider.localCurrency }
                    }
                    addAccountViewModel.currencyModels.value =
                        addAccountViewModel.currencyMapper.listMap(responseData.currencies).filterIsInstance<CurrencyModel>()
                    // Both fields null tells observers of errorCurrencies that the load succeeded.
                    addAccountViewModel.errorCurrencies.value = ErrorViewState(null, null)
                }
                else -> {
                    addAccountViewModel.errorCurrencies.value =
                        ErrorViewState(response, null)
                }
            }
        } catch (t: Throwable) {
            when (t) {
                is HttpException -> {
                    // Without handleUnauthorized, a 401 or 412 falls through to the ordinary
                    // error-body handling below.
                    if ((t.code() == 401 || t.code() == 412) && handleUnauthorized) {
                        viewModel.errorLiveData.value =
                            BaseError(errorMessage = t.message(), errorCode = t.code(), securityError = true)
                        // Returning skips errorCurrencies, but finally still clears the progress
                        // flag.
                        return
                    }
                    val response = t.toBaseResponse()
                    if (response != null) {
                        if (viewModel.checkForConfirmation(response)) {
                            viewModel.confirmationLiveData.value = response
                            return
                        } else {
                            addAccountViewModel.errorCurrencies.value = ErrorViewState(response, t)
                        }
                    } else {
                        // With no parsable error body, only the throwable is kept for the error
                        // state.
                        addAccountViewModel.errorCurrencies.value = ErrorViewState(null, t)
                    }
                }
                else -> {
                    addAccountViewModel.errorCurrencies.value = ErrorViewState(null, t)
                }
            }
        } finally {
            if (showProgress) {
                viewModel.progressLiveData.value = false
            }
        }
    }
}
