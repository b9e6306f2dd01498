/*
 * Requests a soft OTP allocation for this device and publishes the outcome through
 * ProfileSettingsViewModel's allocate success and error LiveData pair. execute optionally raises
 * the base view model's progress flag, builds the request from the stored instance id and sends
 * it. A 200..399 code fills the success LiveData. Any other code, and any thrown error, ends in
 * the soft OTP error LiveData. The exceptions are handled in handleError: 401/412 and confirmation
 * responses go to the base view model instead.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.auth.ui.UserType
import al.com.bkt.mobile.data.model.softotp.SoftOtpAllocateRequest
import al.com.bkt.mobile.data.model.softotp.SoftOtpAllocateResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

class AllocateSoftOtpCall(private val showProgress: Boolean,
                          private val viewModel: BaseViewModel,
                          private val handleUnauthorized: Boolean,
                          private val profileSettingsViewModel: ProfileSettingsViewModel
) {
    suspend fun execute() {
        try {
            if (showProgress) {
                viewModel.progressLiveData.value = true
            }

            // Only a RETAIL user type passes true to getInstanceId; every other type passes false.
            val instanceId = profileSettingsViewModel.instanceDataProvider
                .getInstanceId(profileSettingsViewModel.customerIdProvider.getUserType() == UserType.RETAIL)
            val request = SoftOtpAllocateRequest(
                activateLegacy = false,
                instanceId = instanceId
            )
            val response: BaseResponse<SoftOtpAllocateResponse> =
                profileSettingsViewModel.softOtpRepository.allocate(request)
            // A missing code or one outside 200..399 takes the error branch; for example, 204
            // succeeds while 404 or null becomes an ErrorViewState carrying the response.
            val code = response.responseCode?.toInt()
            if (code != null && code in 200..399) {
                // On success the error LiveData is also reset to an empty ErrorViewState, so an
                // earlier failure is not left showing. If the body is null, the !! throws and the
                // exception reaches handleError as a non-HTTP error.
                profileSettingsViewModel.softOtpAllocateLiveData.value = response.response!!
                profileSettingsViewModel.softOtpAllocateErrorLiveData.value =
                    ErrorViewState(response = null, throwable = null)
            } else {
                profileSettingsViewModel.softOtpAllocateErrorLiveData.value =
                    ErrorViewState(response = response, throwable = null)
            }

        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is not reported as an allocation failure; the finally
            // block still clears progress.
            throw e
        } catch (e: Throwable) {
            handleError(e)
        } finally {
            if (showProgress) {
                viewModel.progressLiveData.value = false
            }
        }
    }

    private fun handleError(error: Throwable) {
        if (error is HttpException) {
            // With handleUnauthorized set, 401 or 412 becomes a security BaseError on the shared
            // errorLiveData and the soft OTP error state is left untouched. With it unset, these
            // codes go through the body-parsing path below.
            if ((error.code() == 401 || error.code() == 412) && handleUnauthorized) {
                viewModel.errorLiveData.value =
                    BaseError(
                        errorMessage = error.message(),
                        errorCode = error.code(),
                        securityError = true
                    )
                return
            }

            // When the error body converts to a BaseResponse, a confirmation request takes
            // priority over reporting it as a soft OTP error.
            val baseResponse = error.toBaseResponse()
            if (baseResponse != null) {
                if (viewModel.checkForConfirmation(baseResponse)) {
                    viewModel.confirmationLiveData.value = baseResponse
                }else{
                    profileSettingsViewModel.softOtpAllocateErrorLiveData.value =
                        ErrorViewState(response = baseResponse, throwable = error)
                }
            } else {
                profileSettingsViewModel.softOtpAllocateErrorLiveData.value =
                    ErrorViewState(response = null, throwable = error)
            }
        } else {
            profileSettingsViewModel.softOtpAllocateErrorLiveData.value =
                ErrorViewState(response = null, throwable = error)
        }
    }
}
