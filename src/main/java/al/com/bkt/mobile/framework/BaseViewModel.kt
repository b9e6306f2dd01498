package al.com.bkt.mobile.framework

import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Base of every view model: progress, error, confirmation and approval signals for the screen,
 * and the helpers that run a request with them.
 */
abstract class BaseViewModel : ViewModel() {

    val coroutineScope: CoroutineScope
        get() = viewModelScope

    val exceptionHandler = CoroutineExceptionHandler { _, throwable -> handleError(throwable) }

    val progressLiveData = MutableLiveData<Boolean>()

    val errorLiveData = MutableLiveData<BaseError>()

    val confirmationLiveData = MutableLiveData<BaseResponse<*>>()

    val approvalLiveData = MutableLiveData<BaseResponse<*>>()

    private var searchScope: CoroutineScope? = null

    /**
     * A child of viewModelScope for the pages of one search; the previous search's scope is
     * cancelled, so its cached pager stops.
     */
    protected fun newSearchScope(): CoroutineScope {
        searchScope?.cancel()
        return CoroutineScope(viewModelScope.coroutineContext + SupervisorJob(viewModelScope.coroutineContext[Job]))
            .also { searchScope = it }
    }

    fun checkForConfirmation(response: BaseResponse<*>): Boolean =
        response.responseCode == CONFIRMATION_CODE && response.responseType == CONFIRMATION_TYPE

    fun checkForApproval(response: BaseResponse<*>): Boolean =
        response.responseType == APPROVAL_TYPE

    fun setErrorLiveData(response: BaseResponse<*>) {
        val code = response.responseCode
        errorLiveData.value = BaseError(
            null,
            response.responseMessage.orEmpty(),
            code,
            code == 401 || code == 412
        )
    }

    fun handleError(response: BaseResponse<*>) {
        setErrorLiveData(response)
    }

    // The same checks called on the response or throwable itself (response.checkForConfirmation()).
    @JvmName("checkResponseForConfirmation")
    fun BaseResponse<*>.checkForConfirmation(): Boolean = checkForConfirmation(this)

    @JvmName("checkResponseForApproval")
    fun BaseResponse<*>.checkForApproval(): Boolean = checkForApproval(this)

    @JvmName("setResponseErrorLiveData")
    fun BaseResponse<*>.setErrorLiveData() = setErrorLiveData(this)

    @JvmName("handleResponseError")
    fun BaseResponse<*>.handleError() = handleError(this)

    @JvmName("handleThrowableError")
    fun Throwable.handleError() = handleError(this)

    fun showProgress() {
        progressLiveData.value = true
    }

    fun hideProgress() {
        progressLiveData.value = false
    }

    /**
     * Shows the error unless [showError] is false; [onError] gets the throwable first either way.
     * A cancelled coroutine is not an error.
     */
    fun handleError(throwable: Throwable, onError: ((Any?) -> Unit)? = null, showError: Boolean = true) {
        if (throwable is CancellationException) return
        onError?.invoke(throwable)
        if (!showError) return
        errorLiveData.value = when (throwable) {
            is HttpException -> throwable.toBaseResponse()?.let { response ->
                BaseError(
                    null,
                    response.responseMessage.orEmpty(),
                    response.responseCode ?: throwable.code(),
                    throwable.code() == 401 || throwable.code() == 412
                )
            } ?: BaseError(
                null,
                throwable.message(),
                throwable.code(),
                throwable.code() == 401 || throwable.code() == 412
            )
            is SocketTimeoutException -> BaseError(
                al.com.bkt.localization.R.string.error_title_time_out,
                throwable.message.orEmpty()
            )
            is IOException -> BaseError(
                al.com.bkt.localization.R.string.error_title_connection_lost,
                ""
            )
            else -> BaseError(null, throwable.message.orEmpty())
        }
    }

    /**
     * Waits for one of several loads started together; a failure goes to [onError] (with the error
     * body's response when there is one) or, without it, to [handleError].
     */
    suspend fun errorHandlingDeferred(
        deferred: Deferred<*>,
        onError: ((BaseResponse<*>?, Throwable?) -> Unit)? = null
    ) {
        try {
            deferred.await()
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            if (onError != null) onError((throwable as? HttpException)?.toBaseResponse(), throwable)
            else handleError(throwable)
        }
    }

