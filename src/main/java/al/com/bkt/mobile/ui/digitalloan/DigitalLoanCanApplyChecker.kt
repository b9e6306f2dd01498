/*
 * Decides whether the user may apply for a digital loan and publishes the answer as a single-shot
 * event. Without the APPLY_FOR_LOAN right it answers false at once, with no network call.
 * Otherwise it calls the repository in a coroutine and posts the response's canApply flag. Failed
 * responses and exceptions post false when ErrorViewState counts them as errors. HTTP 401/412
 * errors and responses that need confirmation go to the base view model's shared error and
 * confirmation streams instead.
 */
package al.com.bkt.mobile.ui.digitalloan

import al.com.bkt.mobile.data.model.dashboard.DigitalLoanCanApplyResponse
import al.com.bkt.mobile.data.repository.LoanRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.util.Scope
import al.com.bkt.mobile.util.ScopeManager
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class DigitalLoanCanApplyChecker(
    private val repository: LoanRepository,
    private val scopeManager: ScopeManager
) : BaseViewModel() {
    private val canApplyEvent = SingleLiveEvent<Boolean>()
    val canApplyLiveData: LiveData<Boolean> get() = canApplyEvent

    fun checkIfCanApply() {
        if (!scopeManager.hasRight(Scope.APPLY_FOR_LOAN)) {
            // Set synchronously here, whereas the coroutine paths below use postValue.
            canApplyEvent.value = false
            return
        }
        coroutineScope.launch {
            try {
                val response = repository.canApply()
                val responseCode = response.responseCode
                if (responseCode != null) {
                    // Codes from 200 up to 399 count as success
                    if (responseCode.toInt() in 200 until 400) {
                        // Expects a successful code to carry a non-null
                        // DigitalLoanCanApplyResponse body. A null or differently typed body
                        // throws here and ends up in the non-HTTP branch of the catch block.
                        val canApplyResponse = response.response!! as DigitalLoanCanApplyResponse
                        canApplyEvent.postValue(canApplyResponse.canApply)
                        if (ErrorViewState(null, null).isError) {
                            canApplyEvent.postValue(false)
                        }
                    } else if (ErrorViewState(response, null).isError) {
                        canApplyEvent.postValue(false)
                    }
                } else if (ErrorViewState(response, null).isError) {
                    canApplyEvent.postValue(false)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // Unauthorized and precondition failures go to the shared error handling
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code(), securityError = true)
                        return@launch
                    }
                    // Other HTTP errors have their error body parsed into a response. A
                    // confirmation request is checked before any false answer is posted.
                    val response = e.toBaseResponse()
                    if (response != null) {
                        if (checkForConfirmation(response)) {
                            confirmationLiveData.value = response
                            return@launch
                        }
                        if (ErrorViewState(response, e).isError) {
                            canApplyEvent.postValue(false)
                        }
                    } else if (ErrorViewState(null, e).isError) {
                        canApplyEvent.postValue(false)
                    }
                } else if (ErrorViewState(null, e).isError) {
                    canApplyEvent.postValue(false)
                }
            }
        }
    }
}
