/*
 * Decides whether the user may start an overdraft application and publishes the answer as a
 * Boolean event. checkIfCanApply first checks the OVERDRAFT_APPLICATION scope locally; without it,
 * false is posted at once and no request is made. With it, a coroutine asks the repository, and a
 * 200–399 response yields true only if the server allows it and the token body reports idExpired
 * as false. Confirmation requests go to confirmationLiveData, 401/412 failures go to errorLiveData
 * or handleError, and other failures post false when their ErrorViewState reports an error.
 */
package al.com.bkt.mobile.ui.overdraft.application

import al.com.bkt.mobile.auth.util.JWTUtil
import al.com.bkt.mobile.data.model.overdraft.application.OverdraftApplicationCanApplyResponse
import al.com.bkt.mobile.data.repository.OverdraftApplicationRepository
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

class OverdraftApplicationCanApplyChecker(
    private val repository: OverdraftApplicationRepository,
    private val scopeManager: ScopeManager,
    private val jwtUtil: JWTUtil
) : BaseViewModel() {
    private val canApplyEvent = SingleLiveEvent<Boolean>()
    /**
     * Callers get this read-only LiveData view, so only this class can post values to the event.
     */
    val canApplyLiveData: LiveData<Boolean> = canApplyEvent

    fun checkIfCanApply() {
        val canApply = scopeManager.hasRight(Scope.OVERDRAFT_APPLICATION)
        if (!canApply) canApplyEvent.postValue(false)
        if (canApply) {
            val showProgress = false
            val handleUnauthorized = true
            coroutineScope.launch {
                try {
                    if (showProgress) progressLiveData.value = true
                    val result = repository.canApply()
                    when {
                        // The server asks the user to confirm before going on
                        checkForConfirmation(result) -> confirmationLiveData.value = result
                        result.responseCode in 200..399 -> {
                            val response = result.response as OverdraftApplicationCanApplyResponse
                            val canApplyValue =
                                response.canApply && jwtUtil.getTokenBody()?.idExpired == false
                            canApplyEvent.postValue(canApplyValue)
                            if (ErrorViewState(null, null).isError) canApplyEvent.postValue(false)
                        }
                        else -> if (ErrorViewState(result, null).isError)
                            canApplyEvent.postValue(false)
                    }
                } catch (throwable: Throwable) {
                    when {
                        // A 401 or 412 goes straight to errorLiveData with the HTTP message and
                        // code, before any attempt to turn the response into a BaseResponse.
                        throwable is HttpException && (throwable.code() == 401 || throwable.code() == 412) && handleUnauthorized -> {
                            errorLiveData.value = BaseError(errorMessage = throwable.message(), errorCode = throwable.code())
                        }
                        throwable is HttpException -> {
                            // A null result here means the error could not be converted, so that
                            // case builds its ErrorViewState from the throwable alone.
                            val error = throwable.toBaseResponse()
                            when {
                                error == null -> if (ErrorViewState(null, throwable).isError)
                                    canApplyEvent.postValue(false)
                                (error.responseCode == 401 || throwable.code() == 412) && handleUnauthorized -> handleError(error)
                                checkForConfirmation(error) -> confirmationLiveData.value = error
                                else -> if (ErrorViewState(error, throwable).isError)
                                    canApplyEvent.postValue(false)
                            }
                        }
                        else -> if (ErrorViewState(null, throwable).isError)
                            canApplyEvent.postValue(false)
                    }
                } finally {
                    if (showProgress) progressLiveData.value = false
                }
            }
        }
    }
}
