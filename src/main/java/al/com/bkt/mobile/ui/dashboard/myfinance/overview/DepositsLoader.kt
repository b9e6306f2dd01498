/*
 * Loads the user's deposits from the repository and publishes them to the OverviewViewModel's
 * deposit state. When the user holds the open-deposit right, an add-deposit action is appended
 * after them. The shared BaseViewModel shows the progress indicator around the call and receives
 * security and confirmation errors. Any other failure becomes an ErrorViewState on the deposit
 * state.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview

import al.com.bkt.mobile.data.model.dashboard.OverviewDepositResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.DepositActionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.mapToDepositItem
import al.com.bkt.mobile.util.Scope
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException

class DepositsLoader(
    private val showLoader: Boolean,
    private val model: BaseViewModel,
    private val showAuthError: Boolean,
    private val viewModel: OverviewViewModel
) {

    /**
     * Sets LiveData values directly, so it must run where setting LiveData.value is allowed, which
     * is the main thread.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        try {
            if (showLoader)
                model.progressLiveData.value = true
            // A null repository result throws here and is caught below as a failure with no parsed
            // response.
            val response = viewModel.depositRepository.getDeposits()!!
            val responseCode = response.responseCode
            // Any 2xx or 3xx code counts as success
            if (responseCode != null && responseCode.toInt() in 200 until 400) {
                // A null body or a body of another type throws and ends up in the catch block.
                val data = response.response!! as OverviewDepositResponse

                // The list holds Any so deposit items and the action item can share it. With three
                // deposits and the right, it ends with four items, and the action is at index 3.
                val result = ArrayList<Any>()
                result.addAll(data.deposits.map {
                    it.mapToDepositItem(viewModel.drawableProvider, viewModel.stringProvider)
                })
                if (viewModel.scopeManager.hasRight(Scope.OPEN_DEPOSIT)) {
                    result.add(
                        DepositActionItem(
                            viewModel.stringProvider.actionAddDeposit
                        )
                    )
                }

                viewModel.updateDepositState(data = result)
                val viewState = ErrorViewState(null, null)
                if (viewState.isError()) {
                    viewModel.updateDepositState(error = viewState)
                }
            } else {
                // The whole response goes to ErrorViewState and reaches the deposit state only if
                // isError reports it.
                val viewState = ErrorViewState(response, null)
                if (viewState.isError()) {
                    viewModel.updateDepositState(error = viewState)
                }
            }
        }catch (e: Throwable) {
            // A 401 or 412 raises a security error only when showAuthError is set. Otherwise it
            // falls through to the general handling.
            if (e is HttpException && (e.code() == 401 || e.code() == 412)) {
                if (showAuthError) {
                    model.errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code(), securityError = true)
                    return
                }
            }
            // Only an HttpException yields a parsed error body; any other throwable leaves it
            // null.
            val _errorResponse = if (e is HttpException) e.toBaseResponse() else null
            _errorResponse?.let { errorResponse ->
                if(model.checkForConfirmation(errorResponse)) {
                    model.confirmationLiveData.value = errorResponse
                    return
                }
            }
            val viewState = ErrorViewState(
                response = _errorResponse,
                throwable = e
            )
            if (viewState.isError()) {
                viewModel.updateDepositState(error = viewState)
            }
        }finally {
            // Runs after the early returns as well, so the progress indicator is cleared on every
            // path.
            if (showLoader)
                model.progressLiveData.value = false
        }
    }

}
