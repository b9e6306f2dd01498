/*
 * Loads the resident-type list through the repository and reports the outcome through this view
 * model's resident-status LiveData, loading flag and error state, plus the progress, error and
 * confirmation channels of the passed model. A response code from 200 to 399 publishes the list
 * and clears the error. Any other code, or a null code, publishes an error built from the
 * response. Thrown failures are sorted into a security error, a confirmation request or a field
 * error.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import al.com.bkt.mobile.data.model.card.credit.application.ResidentTypesResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.framework.BaseError
import retrofit2.HttpException

/**
 * showProgress sets the passed model's progress flag for the length of the call.
 * showUnauthorizedError decides whether a 401 or 412 goes to the model's error channel as a
 * security error.
 */
suspend fun CardApplicationPersonalInformationViewModel.requestResidentStatuses(
    showProgress: Boolean = false,
    model: BaseViewModel,
    showUnauthorizedError: Boolean,
) {
    try {
        if (showProgress) {
            model.progressLiveData.value = true
        }
        residentStatusesLoadingState.set(true)
        repository.getResidentTypes().also {
            // A null responseCode makes toInt() yield null, which matches no range and falls to
            // the error branch. A code such as 304 still counts as success.
            when (it.responseCode?.toInt()) {
                in 200..399 -> {
                    (it.response!! as ResidentTypesResponse).residentTypes.let { data ->
                        residentStatusesMutableLiveData.value = data
                        residentStatusesLoadingState.set(false)
                        // Both parts null tells observers that any earlier failure is cleared.
                        residentStatusesErrorMutableLiveData.value = ErrorViewState(null, null)
                    }
                }

                else -> {
                    residentStatusesErrorMutableLiveData.value = ErrorViewState(it, null)
                }
            }
            // Runs after either branch, so the loading flag ends false whether the list or an
            // error was published.
            residentStatusesLoadingState.set(false)
        }
    } catch (throwable: Throwable) {
        when (throwable) {
            is HttpException -> {
                if ((throwable.code() == 401 || throwable.code() == 412) && showUnauthorizedError) {
                    model.errorLiveData.value = BaseError(
                        errorMessage = throwable.message(),
                        errorCode = throwable.code(),
                        securityError = true
                    )
                    return
                }
                throwable.toBaseResponse().let {
                    if (it != null) {
                        // A response that needs user confirmation goes only to the model's
                        // confirmation channel, with no field error set.
                        if (model.checkForConfirmation(it)) {
                            model.confirmationLiveData.value = it
                            return
                        }
                        residentStatusesErrorMutableLiveData.value = ErrorViewState(it, throwable)
                        residentStatusesLoadingState.set(false)
                    } else {
                        residentStatusesErrorMutableLiveData.value = ErrorViewState(null, throwable)
                        residentStatusesLoadingState.set(false)
                    }
                }
            }

            else -> {
                residentStatusesErrorMutableLiveData.value = ErrorViewState(null, throwable)
                residentStatusesLoadingState.set(false)
            }
        }
    } finally {
        // Runs even after the early returns in the catch, so a progress flag set at the start is
        // turned off again.
        if (showProgress) {
            model.progressLiveData.value = false
        }
    }
}
