/*
 * Sends the profile image usage setting, together with whether the company profile is active, to
 * profileImageRepository. The reply is routed like the other profile settings calls: confirmation,
 * then approval, then a 200..399 code, with anything else going to the error path. On success the
 * updated flag goes to one of two LiveData, chosen by operationType.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.data.model.profile.ProfileImageUsageRequest
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

internal suspend fun setProfileImageUsage(
    showProgress: Boolean,
    model: BaseViewModel,
    value: Boolean,
    viewModel: ProfileSettingsViewModel
) {
    try {
        if (showProgress) {
            model.progressLiveData.value = true
        }

        // isCompanyProfile is read when the call starts, so a later change of profile does not
        // alter this request.
        val request = ProfileImageUsageRequest(value, viewModel.isCompanyProfile.get())
        val response =
            viewModel.profileImageRepository.profileImageUsage(request)

        if (model.checkForConfirmation(response)) {
            model.confirmationLiveData.value = response
        } else if (model.checkForApproval(response)) {
            model.approvalLiveData.value = response
        } else {
            val code = response.responseCode?.toInt()
            if (code != null && code in 200..399) {
                val imageUsageResponse = response.response!!
                // Only the exact string "default" updates photoUsageLiveData, and every other
                // operationType value updates photoUsageRemoveLiveData.
                when (viewModel.operationType) {
                    "default" -> {
                        viewModel.photoUsageLiveData.value = imageUsageResponse.updated
                    }

                    else -> {
                        viewModel.photoUsageRemoveLiveData.value = imageUsageResponse.updated
                    }
                }
            } else {
                model.setErrorLiveData(response)
            }
        }

    } catch (throwable: Throwable) {
        (throwable as? HttpException)?.toBaseResponse()?.apply {
            // An HttpException whose body converts to a response goes through the same
            // confirmation and approval checks before falling back to handleError.
            if (model.checkForConfirmation(this)) {
                model.confirmationLiveData.value = this
            } else if (model.checkForApproval(this)) {
                model.approvalLiveData.value = this
            } else {
                model.handleError(this)
            }
        } ?: model.handleError(throwable)
    } finally {
        // Clears the spinner after success, error or exception alike.
        if (showProgress) {
            model.progressLiveData.value = false
        }
    }
}
