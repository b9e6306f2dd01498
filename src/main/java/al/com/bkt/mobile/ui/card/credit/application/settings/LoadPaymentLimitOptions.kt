/*
 * Fetches the card application's payment limit options and publishes the outcome through the view
 * model's loading, error, list and selection LiveData. A response code in 200..399 publishes the
 * limits. Any other code or thrown error ends loading and posts an ErrorViewState, except that
 * auth failures and confirmation responses go to the shared BaseViewModel. progressLiveData is set
 * with value, so callers must run this on the main thread.
 */
package al.com.bkt.mobile.ui.card.credit.application.settings

import al.com.bkt.mobile.data.model.card.credit.application.CreditCardApplicationPaymentPaymentLimitsResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

internal suspend fun loadPaymentLimitOptions(
    showProgress: Boolean,
    baseViewModel: BaseViewModel,
    showAuthError: Boolean,
    viewModel: CardApplicationSettingsViewModel
) {
    try {
        if (showProgress) {
            baseViewModel.progressLiveData.value = true
        }

        viewModel.loadingPaymentLimitsState.postValue(true)
        // Clearing the previous error before the request keeps an old failure from showing
        // alongside the new loading state.
        viewModel.errorPaymentLimitsState.postValue(ErrorViewState(null, null))

        val response = viewModel.repository.getPaymentLimits()
        val orderNumber = response.responseCode?.toInt()

        // For example, 204 counts as success, while 404 or a missing code goes to the else branch
        // with the raw response attached.
        if (orderNumber != null && orderNumber in 200..399) {
            // A null body or a body of another type throws here and lands in the catch below as a
            // non-HTTP error.
            val paymentLimitsResponse = response.response!! as CreditCardApplicationPaymentPaymentLimitsResponse

            viewModel.loadingPaymentLimitsState.postValue(false)
            viewModel.paymentLimitsState.postValue(paymentLimitsResponse.limits)

            // Preselect the first limit only when nothing has been chosen yet
            if (viewModel.selectedPaymentLimitState.value == null)
                // On an empty limits list first() throws, so that case also ends in the generic
                // error branch.
                viewModel.selectedPaymentLimitState.postValue(paymentLimitsResponse.limits.first())

            viewModel.loadingPaymentLimitsState.postValue(false)
            viewModel.errorPaymentLimitsState.postValue(ErrorViewState(null, null))
        } else {
            viewModel.loadingPaymentLimitsState.postValue(false)
            viewModel.errorPaymentLimitsState.postValue(ErrorViewState(response, null))
        }
    } catch (throwable: Throwable) {
        if (throwable is HttpException) {
            // With showAuthError false, a 401 or 412 falls through to the confirmation check and
            // the normal error state.
            if ((throwable.code() == 401 || throwable.code() == 412) && showAuthError) {
                baseViewModel.errorLiveData.value = BaseError(
                    errorMessage = throwable.message(),
                    errorCode = throwable.code(),
                    securityError = true
                )
                return
            }

            val response = throwable.toBaseResponse()
            if (response != null && baseViewModel.checkForConfirmation(response)) {
                baseViewModel.confirmationLiveData.value = response
                return
            }
            viewModel.loadingPaymentLimitsState.postValue(false)
            viewModel.errorPaymentLimitsState.postValue(
                ErrorViewState(
                    response,
                    throwable
                )
            )
        } else {
            viewModel.loadingPaymentLimitsState.postValue(false)
            viewModel.errorPaymentLimitsState.postValue(
                ErrorViewState(
                    null,
                    throwable
                )
            )
        }
    } finally {
        // Runs on every exit, including the early returns, so the progress indicator is always
        // cleared.
        if (showProgress) {
            baseViewModel.progressLiveData.value = false
        }
    }
}
