/*
 * Loads the accounts through accountRepository and maps the AccountResponse accounts with
 * accountMapper into accountsList. Results and failures are reported in errorAccounts. It uses the
 * same success range, authorization handling and confirmation routing as the interest fetch, and
 * its finally block lowers progress on every path.
 */
package al.com.bkt.mobile.ui.account.addaccount

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

suspend fun AddAccountViewModel.getAccountsBlock(
    showProgress: Boolean, baseModel: BaseViewModel,
    showAuthorizationError: Boolean
) {
    try {
        if (showProgress) baseModel.progressLiveData.value = true
        val baseResponse = accountRepository.getAccounts()

        // A non-numeric code makes toInt throw. The generic catch branch then turns it into
        // ErrorViewState(null, e).
        val code = baseResponse.responseCode?.toInt()
        if (code != null && code >= 200 && code < 400) {
            baseResponse.response!!.let { responseData ->
                accountsList.value = accountMapper.listMap((responseData as AccountResponse).accounts)
                errorAccounts.value = ErrorViewState(null, null)
            }
        } else {
            errorAccounts.value = ErrorViewState(baseResponse, null)
        }
    } catch (e: Throwable) {
        when (e) {
            is HttpException -> {
                // When showAuthorizationError is false, a 401 or 412 falls through and is handled
                // like any other HTTP error.
                if ((e.code() == 401 || e.code() == 412) && showAuthorizationError) {
                    baseModel.errorLiveData.value = BaseError(
                        errorMessage = e.message(),
                        errorCode = e.code(),
                        securityError = true
                    )
                    return
                }
                val error = e.toBaseResponse()
                if (error != null) {
                    if (baseModel.checkForConfirmation(error)) {
                        baseModel.confirmationLiveData.value = error
                    } else {
                        errorAccounts.value = ErrorViewState(error, e)
                    }
                } else
                    errorAccounts.value = ErrorViewState(null, e)
            }
            else -> errorAccounts.value = ErrorViewState(null, e)
        }
    } finally {
        if (showProgress) baseModel.progressLiveData.value = false
    }
}
