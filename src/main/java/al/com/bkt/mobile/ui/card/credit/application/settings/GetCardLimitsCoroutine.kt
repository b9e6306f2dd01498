/*
 * Loads the selectable credit card limits and publishes them through the view model's LiveData
 * states, together with a default selection and the pre-approved limit. The repository comes from
 * the receiver, while the limit state is written on the passed viewModel. The shared progress,
 * security-error and confirmation streams live on baseViewModel. Failures are sorted by HTTP
 * status and error body.
 */
package al.com.bkt.mobile.ui.card.credit.application.settings

import al.com.bkt.mobile.data.model.card.credit.application.CreditCardApplicationCardLimitsResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

import retrofit2.HttpException

internal suspend fun CardApplicationSettingsViewModel.getCardLimitsCoroutine(
    showProgress: Boolean,
    baseViewModel: BaseViewModel,
    showAuthError: Boolean,
    viewModel: CardApplicationSettingsViewModel
) {
    try {
        if (showProgress) baseViewModel.progressLiveData.value = true

        viewModel.loadingLimitsState.postValue(true)
        viewModel.errorLimitsState.postValue(ErrorViewState())

        val response = repository.getLimits()

        // Only codes 200 through 399 are read as limits; any other code is posted as an error
        // state built from the response.
        response.takeIf { it.responseCode in 200..399 }?.let { baseResponse ->
            val creditCardLimits = baseResponse.response as CreditCardApplicationCardLimitsResponse

            viewModel.loadingLimitsState.postValue(false)

            // With more than one limit, the default selection sits just below the middle: 5 limits
            // give 5/2 - 1 = 1, and 2 limits give 0. With a single limit, the earlier position is
            // kept.
            if (creditCardLimits.limits.size > 1)
                viewModel.selectedCardLimitPosition = (creditCardLimits.limits.size / 2) - 1

            viewModel.cardLimitsState.postValue(creditCardLimits.limits)
            // The last limit is published as the pre-approved one; last throws on an empty list,
            // and the generic branch of the catch handles that.
            viewModel.preApprovedLimitState.postValue(creditCardLimits.limits.last())
            viewModel.loadingLimitsState.postValue(false)
            viewModel.errorLimitsState.postValue(ErrorViewState())
        } ?: run {
            viewModel.loadingLimitsState.postValue(false)
            viewModel.errorLimitsState.postValue(ErrorViewState(response = response))
        }
    } catch (throwable: Throwable) {
        if (throwable is HttpException) {
            // Auth failures reach the shared error stream only when showAuthError is set.
            if ((throwable.code() == 401 || throwable.code() == 412) && showAuthError) {
                baseViewModel.errorLiveData.value = BaseError(
                    errorMessage = throwable.message(),
                    errorCode = throwable.code(),
                    securityError = true
                )
            } else {
                // A parsed error body that asks for confirmation goes to baseViewModel; any other
                // body becomes an error state carrying both the body and the exception.
                throwable.toBaseResponse()?.let { baseResponse ->
                    if (baseViewModel.checkForConfirmation(baseResponse)) {
                        baseViewModel.confirmationLiveData.value = baseResponse
                    } else {
                        viewModel.loadingLimitsState.postValue(false)
                        viewModel.errorLimitsState.postValue(ErrorViewState(response = baseResponse, throwable = throwable))
                    }
                } ?: run {
                    viewModel.loadingLimitsState.postValue(false)
                    viewModel.errorLimitsState.postValue(ErrorViewState(throwable = throwable))
                }
            }
        } else {
            viewModel.loadingLimitsState.postValue(false)
            viewModel.errorLimitsState.postValue(ErrorViewState(throwable = throwable))
        }
    } finally {
        // Progress is cleared on success and failure alike.
        if (showProgress) baseViewModel.progressLiveData.value = false
    }
}
