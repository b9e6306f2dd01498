/*
 * Sends the close-deposit request and routes its outcome into LiveData that the fragment observes.
 * If the agreement flag is false, an error is posted and no request is made. Otherwise a coroutine
 * shows progress, calls the repository, and sorts the response into confirmation, approval,
 * success or error. HTTP failures are parsed and sorted the same way, minus the success case.
 */
package al.com.bkt.mobile.ui.deposit.currentdeposits.close

import al.com.bkt.mobile.data.model.deposit.CloseDepositAccountRequest
import al.com.bkt.mobile.data.repository.DepositRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.util.StringProvider
import kotlinx.coroutines.launch
import retrofit2.HttpException

class CloseDepositViewModel(
    val stringProvider: StringProvider,
    private val repository: DepositRepository,
) : BaseViewModel() {

    /**
     * Fires once per plain success and carries no data.
     */
    val navigateToSuccessLiveEvent = SingleLiveEvent<Unit>()

    fun closeDeposit(agreementStatus: Boolean, depositContract: String) {
        if (agreementStatus) {
            coroutineScope.launch {
                try {
                    progressLiveData.value = true
                    val response =
                        repository.closeDepositAccount(CloseDepositAccountRequest(depositContract))
                    // The order matters here: confirmation and approval are checked before the
                    // status code, so such a response is routed there even with a 2xx code. For
                    // example, "200" and "399" count as success, "400" falls to setErrorLiveData,
                    // and a null code is not in the range, so it is treated as an error.
                    when {
                        checkForConfirmation(response) -> confirmationLiveData.value = response
                        checkForApproval(response) -> approvalLiveData.value = response
                        response.responseCode?.toInt() in 200..399 -> {
                            val deposits = response.response
                            navigateToSuccessLiveEvent.call()
                        }
                        else -> setErrorLiveData(response)
                    }
                } catch (httpError: Throwable) {
                    // Only an HttpException whose body converts to a base response can reach
                    // confirmation or approval; any other failure goes straight to handleError.
                    if (httpError is HttpException) {
                        val baseResponse = httpError.toBaseResponse()
                        if (baseResponse != null) {
                            when {
                                checkForConfirmation(baseResponse) -> confirmationLiveData.value =
                                    baseResponse
                                checkForApproval(baseResponse) -> approvalLiveData.value =
                                    baseResponse
                                else -> handleError(baseResponse)
                            }
                        } else
                            handleError(httpError)
                    } else
                        handleError(httpError)
                } finally {
                    // Runs on every path, errors included, so the progress indicator is always
                    // cleared.
                    progressLiveData.value = false
                }
            }
        } else errorLiveData.value =
            BaseError(errorMessage = stringProvider.pleaseAcceptAgreementText)
    }
}