    /**
     * Runs [block] with progress; anything it throws goes to [handleError].
     */
    fun handleAsync(showProgress: Boolean = true, block: suspend () -> Unit) {
        coroutineScope.launch {
            HandleAsyncWork(showProgress, this@BaseViewModel, block).run()
        }
    }

    /**
     * Runs [block] with progress; a failure is handed to [onError] as an [ErrorViewState]
     * instead of the error dialog.
     */
    fun handleAsyncAndError(
        showProgress: Boolean = true,
        onError: (ErrorViewState) -> Unit,
        block: suspend () -> Unit
    ) {
        coroutineScope.launch {
            HandleAsyncCompletion(showProgress, this@BaseViewModel, block) { response, reason ->
                if (response != null || reason != null) onError(ErrorViewState(response, reason))
            }.run()
        }
    }

    /**
     * Runs [request]; a 2xx/3xx payload goes to [onSuccess]. [onError] is called after every
     * request: with (null, null) after a success, else with the error response and/or throwable.
     * With [postUnauthorized], a 401/412 goes to [errorLiveData] instead.
     */
    fun <T> handleAsyncAndError(
        showProgress: Boolean = true,
        request: suspend () -> BaseResponse<T>?,
        postUnauthorized: Boolean = true,
        onSuccess: (T) -> Unit,
        onError: (BaseResponse<*>?, Throwable?) -> Unit
    ) {
        coroutineScope.launch {
            HandleAsyncAndErrorWork(showProgress, this@BaseViewModel, request, postUnauthorized, onError, onSuccess).run()
        }
    }

    /**
     * Like [handleAsyncAndError], but a confirmation request goes to [confirmationLiveData] and
     * [onError] is called only on a failure.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> handleAsyncAndErrorIf(
        showProgress: Boolean = true,
        request: suspend () -> BaseResponse<T>,
        handleError: Boolean = true,
        onSuccess: (T) -> Unit,
        onError: (BaseResponse<*>?, Throwable?) -> Unit
    ) {
        coroutineScope.launch {
            handleAsyncAndErrorIfBody(
                showProgress,
                request,
                handleError,
                { response, reason -> if (response != null || reason != null) onError(response, reason) },
                { data -> onSuccess(data as T) }
            )
        }
    }

    companion object {
        const val CONFIRMATION_CODE = 1517
        const val CONFIRMATION_TYPE = "ConfirmationRequired"
        const val APPROVAL_TYPE = "ApprovalRequired"
    }
}

/**
 * Waits for the given delay, then executes the request if it is still allowed
 * and reports the outcome through [onResult] instead of the global error handling.
 *
 * @param delayMillis Delay before executing the request.
 * @param isAllowed Predicate to check if the request is still allowed.
 * @param showProgress If true, shows loading indicator.
 * @param request Function to build the request.
 * @param handleUnauthorized If true, handles 401/412 errors globally.
 * @param onResult Callback for response.
 * @param onData Callback for successful data.
 */
suspend fun BaseViewModel.handleAsyncBounceAndError(
    delayMillis: Long,
    isAllowed: () -> Boolean,
    showProgress: Boolean,
    request: suspend () -> Any,
    handleUnauthorized: Boolean,
    onResult: (BaseResponse<*>?, Throwable?) -> Unit,
    onData: (Any) -> Unit
) {
    try {
        // Cancellation during the delay throws and is rethrown below without reaching onResult.
        delay(delayMillis)
        // Returning here skips the request, but the finally block still clears progress when
        // showProgress is set.
        if (!isAllowed()) return
        if (showProgress) progressLiveData.value = true
        // A non-BaseResponse result fails this cast and is reported as onResult(null, e).
        val response = request() as BaseResponse<*>
        handleBounceResponse(response, onResult, onData)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        handleBounceFailure(e, handleUnauthorized, onResult)
    } finally {
        if (showProgress) progressLiveData.value = false
    }
}

/**
 * Handles successful response in bounce-back flow.
 */
private fun BaseViewModel.handleBounceResponse(
    response: BaseResponse<*>,
    onResult: (BaseResponse<*>?, Throwable?) -> Unit,
    onData: (Any) -> Unit
) {
    // A null responseCode is outside the range, so the body is passed to onResult as an error.
    if (response.responseCode in 200..399) {
        // A missing payload throws here and is reported through the failure path
        onData(response.response!!)
        // Both arguments null signals success to the caller.
        onResult(null, null)
    } else {
        onResult(response, null)
    }
}

/**
 * Handles failure in bounce-back flow.
 */
private fun BaseViewModel.handleBounceFailure(
    e: Throwable,
    handleUnauthorized: Boolean,
    onResult: (BaseResponse<*>?, Throwable?) -> Unit
) {
    if (e is HttpException) {
        // These codes go only to errorLiveData; onResult is not called.
        if ((e.code() == 401 || e.code() == 412) && handleUnauthorized) {
            errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code())
        } else {
            val error = e.toBaseResponse()
            if (error != null) {
                // Confirmation requests go to confirmationLiveData instead of onResult.
                if (checkForConfirmation(error)) {
                    confirmationLiveData.value = error
                } else {
                    onResult(error, e)
                }
            } else {
                onResult(null, e)
            }
        }
    } else {
        onResult(null, e)
    }
}

