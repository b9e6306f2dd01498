/*
 * Loads the allowed validity times for an SMS withdrawal and publishes the first and last entries
 * as a pair on validityTimesData. Success and error routing matches the nearest-ATM fetch.
 * validityLoadingState is also set before the request and cleared on success, on response-code
 * failures and on non-HTTP errors.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.sms

import al.com.bkt.mobile.data.model.cardless.ValidityTimesResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

internal suspend fun NewSmsWithdrawalViewModel.fetchValidityTimes(
    showProgress: Boolean,
    model: BaseViewModel,
    showAuthError: Boolean,
) {
    try {
        if (showProgress) model.progressLiveData.value = true
        // Observers see loading while the request runs; each exit below that writes
        // validityTimesState clears this flag first.
        validityLoadingState.set(true)
        val response = repository.getValidityTimes()
        val responseCode = response.responseCode
        if (responseCode == null) {
            validityLoadingState.set(false)
            validityTimesState.value = ErrorViewState(response, null)
            return
        }
        if (responseCode.toInt() !in 200..399) {
            validityLoadingState.set(false)
            validityTimesState.value = ErrorViewState(response, null)
            return
        }
        val validityTimesResponse: ValidityTimesResponse = response.response!!
        validityLoadingState.set(false)
        // The pair holds the entries in list order. A one-entry list gives that entry twice. An
        // empty list makes first() throw, which the catch reports as a non-HTTP error.
        validityTimesData.value =
            validityTimesResponse.validityTimes.first() to validityTimesResponse.validityTimes.last()
        validityLoadingState.set(false)
        validityTimesState.value = ErrorViewState(null, null)
    } catch (e: Throwable) {
        val httpException = e as? HttpException
        if (httpException == null) {
            validityLoadingState.set(false)
            validityTimesState.value = ErrorViewState(null, e)
            return
        }
        // With showAuthError set, 401 and 412 go to the shared errorLiveData as a security error
        // instead of validityTimesState.
        if ((httpException.code() == 401 || httpException.code() == 412) && showAuthError) {
            model.errorLiveData.value =
                BaseError(
                    errorMessage = httpException.message(),
                    errorCode = httpException.code(),
                    securityError = true)
            return
        }
        val response = httpException.toBaseResponse()
        // An error body that checkForConfirmation accepts goes to confirmationLiveData, and
        // validityTimesState is left untouched.
        if (response != null && model.checkForConfirmation(response)) {
            model.confirmationLiveData.value = response
            return
        }
        validityLoadingState.set(false)
        validityTimesState.value = ErrorViewState(response, e)
    } finally {
        if (showProgress) {
            model.progressLiveData.value = false
        }
    }
}
