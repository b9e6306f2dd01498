/*
 * Asks the soft-OTP repository to allocate a code and routes the result to one outlet of the base
 * view model. The request carries an instance id chosen by whether the user is retail. A response
 * with a confirmation or approval marker goes to those outlets, a 200–399 response feeds
 * softOtpAllocateSignal, and anything else goes to error live data. Coroutine cancellation is
 * rethrown, and any other failure goes to handleAllocateSoftOtpError. When showProgress is true,
 * the progress flag is raised before the call and cleared afterwards.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.qr

import al.com.bkt.mobile.auth.ui.UserType
import al.com.bkt.mobile.data.model.softotp.SoftOtpAllocateRequest
import al.com.bkt.mobile.data.model.softotp.SoftOtpAllocateResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun allocateSoftOtpAction(
    viewModel: QRTransactionsStartViewModel,
    baseViewModel: BaseViewModel,
    showProgress: Boolean
) {
    // The finally block clears progress on every exit, including cancellation and errors.
    try {
        if (showProgress) {
            baseViewModel.progressLiveData.value = true
        }
        // The instance id lookup receives true only for UserType.RETAIL.
        val request = SoftOtpAllocateRequest(
            false,
            viewModel.instanceDataProvider.getInstanceId(viewModel.customerIdProvider.getUserType() == UserType.RETAIL)
        )
        val response = viewModel.softOtpRepository.allocate(request)
        // Confirmation and approval are checked before the status code, so a 2xx response that
        // needs confirmation never reaches the allocate signal.
        when {
            baseViewModel.checkForConfirmation(response) -> {
                baseViewModel.confirmationLiveData.setValue(response)
            }

            baseViewModel.checkForApproval(response) -> {
                baseViewModel.approvalLiveData.setValue(response)
            }

            response.responseCode in 200..399 -> {
                val responseResponse = response.response!! as SoftOtpAllocateResponse
                viewModel.softOtpAllocateSignal.value = responseResponse
            }

            else -> baseViewModel.setErrorLiveData(response)
        }
    } catch (e: CancellationException) {
        // Rethrowing keeps a cancelled coroutine from being reported as an error by the generic
        // catch below.
        throw e
    } catch (e: Throwable) {
        handleAllocateSoftOtpError(baseViewModel, e)
    } finally {
        if (showProgress) {
            baseViewModel.progressLiveData.value = false
        }
    }
}

/**
 * Reads the error body of an HttpException and applies the same confirmation-then-approval order
 * as the success path; an unreadable body or a non-HTTP throwable goes to handleError unchanged.
 */
private fun handleAllocateSoftOtpError(baseViewModel: BaseViewModel, e: Throwable) {
    if (e is HttpException) {
        val response = e.toBaseResponse()
        if (response != null) {
            when {
                baseViewModel.checkForConfirmation(response) -> {
                    baseViewModel.confirmationLiveData.setValue(response)
                }

                baseViewModel.checkForApproval(response) -> {
                    baseViewModel.approvalLiveData.setValue(response)
                }

                else -> baseViewModel.handleError(response)
            }
        } else {
            baseViewModel.handleError(e)
        }
    } else {
        baseViewModel.handleError(e)
    }
}
