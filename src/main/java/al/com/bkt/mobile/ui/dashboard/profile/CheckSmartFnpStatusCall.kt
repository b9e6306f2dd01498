/*
 * Asks the public smart FNP endpoint whether the identifier is set up for smart FNP login and
 * stores the answer as one boolean on ProfileSettingsViewModel. The request uses public headers. A
 * response is checked for confirmation, then approval, and only then is its status code examined.
 * Failures and thrown errors go to the base view model's own handlers, and the progress flag wraps
 * the whole call when requested.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.auth.ui.smartFnp.FnpType
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

class CheckSmartFnpStatusCall(
    private val showProgress: Boolean,
    private val viewModel: BaseViewModel,
    private val profileSettingsViewModel: ProfileSettingsViewModel,
    private val identifier: String) {
    suspend fun execute() {
        try {
            if (showProgress)
                viewModel.progressLiveData.value = true
            val response =
                profileSettingsViewModel.publicSmartFnpRepository.check(identifier,
                    FnpType.SMART_FNP_LOGIN.name,
                    profileSettingsViewModel.headerProvider.publicHeaders())
            // Confirmation and approval are tested before the code, so a response that needs
            // either is never treated as a status result.
            if (viewModel.checkForConfirmation(response))
                viewModel.confirmationLiveData.value = response
            else if (viewModel.checkForApproval(response))
                viewModel.approvalLiveData.value = response
            else {
                val code = response.responseCode?.toInt()
                if (code != null && code in 200..399) {
                    // The stored value is true only when both registered and status are true; for
                    // example, registered true with status false stores false.
                    response.response!!.registrationStatus.also {
                        profileSettingsViewModel.smartFnpStatusLiveData.value =
                            it.registered && it.status
                    }
                }else
                    viewModel.setErrorLiveData(response)
            }
        }catch (e: Throwable) {
            // Every Throwable lands here, CancellationException included.
            handleError(e)
        } finally {
            if (showProgress)
                viewModel.progressLiveData.value = false
        }
    }

    private fun handleError(error: Throwable) {
        // Only an HttpException can yield a BaseResponse. Other errors, and HTTP errors whose body
        // does not convert, go to the Throwable overload.
        val baseResponse = (error as? HttpException)?.toBaseResponse()
        if (baseResponse != null) {
            if (viewModel.checkForConfirmation(baseResponse))
                viewModel.confirmationLiveData.value = baseResponse
            else if (viewModel.checkForApproval(baseResponse))
                viewModel.approvalLiveData.value = baseResponse
            else
                viewModel.handleError(baseResponse)
        } else
            viewModel.handleError(error)
    }
}
