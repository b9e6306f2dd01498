/*
 * Drives a deep-link flow in three stages: a public pre-login template fetched by communication
 * id, a post-login template fetched once signed in, and execution of that template's first action.
 * Each call runs in coroutineScope, toggles progressLiveData, and reports its outcome on its own
 * LiveData, with errors and expiry sent as one-shot SingleLiveEvent values. A 401 on the pre-login
 * call starts makeHandshake, which resets tokens and, on success, repeats the fetch with the
 * loader shown. executePayment reads the template stored by getPostLoginTemplate, so it only has
 * data to send after that call has succeeded.
 */
package al.com.bkt.mobile.ui.deeplink

import al.com.bkt.mobile.auth.ui.UserType
import al.com.bkt.mobile.auth.util.AuthStringProvider
import al.com.bkt.mobile.auth.util.HeaderProvider
import al.com.bkt.mobile.data.model.deeplink.PostLoginTemplateResponse
import al.com.bkt.mobile.data.model.deeplink.PreLoginTemplateResponse
import al.com.bkt.mobile.data.model.deeplink.SuccessExecuteResponse
import al.com.bkt.mobile.data.repository.AuthRepository
import al.com.bkt.mobile.data.repository.DeepLinkRepository
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.NetworkProvider
import al.com.bkt.mobile.framework.util.ResponseMatrix
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.util.UniqueIdGenerator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.seldalia.localizeit.LocalizeIt

import kotlinx.coroutines.launch

import retrofit2.HttpException

