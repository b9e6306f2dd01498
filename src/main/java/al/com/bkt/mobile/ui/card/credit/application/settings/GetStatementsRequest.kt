/*
 * Loads the statement options for the card application settings and publishes them through the
 * view model's loading, error, options and selected-option states. The request function clears any
 * old error, calls the repository, and on success posts the options and a default selection. Any
 * thrown error goes to the private handler. The handler picks one of three outcomes: a security
 * error, a confirmation prompt, or an error state. When showProgress is true, the shared progress
 * flag is set before the call and cleared in finally, so it resets even after a failure.
 */
package al.com.bkt.mobile.ui.card.credit.application.settings

import al.com.bkt.mobile.data.model.card.credit.application.CreditCardApplicationCardStatementsResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import java.net.HttpURLConnection
import retrofit2.HttpException

/**
 * Must run on the main thread, because progressLiveData is written with value, which is
 * synchronous, while the screen states use postValue.
 */
internal suspend fun CardApplicationSettingsViewModel.getStatementsRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    handleAuthErrors: Boolean
) {
    try {
        if (showProgress) {
            model.progressLiveData.value = true
        }

        // Resets the error before the call, so an earlier failure does not stay on screen while
        // the new load runs.
        loadingStatementOptionsState.postValue(true)
        errorStatementOptionsState.postValue(ErrorViewState(null, null))
        val response: BaseResponse<CreditCardApplicationCardStatementsResponse> = repository.getStatements()

        // A null responseCode yields null, which is not in the range, so it goes to the else
        // branch; for example, 304 counts as success and 404 as an error.
        if (response.responseCode?.toInt() in 200..399) {
            val statementsResponse = response.response!!
            loadingStatementOptionsState.postValue(false)
            statementOptionsState.postValue(statementsResponse.statementOptions)
            // Picks the first option only if nothing is selected yet, so a user's choice survives
            // a reload; on an empty list first() throws, and the catch turns that into an error
            // state.
            if (selectedStatementOptionState.value == null) {
                selectedStatementOptionState.postValue(statementsResponse.statementOptions.first())
            }

            loadingStatementOptionsState.postValue(false)
            errorStatementOptionsState.postValue(ErrorViewState(null, null))
        } else {
            loadingStatementOptionsState.postValue(false)
            errorStatementOptionsState.postValue(ErrorViewState(response = response, throwable = null))
        }
    } catch (t: Throwable) {
        handleStatementsError(error = t, model = model, handleAuthErrors)
    } finally {
        if (showProgress) {
            model.progressLiveData.value = false
        }
    }
}

/**
 * Only HTTP errors can become security or confirmation outcomes; every other throwable ends as a
 * plain error state.
 */
private fun CardApplicationSettingsViewModel.handleStatementsError(
    error: Throwable,
    model: BaseViewModel,
    handleAuthErrors: Boolean
) {
    if (error is HttpException) {
        // A 401 or 412 becomes a security error only when handleAuthErrors is true; otherwise the
        // body is parsed like any other HTTP failure.
        if ((error.code() == HttpURLConnection.HTTP_UNAUTHORIZED || error.code() == HttpURLConnection.HTTP_PRECON_FAILED) && handleAuthErrors) {
            model.errorLiveData.value = BaseError(errorMessage = error.message(), errorCode = error.code(), securityError = true)
        } else {
            val response = error.toBaseResponse<Any>()
            if (response != null) {
                // A body that needs confirmation goes to confirmationLiveData instead, and the
                // loading state is left unchanged.
                if (model.checkForConfirmation(response)) {
                    model.confirmationLiveData.value = response
                } else {
                    loadingStatementOptionsState.postValue(false)
                    errorStatementOptionsState.postValue(
                        ErrorViewState(
                            response = response,
                            throwable = error
                        )
                    )
                }
            } else {
                loadingStatementOptionsState.postValue(false)
                errorStatementOptionsState.postValue(
                    ErrorViewState(
                        response = null,
                        throwable = error
                    )
                )
            }
        }
    } else {
        loadingStatementOptionsState.postValue(false)
        errorStatementOptionsState.postValue(ErrorViewState(response = null, throwable = error))
    }
}
