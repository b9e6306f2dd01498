/*
 * Loads one consent event's details and lets the user approve or reject it, reporting each outcome
 * to the screen through LiveData. Assigning eventId starts the detail fetch. Its result fills the
 * detail LiveData, the mapped item list, the screen's error state and loadingState. The predicate
 * methods read that loaded EventDetailResponse to decide which actions and the comment field
 * apply. approveEvent and rejectEvent send the decision, send confirmation or approval responses
 * to the shared confirmationLiveData and approvalLiveData, and fire one-shot events whose success
 * screens come from approveSuccessArgs and rejectSuccessArgs.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.consent.overview

import al.com.bkt.localization.R
import al.com.bkt.mobile.data.model.consent.EventDecisionRequest
import al.com.bkt.mobile.data.model.consent.EventDetailResponse
import al.com.bkt.mobile.data.model.consent.UpdateConsentStatusResponse
import al.com.bkt.mobile.data.repository.ConsentRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.EventDetailResponseToConsentOverviewListMapper
import al.com.bkt.mobile.ui.dashboard.notifications.consent.CommentRequireType
import al.com.bkt.mobile.ui.dashboard.notifications.consent.ConsentStatus
import al.com.bkt.mobile.util.StringProvider

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class ConsentOverviewViewModel(
    private val consentRepository: ConsentRepository,
    private val eventDetailMapper: EventDetailResponseToConsentOverviewListMapper,
    private val stringProvider: StringProvider
) : BaseViewModel() {

    /**
     * A non-null assignment launches getEventDetail right away, and assigning the same id again
     * fetches again. Assigning null only clears the field and leaves earlier results in the
     * LiveData.
     */
    var eventId: String? = null
        set(value) {
            field = value
            value?.let { getEventDetail(it) }
        }

    var productName: String? = null
    var readOnlyMode: Boolean = false
    var comment: String? = null
    /**
     * Starts as true so the screen shows loading before the first fetch finishes. Only
     * getEventDetail sets it back to false.
     */
    val loadingState = ObservableBoolean(true)

    /**
     * Each private mutable holder is exposed below as a read-only LiveData, so only this class
     * posts values.
     */
    private val mutableEventDetailLiveData = MutableLiveData<EventDetailResponse>()
    val eventDetailLiveData: LiveData<EventDetailResponse> = mutableEventDetailLiveData
    private val mutableEventDetailItemsLiveData = MutableLiveData<List<ConsentOverviewItem>>()
    val eventDetailItemsLiveData: LiveData<List<ConsentOverviewItem>> = mutableEventDetailItemsLiveData
    private val mutableEventDetailErrorLiveData = MutableLiveData<ErrorViewState>()
    val eventDetailErrorLiveData: LiveData<ErrorViewState> = mutableEventDetailErrorLiveData
    /**
     * Approve and reject outcomes are one-shot events, so the resulting action runs once per
     * success rather than on every new observer.
     */
    private val mutableEventApprovedLiveData = SingleLiveEvent<Unit>()
    val eventApproved: LiveData<Unit> = mutableEventApprovedLiveData
    private val mutableEventRejectedLiveData = SingleLiveEvent<Unit>()
    val eventRejected: LiveData<Unit> = mutableEventRejectedLiveData

    /**
     * The getter rebuilds the arguments on each read. The product name comes from the loaded event
     * detail, or an empty string if nothing has loaded yet, and fills the "productName"
     * placeholder in the message.
     */
    val approveSuccessArgs
        get() = SuccessArgs(
            stringProvider.getLocalizedTextById(R.string.success),
            stringProvider.getLocalizedTextById(
                R.string.event_approve_success_message,
                listOf("productName" to eventDetailLiveData.value?.productName.orEmpty())
            ),
            Animation.SUCCESS,
            stringProvider.getLocalizedTextById(R.string.go_to_my_finance),
            stringProvider.getLocalizedTextById(R.string.return_to_my_consents),
            emptyList(),
            null, null, null, null, null, null, null, null
        )

    /**
     * Built the same way as approveSuccessArgs; only the message resource differs.
     */
    val rejectSuccessArgs
        get() = SuccessArgs(
            stringProvider.getLocalizedTextById(R.string.success),
            stringProvider.getLocalizedTextById(
                R.string.event_reject_success_message,
                listOf("productName" to eventDetailLiveData.value?.productName.orEmpty())
            ),
            Animation.SUCCESS,
            stringProvider.getLocalizedTextById(R.string.go_to_my_finance),
            stringProvider.getLocalizedTextById(R.string.return_to_my_consents),
            emptyList(),
            null, null, null, null, null, null, null, null
        )

    fun approveEvent(id: String) {
        coroutineScope.launch {
            // The cast throws if the body is not an UpdateConsentStatusResponse, and the catch
            // below passes that to handleError. A body with success false shows the generic error
            // instead of firing eventApproved.
            val onSuccess: (BaseResponse<*>) -> Unit = {
                val parsedResponse = it.response as UpdateConsentStatusResponse
                if (parsedResponse.success) mutableEventApprovedLiveData.postValue(Unit)
                else errorLiveData.value = BaseError(errorMessage = stringProvider.genericError)
            }
            try {
                // The finally block clears this flag whatever the outcome, including thrown
                // errors.
                progressLiveData.value = true

                // An approval never carries a comment.
                val response = consentRepository.approveEvent(EventDecisionRequest(id, null))
                // Confirmation and approval are checked before the status code, so a 200 response
                // that needs confirmation is not treated as success.
                when {
                    response.checkForConfirmation() -> {
                        confirmationLiveData.value = response
                    }

                    response.checkForApproval() -> {
                        approvalLiveData.value = response
                    }

                    // For example, 204 or 302 counts as success, while 400 or 500 falls through to
                    // setErrorLiveData.
                    response.responseCode in 200..399 -> {
                        onSuccess(response)
                    }

                    else -> {
                        setErrorLiveData(response)
                    }
                }
            } catch (ex: Throwable) {
                // The error body is turned into a BaseResponse so confirmation and approval flows
                // still work on HTTP errors. If that gives null, the raw exception is handled
                // instead.
                if (ex is HttpException) {
                    val errorResponse = ex.toBaseResponse()
                    if (errorResponse != null) {
                        when {
                            errorResponse.checkForConfirmation() -> {
                                confirmationLiveData.value = errorResponse
                            }

                            errorResponse.checkForApproval() -> {
                                approvalLiveData.value = errorResponse
                            }

                            else -> {
                                handleError(errorResponse)
                            }
                        }
                    } else {
                        handleError(ex)
                    }
                } else {
                    handleError(ex)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun getEventDetail(id: String) {
        coroutineScope.launch {
            // Posts the detail and its mapped items, stops loading, then posts an empty
            // ErrorViewState so any earlier error view is cleared.
            val onSuccess: (BaseResponse<*>) -> Unit = {
                val parsedResponse = it.response as EventDetailResponse

                mutableEventDetailLiveData.postValue(parsedResponse)
                mutableEventDetailItemsLiveData.postValue(eventDetailMapper.map(parsedResponse))
                loadingState.set(false)

                val errorViewState = ErrorViewState(null, null)
                mutableEventDetailErrorLiveData.postValue(errorViewState)
                errorViewState.takeIf { it.isError }
                    ?.let { loadingState.set(false) }
            }

            try {
                // Loading is switched on and the old error is cleared before the request, so a
                // retry starts from a clean screen state.
                loadingState.set(true)
                mutableEventDetailErrorLiveData.postValue(ErrorViewState(null, null))
                val response = consentRepository.getEventDetail(id)
                when (response.responseCode) {
                    in 200..399 -> {
                        onSuccess(response)
                    }

                    else -> {
                        // Here the error state holds the response with no exception. loadingState
                        // is cleared only when isError reports an error; otherwise the screen
                        // stays in loading.
                        val errorViewState = ErrorViewState(response, null)
                        mutableEventDetailErrorLiveData.postValue(errorViewState)
                        errorViewState.takeIf { it.isError }?.let { loadingState.set(false) }
                    }
                }
            } catch (ex: Throwable) {
                if (ex is HttpException) {
                    // 401 and 412 go to the shared error stream instead of the screen's error state
                    if (ex.code() == 401 || ex.code() == 412) {
                        // The HTTP status message and code go into a security-flagged BaseError.
                        // The screen's own error state is not touched.
                        errorLiveData.value = BaseError(errorMessage = ex.message(), errorCode = ex.code(), securityError = true)
                    } else {
                        val response = ex.toBaseResponse()
                        if (response != null) {
                            when {
                                // Only confirmation is checked here, unlike the approve and reject
                                // flows. A response that needs approval ends up in the screen
                                // error state.
                                response.checkForConfirmation() -> {
                                    confirmationLiveData.value = response
                                }
                                else -> {
                                    val errorViewState = ErrorViewState(response, ex)
                                    mutableEventDetailErrorLiveData.postValue(errorViewState)
                                    errorViewState.takeIf { it.isError }
                                        ?.let { loadingState.set(false) }
                                }
                            }
                        } else {
                            // The error body could not be parsed, so the error state is built from
                            // the exception alone.
                            val errorViewState = ErrorViewState(null, ex)
                            mutableEventDetailErrorLiveData.postValue(errorViewState)
                            errorViewState.takeIf { it.isError }
                                ?.let { loadingState.set(false) }
                        }
                    }
                } else {
                    // Failures that are not HTTP errors, such as a failed cast inside onSuccess,
                    // also go to the screen error state rather than to handleError.
                    val errorViewState = ErrorViewState(null, ex)
                    mutableEventDetailErrorLiveData.postValue(errorViewState)
                    errorViewState.takeIf { it.isError }
                        ?.let { loadingState.set(false) }
                }
            }
        }
    }

    /**
     * Null consents give false, but an empty list gives true because all matches vacuously. For
     * example, [ACCEPTED, ACCEPTED] gives true and [ACCEPTED, PENDING] gives false.
     */
    fun hasAllConsentsApproved(response: EventDetailResponse): Boolean {
        return response.consents?.all {
            ConsentStatus.getConsentStatusByValue(it.status.orEmpty()) == ConsentStatus.ACCEPTED
        } ?: false
    }

    /**
     * False for both null and an empty list.
     */
    fun hasConsent(response: EventDetailResponse): Boolean {
        return !response.consents.isNullOrEmpty()
    }

    /**
     * False for null or empty consents. For example, [ACCEPTED, REJECTED] gives true.
     */
    fun hasEventAnyPendingOrRejectedConsent(response: EventDetailResponse): Boolean {
        return response.consents?.any {
            val status = ConsentStatus.getConsentStatusByValue(it.status.orEmpty())
            status == ConsentStatus.PENDING || status == ConsentStatus.REJECTED
        } ?: false
    }

    /**
     * An event with no consents can always be approved. Otherwise every consent must be ACCEPTED,
     * so [ACCEPTED, PENDING] disables approve.
     */
    fun isApproveShouldBeEnabled(response: EventDetailResponse): Boolean {
        return if (hasConsent(response)) {
            hasAllConsentsApproved(response)
        } else {
            true
        }
    }

    fun isCommentMandatory(response: EventDetailResponse): Boolean{
        return CommentRequireType.getEnumByValue(response.commentRequireType.orEmpty()) == CommentRequireType.MANDATORY
    }

    /**
     * An empty string counts as missing, but a comment of only spaces passes this check.
     */
    fun isCommentMandatoryAndEmpty(response: EventDetailResponse, comment: String?) : Boolean{
        return isCommentMandatory(response)  && comment.isNullOrEmpty()
    }

    /**
     * The comment field shows in exactly the cases where reject is enabled.
     */
    fun isCommentShouldShow(response: EventDetailResponse): Boolean {
        return isRejectShouldBeEnabled(response)
    }

    /**
     * An event with no consents can always be rejected. Otherwise at least one consent must be
     * PENDING or REJECTED, so [ACCEPTED, ACCEPTED] disables reject while enabling approve.
     */
    fun isRejectShouldBeEnabled(response: EventDetailResponse): Boolean {
        return if (hasConsent(response)) {
            hasEventAnyPendingOrRejectedConsent(response)
        } else {
            true
        }
    }

    /**
     * Follows the same request and error flow as approveEvent, but sends the given comment as is,
     * including null.
     */
    fun rejectEvent(id: String, comment: String?) {
        coroutineScope.launch {
            // Same check as in approveEvent, but success fires eventRejected.
            val onSuccess: (BaseResponse<*>) -> Unit = {
                val parsedResponse = it.response as UpdateConsentStatusResponse
                if (parsedResponse.success) mutableEventRejectedLiveData.postValue(Unit)
                else errorLiveData.value = BaseError(errorMessage = stringProvider.genericError)
            }
            try {
                progressLiveData.value = true

                val response = consentRepository.rejectEvent(
                    EventDecisionRequest(
                        id = id,
                        comment = comment
                    )
                )
                // As in approveEvent, confirmation and approval take priority over the status code
                // check.
                when {
                    response.checkForConfirmation() -> {
                        confirmationLiveData.value = response
                    }

                    response.checkForApproval() -> {
                        approvalLiveData.value = response
                    }

                    response.responseCode in 200..399 -> {
                        onSuccess(response)
                    }

                    else -> {
                        setErrorLiveData(response)
                    }
                }
            } catch (ex: Throwable) {
                // HTTP errors are parsed for confirmation or approval before falling back to
                // handleError, exactly as in approveEvent.
                if (ex is HttpException) {
                    val errorResponse = ex.toBaseResponse()
                    if (errorResponse != null) {
                        when {
                            errorResponse.checkForConfirmation() -> {
                                confirmationLiveData.value = errorResponse
                            }

                            errorResponse.checkForApproval() -> {
                                approvalLiveData.value = errorResponse
                            }

                            else -> {
                                handleError(errorResponse)
                            }
                        }
                    } else {
                        handleError(ex)
                    }
                } else {
                    handleError(ex)
                }
            } finally {
                // Runs on every exit path, so the progress indicator never stays on after the call
                // ends.
                progressLiveData.value = false
            }
        }
    }
}