/**
 * Executes a request with a specific error code handler.
 *
 * @param showProgress If true, shows loading indicator.
 * @param request Function to build the request.
 * @param handleUnauthorized If true, handles 401/412 errors globally.
 * @param onData Callback for successful data.
 * @param errorCode Specific error code to handle in [onResult].
 * @param onResult Callback for errors with [errorCode].
 */
suspend fun BaseViewModel.handleAsyncWithInterceptorResponseErrorCode(
    showProgress: Boolean,
    request: suspend () -> Any,
    handleUnauthorized: Boolean,
    onData: (Any) -> Unit,
    errorCode: Int,
    onResult: (BaseResponse<*>) -> Unit
) {
    try {
        if (showProgress) progressLiveData.value = true
        // A non-BaseResponse result fails this cast and goes to handleError.
        val response = request() as BaseResponse<*>
        handleInterceptorResponse(response, onData)
    } catch (e: Throwable) {
        handleInterceptorFailure(e, handleUnauthorized, errorCode, onResult)
    } finally {
        if (showProgress) progressLiveData.value = false
    }
}

/**
 * Handles a completed response: confirmation request, successful data or error.
 */
private fun BaseViewModel.handleInterceptorResponse(
    response: BaseResponse<*>,
    onData: (Any) -> Unit
) {
    // A confirmation request goes to confirmationLiveData, never to onData.
    if (checkForConfirmation(response)) {
        confirmationLiveData.value = response
    } else if (response.responseCode in 200..399) {
        // A missing payload throws here and is reported through the failure path
        onData(response.response!!)
    } else {
        // Error codes in a completed body, including a null code, never reach onResult.
        setErrorLiveData(response)
    }
}

/**
 * Handles failure, passing [onResult] only if response code matches [errorCode].
 */
private fun BaseViewModel.handleInterceptorFailure(
    e: Throwable,
    handleUnauthorized: Boolean,
    errorCode: Int,
    onResult: (BaseResponse<*>) -> Unit
) {
    if (e is HttpException) {
        if ((e.code() == 401 || e.code() == 412) && handleUnauthorized) {
            errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code())
        } else {
            val error = e.toBaseResponse()
            if (error != null) {
                when {
                    // Checked first, so a matching errorCode wins over the 401 and confirmation
                    // branches; with errorCode 401, a 401 body goes to onResult.
                    error.responseCode == errorCode -> onResult(error)
                    // A 401 body is treated as a plain error, skipping the confirmation check.
                    error.responseCode == 401 -> handleError(error)
                    checkForConfirmation(error) -> confirmationLiveData.value = error
                    else -> handleError(error)
                }
            } else {
                handleError(e)
            }
        }
    } else {
        handleError(e)
    }
}
