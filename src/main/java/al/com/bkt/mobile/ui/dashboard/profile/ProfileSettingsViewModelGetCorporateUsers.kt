/*
 * Fetches the company's user list and posts the users, or an ErrorViewState, to LiveData kept
 * apart from the profile data's error. Success is a response code within 200..399. For example, a
 * 401 with showAuthError false skips the security branch and goes to the parsed-body path. A
 * confirmation reply is the only case taken out of that error path.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

internal suspend fun ProfileSettingsViewModel.getCorporateUsers(showProgress: Boolean, showAuthError: Boolean) {
    try {
        if (showProgress) {
            progressLiveData.value = true
        }
        val response = profileRepository.getCompanyUsers()
        when {
            response.responseCode?.toInt()?.let { it in 200..399 } == true -> {
                companyUsersLiveData.value = response.response!!.companyUsers
                // Posting an empty ErrorViewState clears any earlier users error.
                errorCorporateUsersLiveData.value = ErrorViewState(null, null)
            }
            else -> {
                errorCorporateUsersLiveData.value = ErrorViewState(response, null)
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
                        errorCorporateUsersLiveData.value = ErrorViewState(message, e)
                    }
                }
            }
        } else {
            // Non-HTTP failures keep only the exception, with no response body.
            errorCorporateUsersLiveData.value = ErrorViewState(null, e)
        }
    } finally {
        if (showProgress) {
            progressLiveData.value = false
        }
    }
}
