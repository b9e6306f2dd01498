/*
 * Requests the avatar options from the profile image repository and routes the reply. Confirmation
 * and approval checks come first, a 200–399 code publishes the list to profileImageAvatars, and
 * other codes or failures go to the base view model's error handling. HTTP exceptions are
 * converted back into a response so they pass through the same checks.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.data.model.profile.ProfileAvatarImagesResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

suspend fun fetchProfileAvatarImages(
    showProgress: Boolean,
    viewModel: BaseViewModel,
    settingsViewModel: ProfileSettingsViewModel,
    forceRefresh:Boolean
) {

    try {
        if (showProgress) {
            viewModel.progressLiveData.value = true
        }

        val response =settingsViewModel.profileImageRepository.getProfileAvatarImages(forceRefresh)

        // Each check returns early, so a response needing confirmation is never also treated as an
        // approval or a success.
        if (viewModel.checkForConfirmation(response)) {
            viewModel.confirmationLiveData.value = response
            return
        }

        if (viewModel.checkForApproval(response)) {
            viewModel.approvalLiveData.value = response
            return
        }
        // A null code maps to null, which misses the range and falls to the error branch, as does
        // a code such as 404.
        when (response.responseCode?.toInt()) {
            in 200..399 -> {
                val profileAvatarImagesResponse =
                    response.response!! as ProfileAvatarImagesResponse
                settingsViewModel.profileImageAvatars.value =
                    profileAvatarImagesResponse.avatarOptions
            }
            else -> {
                viewModel.setErrorLiveData(response)
            }

        }

    } catch (e: Throwable) {
        if (e is HttpException) {
            // When no response can be built from the exception, the raw exception is handled
            // instead.
            val baseResponse = e.toBaseResponse()
            if (baseResponse != null) {
                if (viewModel.checkForConfirmation(baseResponse)) {
                    viewModel.confirmationLiveData.value = baseResponse
                    return
                }
                if (viewModel.checkForApproval(baseResponse)) {
                    viewModel.approvalLiveData.value = baseResponse
                    return
                }
                viewModel.handleError(baseResponse)
                return
            }
            viewModel.handleError(e)
            return
        }
        viewModel.handleError(e)
    } finally {
        if (showProgress) {
            viewModel.progressLiveData.value = false
        }
    }
}
