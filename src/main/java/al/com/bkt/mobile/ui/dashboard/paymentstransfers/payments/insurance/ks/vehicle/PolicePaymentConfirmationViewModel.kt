/*
 * Sends the vehicle insurance payment through the uniref repository and turns the outcome into
 * state on the base view model. The progress flag stays on for the whole call. The response, or
 * the body recovered from an HTTP error, is first checked for a confirmation or approval step,
 * then sorted into success or error by its code.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.vehicle

import al.com.bkt.mobile.data.model.insurance.ks.TplKosovoExecuteRequest
import al.com.bkt.mobile.data.model.insurance.ks.TplKosovoExecuteResponse
import al.com.bkt.mobile.data.repository.UnirefRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent

import kotlinx.coroutines.launch

import retrofit2.HttpException

class PolicePaymentConfirmationViewModel(private val unirefRepository: UnirefRepository) : BaseViewModel() {

    /**
     * Carries the executed payment response to the fragment, which navigates to the success screen
     * when it fires.
     */
    val successEvent = SingleLiveEvent<TplKosovoExecuteResponse>()

    fun executePayment(tplKosovoExecuteRequest: TplKosovoExecuteRequest) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val response = unirefRepository.executeUnirefTpl(tplKosovoExecuteRequest)

                // Confirmation and approval are checked before the response code, so a response
                // that needs either step never reaches the code check.
                when {
                    checkForConfirmation(response) -> confirmationLiveData.value = response
                    checkForApproval(response) -> approvalLiveData.value = response
                    else -> {
                        val responseCode = response.responseCode
                        // For example, a code of 201 reaches the success event, while 404 or a
                        // null code both go to setErrorLiveData.
                        if (responseCode != null) {
                            // Any 2xx or 3xx response code counts as success
                            if (responseCode.toInt() in 200 until 400) {
                                successEvent.value = response.response!! as TplKosovoExecuteResponse
                            } else {
                                setErrorLiveData(response)
                            }
                        } else {
                            setErrorLiveData(response)
                        }
                    }
                }
            } catch (e: Throwable) {
                // An HTTP error whose body converts to a base response gets the same confirmation
                // and approval routing as a normal response. Any other throwable goes straight to
                // handleError.
                if (e is HttpException) {
                    val errorResponse = e.toBaseResponse()
                    if (errorResponse != null) {
                        when {
                            checkForConfirmation(errorResponse) -> confirmationLiveData.value = errorResponse
                            checkForApproval(errorResponse) -> approvalLiveData.value = errorResponse
                            else -> handleError(errorResponse)
                        }
                    } else {
                        handleError(e)
                    }
                } else {
                    handleError(e)
                }
            } finally {
                // Runs after success, error and exception alike, so the progress flag is cleared
                // in every case.
                progressLiveData.value = false
            }
        }
    }
}
