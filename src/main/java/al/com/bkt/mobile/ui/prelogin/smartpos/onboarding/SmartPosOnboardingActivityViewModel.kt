/*
 * Sends the smart POS authentication call and turns its outcome into one-shot events for the
 * onboarding screen. On success it marks the instance as smart POS, stores the access token and
 * signals that authentication is valid. Otherwise it signals an error or passes the failure to the
 * base class's error or confirmation channels. clearToken removes the stored token once the screen
 * is done.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.onboarding

import al.com.bkt.mobile.auth.ui.UserType
import al.com.bkt.mobile.auth.util.HeaderProvider
import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import al.com.bkt.mobile.data.model.login.OtpValidateResponse
import al.com.bkt.mobile.data.model.smartpos.AuthenticateRequest
import al.com.bkt.mobile.data.repository.SmartPosRepository
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class SmartPosOnboardingActivityViewModel(
    private val repository: SmartPosRepository,
    private val instanceDataProvider: InstanceDataProvider,
    private val tokenProvider: TokenProvider,
    private val headerProvider: HeaderProvider
) : BaseViewModel() {

    private val authenticationValidSource = SingleLiveEvent<Unit>()
    val authenticationValidEvent: LiveData<Unit> get() = authenticationValidSource

    private val authenticationErrorSource = SingleLiveEvent<Unit>()
    val authenticationErrorEvent: LiveData<Unit> get() = authenticationErrorSource


    fun authenticate() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // The public headers are extended with a corporate Medium entry, and the instance
                // id is sent in the request body.
                val response = repository.authenticate(
                    headerProvider.publicHeaders() + ("Medium" to UserType.CORPORATE.code),
                    AuthenticateRequest(instanceDataProvider.getInstanceId(false)),
                )
                // Any code from 200 to 399 counts as success, so 302 stores a token while 400
                // sends an error event.
                if (response.responseCode in 200..399) {
                    // A body of another type throws here, falls into the catch and ends as an
                    // error event.
                    val data = response.response as OtpValidateResponse
                    instanceDataProvider.activateSmartPos()
                    tokenProvider.putAccessToken(data.accessToken)
                    authenticationValidSource.value = Unit
                } else {
                    authenticationErrorSource.value = Unit
                }
            } catch (e: Throwable) {
                // A 401 or 412 skips the error event and goes to the base error channel with the
                // HTTP message and code.
                if (e is HttpException && (e.code() == 401 || e.code() == 412)) {
                    errorLiveData.value = BaseError(null, e.message(), e.code(), true)
                } else if (e is HttpException) {
                    // Other HTTP failures go to the confirmation channel when the parsed body
                    // passes checkForConfirmation; a body that cannot be parsed, or an ordinary
                    // failure, becomes an error event.
                    val errorResponse = e.toBaseResponse()
                    if (errorResponse != null && checkForConfirmation(errorResponse)) {
                        confirmationLiveData.value = errorResponse
                    } else {
                        authenticationErrorSource.value = Unit
                    }
                } else {
                    authenticationErrorSource.value = Unit
                }
            } finally {
                // This runs on every path, so the progress indicator is always turned off again.
                progressLiveData.value = false
            }
        }
    }

    fun clearToken() {
        tokenProvider.removeAccessToken()
    }
}