class DeepLinkHandlerViewModel(
    private val authRepository: AuthRepository,
    private val deepLinkRepository: DeepLinkRepository,
    private val headerProvider: HeaderProvider,
    private val tokenProvider: TokenProvider,
    private val networkProvider: NetworkProvider,
    private val stringProvider: AuthStringProvider
) :
    BaseViewModel() {

    companion object {
        const val TEMPLATE_ENCODING = "base64"
        const val TEMPLATE_MIME_TYPE = "text/html; charset=utf-8"
    }

    /**
     * Plain MutableLiveData keeps the last template, so an observer that attaches later still
     * receives it; the error streams below are one-shot.
     */
    private val _preloginResponse = MutableLiveData<PreLoginTemplateResponse>()
    val preloginResponse: LiveData<PreLoginTemplateResponse> get() = _preloginResponse

    private val _preloginError = SingleLiveEvent<Unit>()
    val preloginError: LiveData<Unit>
        get() = _preloginError

    /**
     * Carries the server's responseMessage, or an empty string when the message is null.
     */
    private val _deepLinkExpired = SingleLiveEvent<String>()
    val deepLinkExpired: LiveData<String>
        get() = _deepLinkExpired

    /**
     * Within this class it is only ever set to false, when the post-login fetch gets a 401.
     */
    private val _authenticated = MutableLiveData<Boolean>()
    val authenticated: LiveData<Boolean> get() = _authenticated

    /**
     * Besides notifying observers, its current value is the template that executePayment reads
     * back.
     */
    private val _postLoginResponse = SingleLiveEvent<PostLoginTemplateResponse>()
    val postLoginResponse: LiveData<PostLoginTemplateResponse> get() = _postLoginResponse

    private val _postloginError = SingleLiveEvent<Unit>()
    val postloginError: LiveData<Unit>
        get() = _postloginError

    private val _successResponse = MutableLiveData<SuccessExecuteResponse>()
    val successResponse: LiveData<SuccessExecuteResponse> get() = _successResponse

    private val _executeError = SingleLiveEvent<Unit>()
    val executeError: LiveData<Unit>
        get() = _executeError

    val isHandshakeMade: Boolean get() = tokenProvider.isHandshakeMade()

    /**
     * Becomes true once a post-login template arrives with a success code, and nothing here resets
     * it.
     */
    var alreadyAuthenticated = false
        private set

    /**
     * Any responseCode from 200 to 399 counts as success, so 302 delivers the template. Other
     * codes go to deepLinkExpired if they equal DEEP_LINK_EXPIRED, and to preloginError otherwise.
     */
    fun getPreLoginTemplate(communicationId: String, showLoader: Boolean = false) {
        coroutineScope.launch {
            try {
                if (showLoader) progressLiveData.value = true
                val headers = headerProvider.publicHeaders()
                // A null response, or a null body at the next step, throws NullPointerException,
                // which the catch block turns into preloginError.
                val response = deepLinkRepository.getPreLoginTemplate(headers, communicationId)!!
                if (response.responseCode in 200..399) {
                    _preloginResponse.value = response.response!!
                } else {
                    if (response.responseCode == ResponseMatrix.DEEP_LINK_EXPIRED.code) {
                        _deepLinkExpired.value = response.responseMessage ?: ""
                    } else {
                        _preloginError.value = Unit
                    }
                }
            } catch (t: Throwable) {
                if (t is HttpException) {
                    val baseResponse = t.toBaseResponse()
                    // The confirmation check comes first, so it wins even over a 401.
                    // return@launch skips the rest of the handler, but the finally block still
                    // runs.
                    if (baseResponse != null && checkForConfirmation(baseResponse)) {
                        confirmationLiveData.value = baseResponse
                        return@launch
                    } else if (t.code() == 401) {
                        // The handshake repeats this fetch with showLoader set to true once it
                        // succeeds.
                        makeHandshake(communicationId)
                    } else if (baseResponse?.responseCode == ResponseMatrix.DEEP_LINK_EXPIRED.code) {
                        _deepLinkExpired.value = baseResponse.responseMessage ?: ""
                    } else {
                        _preloginError.value = Unit
                    }
                } else {
                    _preloginError.value = Unit
                }
            } finally {
                // The loader is cleared only if this call turned it on, so a call made without the
                // loader leaves progress state alone.
                if (showLoader) progressLiveData.value = false
            }
        }
    }

    fun makeHandshake(communicationId: String) {
        progressLiveData.value = true
        // Both stored tokens are cleared before the handshake request is sent.
        tokenProvider.putAccessToken(null)
        tokenProvider.removeRefreshToken()
        authRepository.doHandshake(buildHeaders()) { isSuccessful, error, _ ->
            tokenProvider.setHandshake(isSuccessful)
            if (isSuccessful) {
                // Progress is cleared before the retry, and getPreLoginTemplate then sets it again
                // because it is called with showLoader true.
                progressLiveData.value = false
                getPreLoginTemplate(communicationId, true)
            } else {
                // With a network, the error's own message is shown, or the generic text when it
                // has none. Without a network, the internet-required text is shown.
                val message = if (networkProvider.isNetworkAvailable()) {
                    error?.message ?: stringProvider.genericError
                } else {
                    stringProvider.functionalityRequiresInternet
                }
                errorLiveData.value = BaseError(errorMessage = message)
                progressLiveData.value = false
            }
        }
    }

    private fun buildHeaders(): Map<String, String> {
        // A fresh UUID is generated on each call, so every handshake request carries its own
        // x-request-id.
        val requestId = UniqueIdGenerator().generateUUID()

        return mapOf(
            "x-request-id" to requestId,
            "Country" to "AL",
            "Medium" to UserType.RETAIL.code,
            "Language" to (LocalizeIt.selectedLanguage.value ?: LocalizeIt.fallbackLanguage).orEmpty(),
            "OS" to "Android",
            "Version" to headerProvider.getApplicationVersionName()
        )
    }

    fun getPostLoginTemplate(communicationId: String?) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response =
                    deepLinkRepository.getPostLoginTemplate(communicationId ?: "")!!
                if (response.responseCode in 200..399) {
                    val template = response.response!!
                    alreadyAuthenticated = true
                    _postLoginResponse.value = template
                } else {
                    _postloginError.value = Unit
                }
            } catch (t: Throwable) {
                if (t is HttpException) {
                    val baseResponse = t.toBaseResponse()
                    if (baseResponse != null && checkForConfirmation(baseResponse)) {
                        confirmationLiveData.value = baseResponse
                        return@launch
                    } else if (t.code() == 401) {
                        // Unlike the pre-login path, a 401 here does not start a handshake. It
                        // only reports the user as unauthenticated.
                        _authenticated.value = false
                    } else {
                        _postloginError.value = Unit
                    }
                } else {
                    _postloginError.value = Unit
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun executePayment() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // Uses the first action's URL, or an empty string if there is no template, no
                // action list, or the list is empty.
                val url = _postLoginResponse.value?.action?.firstOrNull()?.url ?: ""
                val body = HashMap<String, Any>()
                // The template's dataset is copied into a new map that becomes the request body,
                // and it stays empty when there is no template.
                body.putAll(_postLoginResponse.value?.dataset ?: emptyMap())
                val response = deepLinkRepository.execute(url, body)!!
                if (response.responseCode in 200..399) {
                    _successResponse.value = response.response!!
                } else {
                    _executeError.value = Unit
                }
            } catch (t: Throwable) {
                // A 401 or 412 becomes a security error before any confirmation check, so
                // confirmation is never consulted for these two codes.
                if (t is HttpException && (t.code() == 401 || t.code() == 412)) {
                    errorLiveData.value =
                        BaseError(errorCode = t.code(), errorMessage = t.message(), securityError = true)
                } else if (t is HttpException) {
                    val baseResponse = t.toBaseResponse()
                    if (baseResponse != null && checkForConfirmation(baseResponse)) {
                        confirmationLiveData.value = baseResponse
                        return@launch
                    } else {
                        _executeError.value = Unit
                    }
                } else {
                    _executeError.value = Unit
                }
            } finally {
                // Progress is always cleared here, including after the confirmation branch returns
                // early.
                progressLiveData.value = false
            }
        }
    }
}
