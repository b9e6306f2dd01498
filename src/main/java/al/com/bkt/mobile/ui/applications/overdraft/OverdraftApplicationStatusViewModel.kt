/*
 * Loads one overdraft application's detail through the repository, maps it to an
 * OverdraftStatusModel and publishes it, together with loading, consent and error state, for the
 * status screen to observe. It also sends the customer's decision on a case and delivers the reply
 * as a one-shot event. Confirmation, approval, progress and general errors go to LiveData and
 * helpers inherited from BaseViewModel, while detail-load failures go to this class's own error
 * state. Both requests run in coroutineScope, and each call starts a new coroutine.
 */
package al.com.bkt.mobile.ui.applications.overdraft

import al.com.bkt.mobile.data.model.overdraft.application.OverdraftCustomerDecisionType
import al.com.bkt.mobile.data.model.overdraft.application.OverdraftSendCustomerDecisionRequest
import al.com.bkt.mobile.data.model.overdraft.application.OverdraftSendCustomerDecisionResponse
import al.com.bkt.mobile.data.repository.OverdraftApplicationRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.OverdraftApplicationDetailToStatusModelMapper
import al.com.bkt.mobile.util.Scope
import al.com.bkt.mobile.util.ScopeManager

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class OverdraftApplicationStatusViewModel constructor(
    private val repository: OverdraftApplicationRepository,
    private val mapper: OverdraftApplicationDetailToStatusModelMapper,
    private val scopeManager: ScopeManager
) : BaseViewModel() {

    /**
     * Starts true so that loading shows before the first getApplicationDetail result arrives. The
     * 401 and 412 HTTP paths leave it unchanged.
     */
    val loadingState = ObservableBoolean(true)

    /**
     * Becomes true only after a successful load, when the user has the CONSENTS right and the
     * provider status equals "Pending-GetConsentStatus" exactly.
     */
    val canGoToConsent = ObservableBoolean(false)

    private val applicationDetailData = MutableLiveData<OverdraftStatusModel>()
    val applicationDetailLiveData: LiveData<OverdraftStatusModel> = applicationDetailData

    /**
     * Starts as an ErrorViewState with no response and no throwable, and is reset to that at the
     * start of each load so that an earlier error does not stay on screen.
     */
    private val applicationDetailErrorData = MutableLiveData<ErrorViewState>(ErrorViewState(null, null))
    val applicationDetailErrorLiveData: LiveData<ErrorViewState> = applicationDetailErrorData

    /**
     * A SingleLiveEvent, so each decision response is handled once rather than replayed to new
     * observers.
     */
    private val sendCustomerDecisionResponseEvent = SingleLiveEvent<OverdraftSendCustomerDecisionResponse>()
    val sendCustomerDecisionResponseLiveData: LiveData<OverdraftSendCustomerDecisionResponse> = sendCustomerDecisionResponseEvent

    fun getApplicationDetail(caseId: String) {
        coroutineScope.launch {
            try {
                loadingState.set(true)
                applicationDetailErrorData.setValue(ErrorViewState(null, null))
                val applicationDetailResponse = repository.getApplicationDetail(caseId)
                // Success means the response code parses to an Int between 200 and 399. For
                // example, "204" passes, while "404" or a null code falls to the run branch below.
                // A non-numeric code makes toInt throw, and that exception is handled as a
                // non-HTTP failure.
                applicationDetailResponse.responseCode?.toInt()?.takeIf { it in 200..399 }?.also {
                    // The body is asserted to be non-null. A null body throws here and is reported
                    // through the generic throwable path below.
                    val applicationDetail = applicationDetailResponse.response!!
                    val applicationStatusModel = mapper.map(applicationDetail)
                    applicationDetailData.setValue(applicationStatusModel)
                    loadingState.set(false)
                    canGoToConsent.set(scopeManager.hasRight(Scope.CONSENTS) && applicationDetail.statusOfProvider == "Pending-GetConsentStatus")
                    ErrorViewState(null, null).also {
                        if (it.isError()) {
                            applicationDetailErrorData.setValue(it)
                            loadingState.set(false)
                        }
                    }
                } ?: run {
                    // Builds the error from the unsuccessful response without a throwable. It is
                    // published only when isError reports true.
                    ErrorViewState(applicationDetailResponse, null).also {
                        if (it.isError()) {
                            applicationDetailErrorData.setValue(it)
                            loadingState.set(false)
                        }
                    }
                }
            } catch (throwable: Throwable) {
                when (throwable) {
                    is HttpException -> when {
                        // A 401 or 412 response goes to the inherited errorLiveData instead of the
                        // screen's error state, so loadingState is not cleared.
                        throwable.code() in listOf(401, 412) -> errorLiveData.setValue(
                            BaseError(
                                errorMessage = throwable.message(),
                                errorCode = throwable.code()
                            )
                        )
                        else -> throwable.toBaseResponse()?.also { baseResponse ->
                            when {
                                // A response that needs confirmation ends loading and goes to
                                // confirmationLiveData instead of being shown as an error.
                                checkForConfirmation(baseResponse) -> {
                                    loadingState.set(false)
                                    confirmationLiveData.setValue(baseResponse)
                                }
                                else -> ErrorViewState(baseResponse, throwable).also {
                                    if (it.isError()) {
                                        applicationDetailErrorData.setValue(it)
                                        loadingState.set(false)
                                    }
                                }
                            }
                        } ?: run {
                            // When the HTTP error body cannot be converted to a base response, the
                            // error is built from the exception alone.
                            ErrorViewState(null, throwable).also {
                                if (it.isError()) {
                                    applicationDetailErrorData.setValue(it)
                                    loadingState.set(false)
                                }
                            }
                        }
                    }
                    else -> ErrorViewState(null, throwable).also {
                        if (it.isError()) {
                            applicationDetailErrorData.setValue(it)
                            loadingState.set(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the case id together with the decision type's code. Progress is shown through the
     * inherited progressLiveData and cleared in finally whatever the outcome.
     */
    fun sendCustomerDecision(caseId: String, type: OverdraftCustomerDecisionType) {
        coroutineScope.launch {
            try {
                progressLiveData.setValue(true)
                val baseResponse =
                    repository.sendCustomerDecision(OverdraftSendCustomerDecisionRequest(caseId, type.code))
                // Confirmation is checked before approval and both before the status code, so a
                // response matching both checks goes only to confirmationLiveData.
                when {
                    checkForConfirmation(baseResponse) -> confirmationLiveData.setValue(baseResponse)
                    checkForApproval(baseResponse) -> approvalLiveData.setValue(baseResponse)
                    else -> when (baseResponse.responseCode?.toInt()) {
                        in 200..399 -> sendCustomerDecisionResponseEvent.setValue(baseResponse.response!!)
                        else -> setErrorLiveData(baseResponse)
                    }
                }
            } catch (throwable: Throwable) {
                // HTTP error bodies get the same confirmation and approval checks. An
                // unconvertible body or any other exception is passed to handleError.
                when (throwable) {
                    is HttpException -> throwable.toBaseResponse()?.also { baseResponse ->
                        when {
                            checkForConfirmation(baseResponse) -> confirmationLiveData.setValue(baseResponse)
                            checkForApproval(baseResponse) -> approvalLiveData.setValue(baseResponse)
                            else -> handleError(baseResponse)
                        }
                    } ?: handleError(throwable)
                    else -> handleError(throwable)
                }
            } finally {
                // The qualified this selects the view model's inherited progressLiveData from
                // inside the coroutine.
                this@OverdraftApplicationStatusViewModel.progressLiveData.setValue(false)
            }
        }
    }

    /**
     * Returns false on every call, whatever the loaded detail or state.
     */
    fun isCustomerDecisionNeeded(): Boolean {
        return false
    }

    companion object
}
