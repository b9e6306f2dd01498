/*
 * Sends a SmartFnp deactivation request through the view model's smartFnpRepository and routes the
 * reply to a LiveData on the base view model. A reply that needs confirmation or approval goes to
 * the matching LiveData. A 200–399 code publishes the deactivated flag, and any other code becomes
 * error LiveData. HttpException bodies are parsed and routed the same way, and other throwables go
 * to handleError.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.data.model.smartfnp.SmartFnpDeactivateRequest
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpDeactivateResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

internal suspend fun ProfileSettingsViewModel.unRegisterDeviceForSmartFnp(
    showProgress: Boolean,
    baseViewModel: BaseViewModel,
    viewModel: ProfileSettingsViewModel,
    request: SmartFnpDeactivateRequest
) {
    try {
        if (showProgress) baseViewModel.progressLiveData.value = true

        val result = viewModel.smartFnpRepository.deactivate(request)

        // Branch order matters: a reply that passes checkForConfirmation is never tested for
        // approval or status code.
        when {
            baseViewModel.checkForConfirmation(result) -> baseViewModel.confirmationLiveData.value =
                result

            baseViewModel.checkForApproval(result) -> baseViewModel.approvalLiveData.value =
                result

            // A null responseCode gives null, which is not in range, so the reply falls to else;
            // 204 lands in range and counts as success.
            result.responseCode?.toInt() in 200..399 -> {
                val response = result.response!! as SmartFnpDeactivateResponse
                viewModel.smartFnpUnRegisterLiveData.value = response.deactivated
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
        if (showProgress) {
            baseViewModel.progressLiveData.value = false
        }
    }
}
