/*
 * Registers the device for Smart FnP through smartFnpRepository with the caller's request, then
 * routes the reply in a fixed order. The reply is checked for confirmation, then approval, then
 * for a 200..399 code that stores the registered flag in smartFnpRegisterLiveData. Any other reply
 * goes to the error path of model.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.data.model.smartfnp.SmartFnpRegisterRequest
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

internal suspend fun registerDeviceForSmartFnp(
    showProgress: Boolean,
    model: BaseViewModel,
    viewModel: ProfileSettingsViewModel,
    request: SmartFnpRegisterRequest
) {
    try {
        if (showProgress) {
            model.progressLiveData.value = true
        }

        val response = viewModel.smartFnpRepository.register(request)

        if (model.checkForConfirmation(response)) {
            model.confirmationLiveData.value = response
        } else if (model.checkForApproval(response)) {
            model.approvalLiveData.value = response
        } else {
            val code = response.responseCode?.toInt()
            if (code != null && code in 200..399) {
                // A success code with a null body throws here, and the catch reports it through
                // handleError.
                val fnpResponse = response.response!!
                viewModel.smartFnpRegisterLiveData.value = fnpResponse.registered
            } else {
                model.setErrorLiveData(response)
            }
        }

    } catch (throwable: Throwable) {
        (throwable as? HttpException)?.toBaseResponse()?.apply {
            // A parsed HTTP error body can still ask for confirmation or approval; non-HTTP
            // failures or unparsed bodies reach handleError(throwable).
            if (model.checkForConfirmation(this)) {
                model.confirmationLiveData.value = this
            } else if (model.checkForApproval(this)) {
                model.approvalLiveData.value = this
            } else {
                model.handleError(this)
            }
        } ?: model.handleError(throwable)
    } finally {
        if (showProgress) {
            model.progressLiveData.value = false
        }
    }
}
