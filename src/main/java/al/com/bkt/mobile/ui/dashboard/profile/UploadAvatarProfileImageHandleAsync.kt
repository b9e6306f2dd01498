/*
 * Uploads a profile image built from the given image string, with no path and the view model's
 * company flag, then refreshes the local image state. The result goes through the same
 * confirmation, approval, success and error routing as the other profile calls. HttpException
 * bodies are first parsed to a base response. When showProgress is true, progress is raised before
 * the call and cleared in finally.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.data.model.profile.UploadProfileImageRequest
import al.com.bkt.mobile.data.model.profile.UploadProfileImageResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

internal suspend fun ProfileSettingsViewModel.uploadAvatarProfileImage(
    showProgress: Boolean,
    baseViewModel: BaseViewModel,
    viewModel: ProfileSettingsViewModel,
    image: String?
) {
    try {
        if (showProgress) baseViewModel.progressLiveData.value = true

        // The first argument is null here, while uploadProfileImage passes a path; the company
        // flag is read once for the request and again on the fetch branch below.
        val request = UploadProfileImageRequest(
            null, viewModel.isCompanyProfile().get(), image
        )
        val result = viewModel.profileImageRepository.uploadProfileImage(request)

        when {
            baseViewModel.checkForConfirmation(result) -> baseViewModel.confirmationLiveData.value =
                result

            baseViewModel.checkForApproval(result) -> baseViewModel.approvalLiveData.value =
                result

            result.responseCode?.toInt() in 200..399 -> {
                val response = result.response!! as UploadProfileImageResponse
                // Flags the current image provider for reload before the branch below chooses
                // between a delete and a fresh fetch.
                viewModel.currentImageProvider().setNeedReload()
                // An existing image is removed; otherwise the image is fetched again
                if (!viewModel.profileImageProvider.getImage().isNullOrBlank()) {
                    viewModel.deleteProfileImage()
                } else {
                    viewModel.getProfileImage(
                        viewModel.isCompanyProfile().get()
                    )
                }
            }

            else -> baseViewModel.setErrorLiveData(result)
        }

    } catch (t: Throwable) {
        // Only HttpException is parsed; if toBaseResponse returns null, the raw exception goes to
        // handleError.
        if (t is HttpException) {
            val errorResponse = t.toBaseResponse()
            if (errorResponse != null) {
                when {
                    baseViewModel.checkForConfirmation(errorResponse) -> baseViewModel.confirmationLiveData.value =
                        errorResponse

                    baseViewModel.checkForApproval(errorResponse) -> baseViewModel.approvalLiveData.value =
                        errorResponse

                    else -> baseViewModel.handleError(errorResponse)
                }
            } else {
                baseViewModel.handleError(t)
            }
        } else {
            baseViewModel.handleError(t)
        }
    } finally {
        if (showProgress) {
            baseViewModel.progressLiveData.value = false
        }
    }
}
