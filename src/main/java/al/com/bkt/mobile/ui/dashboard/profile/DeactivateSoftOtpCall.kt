/*
 * Deactivates this device's soft OTP instance on the server and, once the server reports it
 * deactivated, clears the local soft OTP state. The response passes through the same confirmation,
 * approval and status-code checks as the other profile calls. On success the soft OTP manager is
 * deactivated for the customer, then the stored PIN and active token are removed, both using
 * removeStored. Finally the response is posted to the deactivate LiveData.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.data.model.softotp.SoftOtpDeactivateRequest
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

class DeactivateSoftOtpCall(private val showProgress: Boolean,
                            private val viewModel: BaseViewModel,
                            private val profileSettingsViewModel: ProfileSettingsViewModel,
                            private val isRetail: Boolean,
                            private val removeStored: Boolean
) {
    suspend fun execute(){
        try {
            if(showProgress) viewModel.progressLiveData.value = true
            // isRetail comes from the caller rather than from the user type.
            val request = SoftOtpDeactivateRequest(profileSettingsViewModel.instanceDataProvider.getInstanceId(isRetail))
            val response =
                profileSettingsViewModel.softOtpRepository.deactivate(request)

            if (viewModel.checkForConfirmation(response))
                viewModel.confirmationLiveData.value = response
            else if (viewModel.checkForApproval(response))
                viewModel.approvalLiveData.value = response
            else {
                val code = response.responseCode?.toInt()
                if (code != null && code in 200..399) {
                    response.response!!.also {
                        // A successful reply with deactivated false publishes nothing and raises
                        // no error.
                        if (it.deactivated) {
                            profileSettingsViewModel.softOtpManager.deactivate(
                                profileSettingsViewModel.getCustomerId() ?: ""
                            )
                            // PIN removal is skipped when no PIN is stored; the active token is
                            // removed either way.
                            if (profileSettingsViewModel.instanceDataProvider.getSoftOtpPin().isNotEmpty())
                                profileSettingsViewModel.instanceDataProvider.removeSoftOtpPin(removeStored)
                            profileSettingsViewModel.instanceDataProvider.removeSoftOtpActiveToken(removeStored)
                            // postValue delivers the result later on the main thread rather than
                            // synchronously.
                            profileSettingsViewModel.softOtpDeactivateLiveData.postValue(it)
                        }
                    }
                }else
                    viewModel.setErrorLiveData(response)
            }
        }catch (e: Throwable) {
            handleError(e)
        }finally {
            if(showProgress) viewModel.progressLiveData.value = false
        }
    }

    private fun handleError(e: Throwable) {
        // Same routing as the status check: confirmation, then approval, then generic handling;
        // non-HTTP errors go straight to handleError(Throwable).
        val baseResponse = (e as? HttpException)?.toBaseResponse()
        if (baseResponse != null) {
            if (viewModel.checkForConfirmation(baseResponse))
                viewModel.confirmationLiveData.value = baseResponse
            else if (viewModel.checkForApproval(baseResponse))
                viewModel.approvalLiveData.value = baseResponse
            else
                viewModel.handleError(baseResponse)
        }else
            viewModel.handleError(e)
    }
}
