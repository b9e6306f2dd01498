/*
 * Fetches interest details for one account for AddAccountViewModel and publishes the outcome
 * through its LiveData fields. A parsed InterestResponse goes to interestResponse, and failures go
 * to errorInterestRate. Progress on baseModel is raised only when showProgress is set, and the
 * finally block lowers it on every exit path.
 */
package al.com.bkt.mobile.ui.account.addaccount

import al.com.bkt.mobile.data.model.account.InterestResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

suspend fun AddAccountViewModel.getAccountInterestBlock(
    showProgress: Boolean, baseModel: BaseViewModel,
    showAuthorizationError: Boolean, accountNumber: String
) {
    try {
        if (showProgress) baseModel.progressLiveData.value = true
        var accountClass = this.accountClass?.accountClass
        // A null or empty accountClass is sent as an empty string, so the repository always gets a
        // non-null class.
        if (accountClass.isNullOrEmpty()) {
            accountClass = ""
        }
        val baseResponse = interestRepository.getInterest(accountNumber, accountClass)
        val code = baseResponse.responseCode?.toInt()
        // Codes 200 through 399 count as success, so 204 or 302 take this branch. A null code
        // falls to the else branch. A non-numeric code makes toInt throw, and the catch below
        // handles it.
        if (code != null && code >= 200 && code < 400) {
            baseResponse.response!!.let { responseData ->
                interestResponse.value = responseData as InterestResponse
                // Setting both fields to null marks the previous interest error as cleared.
                errorInterestRate.value = ErrorViewState(null, null)
            }
        } else {
            errorInterestRate.value = ErrorViewState(baseResponse, null)
        }

    } catch (e: Throwable) {
        when (e) {
            is HttpException -> {
                // This return still runs the finally block, so progress is lowered before the
                // security error reaches baseModel.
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
                    // Errors that baseModel decides need confirmation go to confirmationLiveData
                    // and never reach errorInterestRate.
                    if (baseModel.checkForConfirmation(error)) {
                        baseModel.confirmationLiveData.value = error
                    } else {
                        errorInterestRate.value = ErrorViewState(error, e)
                    }
                } else
                    errorInterestRate.value = ErrorViewState(null, e)
            }
            else -> errorInterestRate.value = ErrorViewState(null, e)
        }
    } finally {
        if (showProgress) baseModel.progressLiveData.value = false
    }
}
