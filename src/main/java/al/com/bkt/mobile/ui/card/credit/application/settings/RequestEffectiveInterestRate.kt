/*
 * Loads the effective interest rate for the card type, limit and currency currently chosen in the
 * settings view model. It publishes the outcome through three states: loading, result and error.
 * Success resets the error state to an empty ErrorViewState, and failures fill it with the
 * response, the throwable or both. Session errors (401, 412) go to the BaseViewModel error
 * LiveData only when showAuthError is true; otherwise they fall into the general HttpException
 * branch. Progress on the shared model is cleared in finally.
 */
package al.com.bkt.mobile.ui.card.credit.application.settings

import al.com.bkt.mobile.data.model.card.credit.application.EffectiveInterestRateRequest
import al.com.bkt.mobile.data.model.card.credit.application.InterestRatesResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

suspend fun CardApplicationSettingsViewModel.requestEffectiveInterestRate(
    model: BaseViewModel,
    showProgress: Boolean = true,
    showAuthError: Boolean = true
) {
    try {
        if (showProgress)
            model.progressLiveData.value = true

        loadingInterestRatesState.value = true
        // The limit is sent as a string built from selectedCardLimitAmount(), so the rate depends
        // on whichever limit was selected before this call.
        val request = EffectiveInterestRateRequest(
            cardType = domainData.selectedCardType.type,
            creditCardLimit = selectedCardLimitAmount().toString(),
            cardCurrency = currency
        )
        val response = repository.getEffectiveInterestRate(request)

        // A null responseCode fails this check, so the whole response is stored in the error state
        // for the view to read.
        if (response.responseCode?.toInt() in 200..399) {
            val interestRatesResponse = response.response as InterestRatesResponse

            loadingInterestRatesState.value = false
            interestRatesState.value = interestRatesResponse

            loadingInterestRatesState.value = false
            errorInterestRatesState.value = ErrorViewState(null, null)

        } else {
            loadingInterestRatesState.value = false
            errorInterestRatesState.value = ErrorViewState(response, null)
        }
    } catch (throwable: Throwable) {
        // 401 and 412 are reported to the base view model as session errors
        if (throwable is HttpException &&
            (throwable.code() == 401 || throwable.code() == 412) && showAuthError
        ) {
            model.errorLiveData.value = BaseError(errorMessage = throwable.message(), errorCode = throwable.code(), securityError = true)
        } else if (throwable is HttpException) {
            val confirmationResponse = throwable.toBaseResponse()

            // Only a confirmation is forwarded here. An approval response, or a body that cannot
            // be converted, ends up in the error state with the exception attached.
            if (confirmationResponse != null && model.checkForConfirmation(confirmationResponse))
                model.confirmationLiveData.value = confirmationResponse
            else {
                loadingInterestRatesState.value = false
                errorInterestRatesState.value = ErrorViewState(confirmationResponse, throwable)
            }
        } else {
            // Non-HTTP failures, such as network or cast exceptions, carry no server response, so
            // only the throwable is stored.
            loadingInterestRatesState.value = false
            errorInterestRatesState.value = ErrorViewState(null, throwable)
        }
    } finally {
        if (showProgress)
            model.progressLiveData.value = false
    }
}
