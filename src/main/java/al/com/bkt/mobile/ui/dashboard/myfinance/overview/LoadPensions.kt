/*
 * Fetches the user's pensions and publishes either a list or an error state through
 * updatePensionState. A successful response is mapped by pensionMapper, with an add-pension action
 * item appended when the user holds the NEW_PENSION scope. Failures go three ways: auth errors go
 * to errorViewModel's errorLiveData, confirmation responses go to its confirmationLiveData, and
 * anything else becomes a pension ErrorViewState. When isShowLoading is set, errorViewModel's
 * progress flag brackets the whole call.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview

import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewPension
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PensionActionItem
import al.com.bkt.mobile.util.Scope
import retrofit2.HttpException

suspend fun OverviewViewModel.loadPensions(isShowLoading: Boolean, errorViewModel: BaseViewModel, isShowAuthError: Boolean) {
    try {
        if (isShowLoading) errorViewModel.progressLiveData.value = true
        // The result is used directly here, with no null assertion as in the loan loader.
        val response = pensionRepository.getPensions()
        // Codes from 200 to 399 count as success; a null code matches no range and falls to the
        // else branch.
        when (response.responseCode?.toInt()) {
            in 200..399 -> {
                // A success code with a null body throws here, and the catch below turns it into a
                // pension error state.
                val data = response.response!!
                ArrayList<OverviewPension>().apply {
                    addAll(pensionMapper.listMap(data))
                    // The add-pension action is offered only when scopeManager grants
                    // Scope.NEW_PENSION.
                    if (scopeManager.hasRight(Scope.NEW_PENSION)) {
                        val pensionActionItem = PensionActionItem(stringProvider.actionAddPension)
                        add(pensionActionItem)
                    }
                }.also { updatePensionState(list = it) }
                ErrorViewState(null, null).also { if (it.isError()) updatePensionState(state = it) }
            }

            else -> ErrorViewState(response, null)
                .also { if (it.isError()) updatePensionState(state = it) }
        }
    } catch (throwable: Throwable) {
        if (throwable is HttpException) {
            // Unauthorized / precondition failures go to the shared error observer when requested
            if ((throwable.code() == 401 || throwable.code() == 412) && isShowAuthError) {
                errorViewModel.errorLiveData.value = BaseError(errorMessage = throwable.message(), errorCode = throwable.code(), securityError = true)
                // Returning leaves the pension state untouched, while the finally block still
                // clears the progress flag.
                return
            }
            val response = throwable.toBaseResponse()
            if (response != null) {
                // A response that checkForConfirmation accepts goes to the confirmation observer
                // instead of becoming a pension error.
                if (errorViewModel.checkForConfirmation(response)) {
                    errorViewModel.confirmationLiveData.value = response
                    return
                }
                ErrorViewState(response, throwable).also { if (it.isError()) updatePensionState(state = it) }
            } else {
                ErrorViewState(null, throwable).also { if (it.isError()) updatePensionState(state = it) }
            }
        } else {
            ErrorViewState(null, throwable).also { if (it.isError()) updatePensionState(state = it) }
        }
    } finally {
        // Runs on every exit path, so the progress flag set above is always reset.
        if (isShowLoading) errorViewModel.progressLiveData.value = false
    }
}
