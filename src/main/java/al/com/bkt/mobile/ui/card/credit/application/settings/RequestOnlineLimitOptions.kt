/*
 * Loads the online limit options, preselects one of them, and publishes loading, list and error
 * states for the settings screen. These states are set with postValue, while progress and the
 * BaseViewModel error and confirmation LiveData are set directly. Error handling follows the same
 * branches as the interest-rate request. A 401 or 412 with showAuthError becomes a security
 * BaseError, and an HttpException that converts to a confirmation is forwarded. Every other
 * failure lands in the error state.
 */
package al.com.bkt.mobile.ui.card.credit.application.settings

import al.com.bkt.mobile.data.model.card.credit.application.CreditCardApplicationCardLimitsResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

suspend fun CardApplicationSettingsViewModel.requestOnlineLimitOptions(
    model: BaseViewModel,
    showProgress: Boolean = true,
    showAuthError: Boolean = true
) {
    try {
        if (showProgress)
            model.progressLiveData.value = true

        // postValue hands the value to the main thread later, and LiveData keeps only the latest
        // pending value, so quick successive posts may reach observers as just the last one.
        loadingOnlineLimitsState.postValue(true)
        errorOnlineLimitsState.postValue(ErrorViewState(null, null))

        val response = repository.getOnlineLimits()

        if (response.responseCode?.toInt() in 200..399) {
            val cardLimitsResponse = response.response as CreditCardApplicationCardLimitsResponse

            loadingOnlineLimitsState.postValue(false)

            // preselect the limit just below the middle of the list
            if (cardLimitsResponse.limits.size > 1)
                // With integer division, 5 limits give 5/2-1 = 1, 4 limits give 1, and 2 limits
                // give 0. With zero or one limit, the earlier position is kept.
                selectedOnlineLimitPosition = (cardLimitsResponse.limits.size / 2) - 1
            onlineLimitsState.postValue(cardLimitsResponse.limits)

            loadingOnlineLimitsState.postValue(false)
            errorOnlineLimitsState.postValue(ErrorViewState(null, null))

        } else {
            loadingOnlineLimitsState.postValue(false)
            errorOnlineLimitsState.postValue(ErrorViewState(response, null))
        }
    } catch (throwable: Throwable) {
        // 401 and 412 are reported to the base view model as session errors
        if (throwable is HttpException &&
            (throwable.code() == 401 || throwable.code() == 412) && showAuthError
        ) {
            model.errorLiveData.value = BaseError(errorMessage = throwable.message(), errorCode = throwable.code(), securityError = true)
        } else if (throwable is HttpException) {
            val confirmationResponse = throwable.toBaseResponse()

            if (confirmationResponse != null && model.checkForConfirmation(confirmationResponse))
                model.confirmationLiveData.value = confirmationResponse
            else {
                loadingOnlineLimitsState.postValue(false)
                // The exception travels with the converted response, which may be null when the
                // body could not be read.
                errorOnlineLimitsState.postValue(ErrorViewState(confirmationResponse, throwable))
            }
        } else {
            loadingOnlineLimitsState.postValue(false)
            errorOnlineLimitsState.postValue(ErrorViewState(null, throwable))
        }
    } finally {
        if (showProgress)
            model.progressLiveData.value = false
    }
}
