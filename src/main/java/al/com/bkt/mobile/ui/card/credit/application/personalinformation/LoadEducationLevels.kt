/*
 * Fetches education levels and publishes them to LiveData, using the same request and error
 * routing as the job-sector loader but with no preselection. The loading flag is raised before the
 * request and cleared on success, on a failed response and on generic errors. The passed model's
 * progress indicator is hidden in finally when showProgress is set.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import al.com.bkt.mobile.data.model.card.credit.application.EducationLevelsResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

internal suspend fun CardApplicationPersonalInformationViewModel.loadEducationLevels(
    showProgress: Boolean,
    model: BaseViewModel,
    showAuthError: Boolean
) {
    try {
        if (showProgress) {
            model.progressLiveData.value = true
        }
        educationLevelsLoadingState.set(true)
        repository.getEducationLevels().run {
            // A null code, or one outside 200..399 such as 500, sends this response to the error
            // state; 204 or 301 count as success.
            val code = responseCode?.toInt()
            when {
                code != null && code in 200..399 -> {
                    val educationLevelsResponse = (this.response as EducationLevelsResponse)
                    educationLevelsMutableLiveData.value = educationLevelsResponse.educationLevels
                    educationLevelsLoadingState.set(false)
                    // An error state with neither response nor throwable replaces any failure left
                    // by an earlier load.
                    educationLevelsErrorMutableLiveData.value = ErrorViewState(
                        null,
                        null
                    )
                }
                else -> {
                    educationLevelsErrorMutableLiveData.value = ErrorViewState(
                        this,
                        null
                    )
                    educationLevelsLoadingState.set(false)
                }
            }
        }
    } catch (throwable: Throwable) {
        when {
            // With showAuthError false, a 401 or 412 falls through to the generic path like any
            // other failure.
            throwable is HttpException && (throwable.code() == 401 || throwable.code() == 412) && showAuthError -> {
                model.errorLiveData.value = BaseError(
                    errorMessage = throwable.message(),
                    errorCode = throwable.code(),
                    securityError = true
                )
            }

            else -> {
                val baseResponse = when (throwable) {
                    is HttpException -> throwable.toBaseResponse()
                    else -> null
                }
                when {
                    // If checkForConfirmation accepts the converted body, that body goes to
                    // confirmationLiveData instead of the error state, and the loading flag is
                    // left as it is.
                    baseResponse != null && model.checkForConfirmation(baseResponse) -> {
                        model.confirmationLiveData.value = baseResponse
                    }

                    else -> {
                        educationLevelsErrorMutableLiveData.value = ErrorViewState(
                            baseResponse,
                            throwable
                        )
                        educationLevelsLoadingState.set(false)
                    }
                }
            }
        }
    } finally {
        if (showProgress) {
            model.progressLiveData.value = false
        }
    }
}
