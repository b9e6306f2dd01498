/*
 * Fetches customer information, stores it in the customer-id provider and publishes it, reporting
 * most failures through errorProfileLiveData instead of the shared error LiveData. A 200..399
 * reply updates the provider before the profile LiveData, then resets the profile error to an
 * empty ErrorViewState. A thrown 401 or 412 becomes a security BaseError only when showAuthError
 * is true. Otherwise it goes through toBaseResponse like any other HTTP failure, and only a
 * confirmation result reaches the shared BaseViewModel. Unlike the other two fetches, there is no
 * approval check.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.auth.util.customeridprovider.mapToRetailUserInformation
import al.com.bkt.mobile.data.model.profile.CustomerInformationResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

internal suspend fun fetchUserData(
    showProgress: Boolean,
    baseViewModel: BaseViewModel,
    showAuthError: Boolean,
    profileViewModel: ProfileSettingsViewModel
) {
    try {
        if (showProgress) {
            baseViewModel.progressLiveData.value = true
        }
        val response = profileViewModel.profileRepository.getCustomerInformation()
        when {
            (response.responseCode in 200..399) -> {
                val profileData: CustomerInformationResponse = response.response!!
                with(profileViewModel.customerIdProvider) {
                    setCustomerInformation(
                        profileData.mapToRetailUserInformation()
                    )
                }
                profileViewModel.profileDataLiveData.value = profileData
                // Publishing an ErrorViewState with both fields null after each success replaces
                // any earlier failure state.
                profileViewModel.errorProfileLiveData.value = ErrorViewState(response = null, throwable = null)
            }
            else -> {
                profileViewModel.errorProfileLiveData.value = ErrorViewState(response = response, throwable = null)
            }
        }
    } catch (throwable: Throwable) {
        // Unauthorized and precondition-failed responses are reported as auth errors
        if (throwable is HttpException && (throwable.code() == 401 || throwable.code() == 412) &&
            showAuthError
        ) {
            baseViewModel.errorLiveData.value =
                BaseError(securityError = true, errorMessage = throwable.message(), errorCode = throwable.code())
        } else {
            // With showAuthError false, a 401 or 412 also lands here: a 412 whose body converts
            // ends up in errorProfileLiveData with both response and throwable, unless it matches
            // confirmation.
            if (throwable is HttpException) {
                when (val error = throwable.toBaseResponse()) {
                    null -> {
                        profileViewModel.errorProfileLiveData.value = ErrorViewState(response = null, throwable = throwable)
                    }
                    else -> {
                        when {
                            baseViewModel.checkForConfirmation(error) -> {
                                baseViewModel.confirmationLiveData.value = error
                            }
                            else -> {
                                profileViewModel.errorProfileLiveData.value =
                                    ErrorViewState(
                                        response = error,
                                        throwable = throwable
                                    )
                            }
                        }
                    }
                }
            } else {
                profileViewModel.errorProfileLiveData.value = ErrorViewState(response = null, throwable = throwable)
            }
        }
    } finally {
        if (showProgress) {
            baseViewModel.progressLiveData.value = false
        }
    }
}
