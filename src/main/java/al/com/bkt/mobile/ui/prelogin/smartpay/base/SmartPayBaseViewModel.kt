/*
 * Base view model that runs calls in coroutineScope and shows progressLiveData while each call
 * runs. A 403 error body is routed to fullAuthEvent with the caller's doAfterAuth, and
 * SmartPayBaseFragment observes that event to open authentication and later run doAfterAuth. HTTP
 * 401 and 412 exceptions go straight to errorLiveData. Other failures go to the caller's error
 * callback or to handleError, except responses that checkForConfirmation flags, which go to
 * confirmationLiveData.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.base

import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

abstract class SmartPayBaseViewModel: BaseViewModel() {

    internal val fullAuthEvent = SingleLiveEvent<(() -> Unit)?>()
    private val launchLoginLiveData: LiveData<(() -> Unit)?> get() = fullAuthEvent
    /**
     * Read-only view of fullAuthEvent; the value is the action to rerun after authentication, or
     * null.
     */
    val launchLoginForFullAuth: LiveData<(() -> Unit)?> get() = launchLoginLiveData

    /**
     * Method used to asynchronously execute method either by error-level or successful response!
     */
    fun <T> handleAsyncAndErrorWithCheckingAuth(execute: suspend () -> BaseResponse<T>, result: (T) -> Unit, error: (BaseResponse<*>?, Throwable?) -> Unit, showProgress: Boolean = true, doAfterAuth: (() -> Unit)? = null) {
        coroutineScope.launch {
            try {
                if (showProgress) progressLiveData.value = true

                val res = execute()
                // Status 200..399 counts as success; for example, a 404 returned without an
                // exception goes to error(res, null).
                if (res.responseCode !in 200..399) {
                    error(res, null)
                } else {
                    // A null response or an exception thrown by result is caught below and
                    // reported as error(null, throwable).
                    result(res.response!!)
                    // Callers receive error(null, null) after every success, so they must treat
                    // two nulls as "no error".
                    error(null, null)
                }
            }
            catch (throwable: Throwable) {
                if(throwable is HttpException) {
                    // These two codes skip body parsing and carry only the HTTP status and
                    // message.
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value = BaseError(errorCode = throwable.code(), errorMessage = throwable.message())
                    } else {
                        throwable.toBaseResponse()?.let {
                            // Full authentication required; doAfterAuth runs after it succeeds
                            if (it.responseCode == 403) {
                                // postValue delivers later on the main thread; if several values
                                // are posted before that, only the last is delivered.
                                fullAuthEvent.postValue(doAfterAuth)
                            } else {
                                if (checkForConfirmation(it)) {
                                    confirmationLiveData.value = it
                                }
                                else {
                                    error(it, throwable)
                                }
                            }
                        } ?: error(null, throwable)
                    }
                } else {
                    // Non-HTTP failures, including ones raised inside result, reach the callback
                    // with no parsed response.
                    error(null, throwable)
                }
            } finally {
                if (showProgress) progressLiveData.value = false
            }
        }
    }

    /**
     * Method used to asynchronously execute method only by successful response!
     */
    fun <T> handleAsyncWithCheckingAuth(execute: suspend () -> BaseResponse<T>, result: (T) -> Unit, showProgress: Boolean = true, doAfterAuth: (() -> Unit)? = null) {
        coroutineScope.launch {
            try {
                if (showProgress) progressLiveData.value = true

                val res = execute()

                // Unlike the method above, the confirmation check runs before the status check, so
                // a flagged response never reaches setErrorLiveData.
                if (checkForConfirmation(res)) {
                    confirmationLiveData.value = res
                } else {
                    if (res.responseCode !in 200..399) {
                        setErrorLiveData(res)
                    } else {
                        result(res.response!!)
                    }
                }
            }
            catch (throwable: Throwable) {
                if(throwable is HttpException) {
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value = BaseError(errorCode = throwable.code(), errorMessage = throwable.message())
                    } else {
                        throwable.toBaseResponse()?.let {
                            // Full authentication required; doAfterAuth runs after it succeeds
                            if (it.responseCode == 403) {
                                fullAuthEvent.postValue(doAfterAuth)
                            } else {
                                if (it.responseCode == 401) {
                                    handleError(it)
                                }
                                else if (checkForConfirmation(it)) {
                                    confirmationLiveData.value = it
                                }
                                else {
                                    handleError(it)
                                }
                            }
                        } ?: handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            } finally {
                // Runs on every path, including the 403 path, so progress is hidden before the
                // authentication screen returns.
                if (showProgress) progressLiveData.value = false
            }
        }
    }
}
