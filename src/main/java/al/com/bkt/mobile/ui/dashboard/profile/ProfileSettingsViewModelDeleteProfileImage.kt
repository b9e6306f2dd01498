/*
 * Deletes the profile image of the current profile type and routes the reply to the view model's
 * LiveData outputs. Normal replies and parsed HTTP error bodies both go through the confirmation
 * check first and then the approval check, before they count as a result or an error. The finally
 * block clears the progress flag on every exit.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

internal suspend fun ProfileSettingsViewModel.deleteProfileImage(showProgress: Boolean) {
    try {
        if (showProgress) {
            progressLiveData.value = true
        }
        val message = profileImageRepository.deleteProfileImage(isCompanyProfile.get())
        when {
            checkForConfirmation(message) -> {
                confirmationLiveData.value = message
            }
            checkForApproval(message) -> {
                approvalLiveData.value = message
            }
            // A code such as "204" counts as success, while a missing code or "500" goes to the
            // error branch.
            message.responseCode?.toInt()?.let { it in 200..399 } == true -> {
                val response = message.response!!
                // A null deleted flag counts as false, and the LiveData is set either way.
                val deleted = response.deleted == true
                photoIsDeleteLiveData.value = deleted
                if (deleted) {
                    // After a real deletion, the cached image is dropped and requested again for
                    // the same profile type.
                    currentImageProvider.setNeedReload()
                    profileImageProvider.removeImage()
                    getProfileImage(isCompanyProfile.get())
                }
            }
            else -> {
                setErrorLiveData(message)
            }
        }
    } catch (e: Throwable) {
        if (e is HttpException) {
            val message = e.toBaseResponse()
            if (message != null) {
                when {
                    checkForConfirmation(message) -> {
                        confirmationLiveData.value = message
                    }
                    checkForApproval(message) -> {
                        approvalLiveData.value = message
                    }
                    else -> {
                        handleError(message)
                    }
                }
            } else {
                // An HTTP error whose body cannot be read as a response is handled as the raw
                // exception.
                handleError(e)
            }
        } else {
            handleError(e)
        }
    } finally {
        if (showProgress) {
            progressLiveData.value = false
        }
    }
}
