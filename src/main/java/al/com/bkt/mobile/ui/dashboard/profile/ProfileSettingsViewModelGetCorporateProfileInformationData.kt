/*
 * Loads the company profile and posts either the data or an ErrorViewState to a LiveData kept for
 * profile errors, clearing that error on success. HTTP 401 and 412 go to the shared errorLiveData
 * as a security error when showAuthError is true. Otherwise the error body is parsed and checked
 * only for confirmation, not for approval.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

internal suspend fun ProfileSettingsViewModel.getCorporateProfileInformationData(showProgress: Boolean, showAuthError: Boolean) {
    try {
        if (showProgress) {
            progressLiveData.value = true
        }
        val response = profileRepository.getCorporateProfileInformation()
        when {
            response.responseCode?.toInt()?.let { it in 200..399 } == true -> {
                corporateProfileDataLiveData.value = response.response!!
                // An ErrorViewState with both fields null marks any previous profile error as
                // cleared.
                errorCorporateProfileLiveData.value = ErrorViewState(null, null)
            }
            else -> {
                errorCorporateProfileLiveData.value = ErrorViewState(response, null)
            }
        }
    } catch (e: Throwable) {
        if (e is HttpException) {
            // 401 and 412 are reported as authorization errors when requested
            if ((e.code() == 401 || e.code() == 412) && showAuthError) {
                errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code(), securityError = true)
            } else {
                val message = e.toBaseResponse()
                when {
                    message != null && checkForConfirmation(message) -> {
                        confirmationLiveData.value = message
                    }
                    else -> {
                        // The parsed body may be null, so this view state can carry only the
                        // exception.
                        errorCorporateProfileLiveData.value = ErrorViewState(message, e)
                    }
                }
            }
        } else {
            errorCorporateProfileLiveData.value = ErrorViewState(null, e)
        }
    } finally {
        // This runs on every exit, so a failed load still hides the progress indicator.
        if (showProgress) {
            progressLiveData.value = false
        }
    }
}
