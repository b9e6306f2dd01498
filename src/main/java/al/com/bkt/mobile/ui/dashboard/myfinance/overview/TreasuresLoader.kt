/*
 * Fetches treasuries from treasuryRepository and feeds the result into the treasury state of the
 * OverviewViewModel it extends, while progress, security errors and confirmations go to the
 * BaseViewModel passed in. A successful body is mapped item by item with drawableProvider. Every
 * failure path, whether a bad or missing response code or a thrown exception, builds an
 * ErrorViewState and applies it only when isError() reports true. If withProgress is set, progress
 * is switched on first and switched off in finally.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview

import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.mapToTreasuryItem
import retrofit2.HttpException

internal suspend fun OverviewViewModel.loadTreasures(viewModel: BaseViewModel, withProgress: Boolean, errorAction: Boolean) {
    try {
        if (withProgress) viewModel.progressLiveData.value = true

        val response = treasuryRepository.getTreasures()
        response.responseCode?.let { responseCode ->
            if (responseCode.toInt() in 200..399) {
                response.response!!.also { body ->
                    updateTreasuryState(items = body.treasures.map { it.mapToTreasuryItem(drawableProvider) })
                    // After the items are set, a state built from no response and no exception is
                    // also offered, and it is applied only if isError() accepts it.
                    with(ErrorViewState(null, null)) {
                        if (isError()) updateTreasuryState(state = this)
                    }
                }
            } else {
                with(ErrorViewState(response, null)) {
                    if (isError()) updateTreasuryState(state = this)
                }
            }
        } ?: with(ErrorViewState(response, null)) {
            if (isError()) updateTreasuryState(state = this)
        }
    } catch (exception: Throwable) {
        if (exception is HttpException) {
            // These go to errorLiveData only when errorAction is true; otherwise 401 and 412 are
            // handled like any other HTTP failure.
            if ((exception.code() == 401 || exception.code() == 412) && errorAction)
                viewModel.errorLiveData.value = BaseError(errorCode = exception.code(), errorMessage = exception.message(), securityError = true)
            else
                exception.toBaseResponse()?.let { errorResponse ->
                    if (viewModel.checkForConfirmation(errorResponse))
                        viewModel.confirmationLiveData.value = errorResponse
                    else with(ErrorViewState(errorResponse, exception)) {
                        if (isError()) updateTreasuryState(state = this)
                    }
                } ?: with(ErrorViewState(null, exception)) {
                    if (isError()) updateTreasuryState(state = this)
                }
        } else with(ErrorViewState(null, exception)) {
            if (isError()) updateTreasuryState(state = this)
        }
    } finally {
        if (withProgress) viewModel.progressLiveData.value = false
    }
}
