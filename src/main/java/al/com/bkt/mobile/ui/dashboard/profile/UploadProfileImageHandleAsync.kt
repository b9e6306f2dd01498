/*
 * Uploads a profile image with its path, image string and the company flag. On success it either
 * reports the upload or deletes the profile image, depending on whether a name was given.
 * Confirmation and approval replies take priority over the status check, both for normal results
 * and for HttpException bodies. Unsuccessful results end in setErrorLiveData, and thrown failures
 * end in handleError.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.data.model.profile.UploadProfileImageRequest
import al.com.bkt.mobile.data.model.profile.UploadProfileImageResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

internal suspend fun ProfileSettingsViewModel.uploadProfileImage(
    showProgress: Boolean,
    baseViewModel: BaseViewModel,
    imagePath: String?,
    viewModel: ProfileSettingsViewModel,
    image: String?,
    name: String?
) {
    try {
        if (showProgress) baseViewModel.progressLiveData.value = true

        val request = UploadProfileImageRequest(
            imagePath, viewModel.isCompanyProfile().get(), image
        )
        val result = viewModel.profileImageRepository.uploadProfileImage(request)

        when {
            baseViewModel.checkForConfirmation(result) -> baseViewModel.confirmationLiveData.value =
                result

            baseViewModel.checkForApproval(result) -> baseViewModel.approvalLiveData.value =
                result

            result.responseCode?.toInt() in 200..399 -> {
                val response = result.response!! as UploadProfileImageResponse
                // A null name takes the delete path instead of the reload, so callers choose
                // between the two through this argument alone.
                if (name != null) {
                    viewModel.currentImageProvider().setNeedReload()
                    // Publishes true whenever uploaded is non-null, so only a missing field yields
                    // false.
                    viewModel.photoIsUploadLiveData.value = response.uploaded != null
                } else {
                    viewModel.deleteProfileImage()
                }
            }

            else -> baseViewModel.setErrorLiveData(result)
        }

    } catch (t: Throwable) {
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
        // Runs after success and after every caught failure, so a progress indicator turned on
        // above is turned off again.
        if (showProgress) {
            baseViewModel.progressLiveData.value = false
        }
    }
}
