/*
 * Runs the login screen for users identified by a customer number plus a company number, and
 * reports each result to the UI through LiveData fields. The progress, error, confirmation and
 * approval streams come from BaseViewModel, as does the coroutine scope every request runs in.
 * makeHandshake clears stored tokens, performs a handshake and on success calls the public login.
 * That login fetches client credentials first when none are cached, stores them, and then requests
 * an access token. A successful token request stores the customer number from the token body,
 * which generateSoftOtp, isSoftOtpActive and saveUser read afterwards.
 */
package al.com.bkt.mobile.auth.ui.userlogin.business

import al.com.bkt.mobile.auth.ui.UserType
import al.com.bkt.mobile.auth.ui.biometrics.CryptoManager
import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import al.com.bkt.mobile.auth.util.AuthStringProvider
import al.com.bkt.mobile.auth.util.HeaderProvider
import al.com.bkt.mobile.auth.util.JWTUtil
import al.com.bkt.mobile.auth.util.biometricProvider.BiometricProvider
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import al.com.bkt.mobile.bktutil.extensions.isFalse
import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.bktutil.extensions.toFirstNameAndLastName
import al.com.bkt.mobile.data.AuthenticationSuccessResponse
import al.com.bkt.mobile.data.model.AuthenticationError
import al.com.bkt.mobile.data.model.login.RecoverPasswordStatusResponse
import al.com.bkt.mobile.data.model.prelogin.DeviceType
import al.com.bkt.mobile.data.model.prelogin.ThirdPartyKeys
import al.com.bkt.mobile.data.model.profile.UserData
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpStatusResponse
import al.com.bkt.mobile.data.repository.AuthRepository
import al.com.bkt.mobile.data.repository.PublicSmartFnpRepository
import al.com.bkt.mobile.data.repository.PublicUserRepository
import al.com.bkt.mobile.data.repository.SoftOtpRepository
import al.com.bkt.mobile.data.repository.ThirdPartyKeysRepository
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.getErrorTitle
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.NetworkProvider
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.util.UniqueIdGenerator
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.uicomponents.AppTextField

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.seldalia.localizeit.LocalizeIt

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Most collaborators are injected. CryptoManager, UniqueIdGenerator and Gson instances are created
 * inside the methods that use them, once per call.
 */
class BusinessLoginViewModel(
    private val authRepository: AuthRepository,
    private val customerIdProvider: CustomerIdProvider,
    private val publicSmartFnpRepository: PublicSmartFnpRepository,
    private val biometricProvider: BiometricProvider,
    private val softOtpManager: SoftOtpManager,
    private val stringProvider: AuthStringProvider,
    private val headerProvider: HeaderProvider,
    private val jwtUtil: JWTUtil,
    private val softOtpRepository: SoftOtpRepository,
    private val instanceDataProvider: InstanceDataProvider,
    private val tokenProvider: TokenProvider,
    private val networkProvider: NetworkProvider,
    private val publicUserRepository: PublicUserRepository,
    private val thirdPartyKeysRepository: ThirdPartyKeysRepository,
) : BaseViewModel() {

    /**
     * Fires after a successful token request whose response does not mark the password as expired.
     */
    private val sendOtpEvent = SingleLiveEvent<Unit>()
    val sendOtpLiveAction: LiveData<Unit> get() = sendOtpEvent

    /**
     * Plain MutableLiveData, so the last status stays held for new observers. It is true only when
     * the user is both registered and has an active status.
     */
    private val smartFnpStatusEvent = MutableLiveData<Boolean>()
    val smartFnpStatusLiveData: LiveData<Boolean> get() = smartFnpStatusEvent

    private val expiredPasswordEvent = SingleLiveEvent<Unit>()
    val expiredPasswordAction: LiveData<Unit> get() = expiredPasswordEvent

    private val errorSoftOtpValidateEvent = MutableLiveData<ErrorViewState>()
    val errorSoftOtpValidateLiveData: LiveData<ErrorViewState> get() = errorSoftOtpValidateEvent

    /**
     * Emits the combined "customer@company" id once the recover-password check finds the saved
     * user neither blocked nor disallowed.
     */
    private val validatedCustomerNumberEvent = SingleLiveEvent<String>()

    val validatedCustomerNumber: LiveData<String>
        get() = validatedCustomerNumberEvent

    /**
     * Emits when the recover-password status reports the user as not blocked but not allowed to
     * recover.
     */
    private val recoverNotAllowedEvent = SingleLiveEvent<Unit>()

    val recoverNotAllowedAction: LiveData<Unit>
        get() = recoverNotAllowedEvent

    /**
     * Emitted when a fingerprint login fails with a parseable error body, so the UI can turn
     * biometrics off.
     */
    private val disableFingerprintEvent = SingleLiveEvent<Unit>()

    fun getDisableFingerprintEvent(): LiveData<Unit> {
        return disableFingerprintEvent
    }

    //<editor-fold desc="Unblocking user">
    private val removeBlockEvent = SingleLiveEvent<Boolean>()
    /**
     * Carries the error body's showNewPasswordPage flag when a failed login is reported as
     * unblockable.
     */
    val removeBlockAction: LiveData<Boolean>
        get() = removeBlockEvent

    /**
     * Emitted when the recover-password status reports the saved user as blocked; this check takes
     * precedence over the allowed check.
     */
    private val blockedUserEvent = SingleLiveEvent<Unit>()
    val blockedUser: LiveData<Unit>
        get() = blockedUserEvent

    //</editor-fold>

    fun checkRecoverStatus() {
        // Without a remembered user the method returns before launching anything, so no progress
        // or error is shown.
        val user = customerIdProvider.getSavedUser(false) ?: return
        // For example, customer 12345 and company 678 give "12345@678". A saved user without a
        // company number also returns silently here.
        val username = "${user.customerNumber}@${user.companyNumber ?: return}"
        coroutineScope.launch {
            try {
                // Progress is switched on inside the coroutine, and the finally block clears it on
                // every path, including thrown errors.
                progressLiveData.value = true
                val headers = headerProvider.loginHeaders(
                    customerID = username
                )
                val response = publicUserRepository.getRecoverPasswordStatus(
                    loginHeaders = headers,
                    customerNumber = username
                )

                // Confirmation and approval responses are checked before the response code, so
                // they are routed even when a code is present.
                if (response.checkForConfirmation())
                    confirmationLiveData.value = response
                else if (response.checkForApproval())
                    approvalLiveData.value = response
                else {
                    val responseCode = response.responseCode
                    if (responseCode == null)
                        setErrorLiveData(response)
                    else if (responseCode.toInt() in 200..399) {
                        // A code from 200 to 399 is treated as success, and the payload is cast to
                        // the recover-status type.
                        val data = response.response as RecoverPasswordStatusResponse
                        when {
                            data.blocked.isTrue() -> blockedUserEvent.value = Unit
                            data.allowed.isFalse() -> recoverNotAllowedEvent.value = Unit
                            else -> validatedCustomerNumberEvent.value = username
                        }
                    } else
                        setErrorLiveData(response)
                }
            } catch (ex: Throwable) {
                // Only HttpException bodies are converted into a base response. Any other
                // throwable, such as a connection failure, goes straight to handleError.
                val response = if (ex is HttpException) ex.toBaseResponse() else null
                if (response != null) {
                    if (response.checkForConfirmation())
                        confirmationLiveData.value = response
                    else if (response.checkForApproval())
                        approvalLiveData.value = response
                    else
                        handleError(response)
                } else
                    handleError(ex)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Uses the public headers and the "SMART_FNP_LOGIN" operation. Unlike the other requests it
     * never touches the progress indicator.
     */
    fun checkSmartFnpStatus(customerNumber: String) {
        coroutineScope.launch {
            try {
                val headers = headerProvider.publicHeaders()
                val response = publicSmartFnpRepository.check(customerNumber, "SMART_FNP_LOGIN", headers)

                if (response.checkForConfirmation())
                    confirmationLiveData.value = response
                else if (response.checkForApproval())
                    approvalLiveData.value = response
                else {
                    val responseCode = response.responseCode
                    if (responseCode == null) {
                        setErrorLiveData(response)
                    } else if (responseCode.toInt() in 200..399) {
                        val data = response.response as SmartFnpStatusResponse
                        // For example, registered = true with status = false yields false.
                        val status = data.registrationStatus.registered && data.registrationStatus.status
                        smartFnpStatusEvent.value = status
                    } else
                        setErrorLiveData(response)
                }
            } catch (ex: Throwable) {
                val response = if (ex is HttpException) ex.toBaseResponse() else null
                if (response != null) {
                    if (response.checkForConfirmation())
                        confirmationLiveData.value = response
                    else if (response.checkForApproval())
                        approvalLiveData.value = response
                    else
                        handleError(response)
                } else
                    handleError(ex)
            }
        }
    }

    /**
     * Deletes the stored biometric key first, then marks fingerprint login inactive. It uses the
     * same false flag that isFingerprintActive reads.
     */
    fun disableBiometrics() {
        CryptoManager(false).clearBiometricsKey()
        biometricProvider.setFingerprintActive(false, false)
    }

    /**
     * Returns an empty string when no customer id is stored, so callers must treat "" as no OTP
     * generated.
     */
    fun generateSoftOtp(pin: String): String {
        val customerId = customerIdProvider.getCustomerId() ?: ""
        return if (customerId.isNotEmpty()) {
            softOtpManager.generateSoftOtp(customerId, pin)
        } else ""
    }

    /**
     * The same false flag is used by checkRecoverStatus, so both look at the same saved user.
     */
    fun hasRememberedUser() = customerIdProvider.getSavedUser(false) != null

    fun isFingerprintActive(): Boolean = biometricProvider.isFingerprintActive(false)

    fun isHandshakeMade() = tokenProvider.isHandshakeMade()

    /**
     * Reports false when no customer id is stored, without consulting the soft-OTP manager.
     */
    fun isSoftOtpActive(): Boolean {
        val customerId = customerIdProvider.getCustomerId() ?: ""
        return if (customerId.isNotEmpty()) {
            softOtpManager.isActivated(customerId)
        } else false
    }

    /**
     * Uses the cached client credentials. If either one is empty, both are fetched again before
     * logging in. For example, a stored id with an empty secret still triggers the fetch.
     */
    fun login(
        username: String,
        password: String,
        withFingerprint: Boolean = false
    ) {
        val clientId = instanceDataProvider.clientId
        val clientSecret = instanceDataProvider.clientSecret
        if (clientId.isEmpty() || clientSecret.isEmpty())
            fetchClientIdAndSecret(username, password, withFingerprint)
        else
            login(username, password, clientId, clientSecret, withFingerprint)
    }

    /**
     * Requests the Android client keys, caches them in instanceDataProvider, and then continues
     * with the five-argument login.
     */
    private fun fetchClientIdAndSecret(
        username: String,
        password: String,
        withFingerprint: Boolean
    ) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val client = thirdPartyKeysRepository.getKey(
                    deviceType = DeviceType.ANDROID.name,
                    headers = headerProvider.publicHeaders()
                )
                if (client.checkForConfirmation()) confirmationLiveData.value = client
                else if (client.checkForApproval()) approvalLiveData.value = client
                else {
                    val responseCode = client.responseCode
                    if (responseCode == null)
                        setErrorLiveData(client)
                    else if (responseCode.toInt() in 200..399) {
                        val keys = client.response as ThirdPartyKeys
                        // A key missing from the list becomes "" and is stored as such. That empty
                        // value makes the next public login fetch the keys again.
                        val clientId = keys.keys.find { it.name == "clientId" }?.value ?: ""
                        val clientSecret = keys.keys.find { it.name == "clientSecret" }?.value ?: ""
                        instanceDataProvider.storeClientId(clientId)
                        instanceDataProvider.storeClientSecret(clientSecret)
                        login(username, password, clientId, clientSecret, withFingerprint)
                    } else
                        setErrorLiveData(client)
                }
            } catch (ex: Throwable) {
                val response = if (ex is HttpException) ex.toBaseResponse() else null

                if (response != null) {
                    if (response.checkForConfirmation())
                        confirmationLiveData.value = response
                    else if (response.checkForApproval())
                        approvalLiveData.value = response
                    else
                        handleError(response)
                } else
                    handleError(ex)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Requests an access token with headers built by buildRequestHeaders. The outcome is handled
     * in the callback: success leads to the OTP or expired-password event, failure leads to an
     * unblock event or an error.
     */
    fun login(
        username: String,
        password: String,
        clientId: String,
        clientSecret: String,
        withFingerprint: Boolean = false
    ) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                authRepository.getAccessToken(
                    username = username,
                    password = password,
                    clientId = clientId,
                    clientSecret = clientSecret,
                    headers = buildRequestHeaders()
                ) { isSuccess, throwable, errorString, successString ->

                    if (isSuccess) {
                        // An unparseable success body yields null. Then passwordExpired is not
                        // true, and the OTP step is fired.
                        val successResponse = try {
                            Gson().fromJson(successString, AuthenticationSuccessResponse::class.java)
                        } catch (ignored: Exception) { null }
                        // The customer number comes from the token body, not from the username
                        // typed in. When no body is available "" is stored, which generateSoftOtp
                        // and isSoftOtpActive treat as no customer id.
                        customerIdProvider.putCustomerId(jwtUtil.getTokenBody()?.customerNumber ?: "")
                        if (successResponse?.passwordExpired.isTrue())
                            expiredPasswordEvent.value = Unit
                        else
                            sendOtpEvent.value = Unit
                    } else {
                        // Progress is hidden as soon as a failure arrives, before the error body
                        // is parsed.
                        hideProgress()
                        val errorModel = try {
                            Gson().fromJson(errorString, AuthenticationError::class.java)
                        } catch (ignored: Exception) { null }

                        // Handle unblocking user flow
                        if (errorModel != null && errorModel.unblockable == true) {
                            // postValue is used here, unlike the .value assignments elsewhere in
                            // this callback.
                            removeBlockEvent.postValue(errorModel.showNewPasswordPage.isTrue())
                            hideProgress()
                            // Returning from the callback skips the error emission below, so an
                            // unblockable failure shows no error message.
                            return@getAccessToken
                        }

                        // A null error model is checked first, so a fingerprint failure with an
                        // unparseable body shows the throwable's message and does not disable
                        // fingerprint. Only parsed failures with withFingerprint set emit the
                        // disable event and the biometric-disabled text.
                        errorLiveData.value =  when {
                            errorModel == null -> BaseError(
                                throwable.getErrorTitle(),
                                if (throwable != null) throwable.message ?: "" else stringProvider.getGenericError()
                            )
                            withFingerprint -> {
                                disableFingerprintEvent.value = Unit
                                BaseError(throwable.getErrorTitle(), stringProvider.biometric_disabled_info)
                            }
                            else -> BaseError(
                                throwable.getErrorTitle(),
                                errorModel.responseMessage ?: ""
                            )
                        }
                    }
                }
            } catch (ex: Throwable) {
                // Catches exceptions thrown by the getAccessToken call itself. Failures reported
                // through the callback are handled above.
                handleError(ex)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Sets progress synchronously and discards the access and refresh tokens before the handshake,
     * so the following login starts without stale tokens.
     */
    fun makeHandshake(username: String, password: String) {
        progressLiveData.value = true
        tokenProvider.putAccessToken(null)
        tokenProvider.removeRefreshToken()
        authRepository.doHandshake(
            headers = buildRequestHeaders()
        ) { isSuccess, error, json ->
            tokenProvider.setHandshake(isSuccess)
            if (isSuccess)
                // Calls the public login, which may fetch client credentials before requesting the
                // token.
                login(username, password)
            else {
                // The error text depends on connectivity. Offline it is always the
                // requires-internet message; online it is the error's message or the generic text.
                val message = if (networkProvider.isNetworkAvailable())
                    error?.message ?: stringProvider.getGenericError()
                else
                    stringProvider.getFunctionalityRequiresInternet()
                errorLiveData.value = BaseError(errorMessage = message)
                progressLiveData.value = false
            }
        }
    }

    /**
     * Reads the token body, so it yields meaningful data only after a successful token request. A
     * missing body gives an empty customer id and name.
     */
    fun saveUser() {
        val customerId = jwtUtil.getTokenBody()?.customerNumber ?: ""
        val companyId = jwtUtil.getTokenBody()?.companyNumber
        val userData =
            UserData(customerId, companyId, (jwtUtil.getTokenBody()?.name ?: "").toFirstNameAndLastName().first)
        // The second argument is true exactly when the token carries no company number.
        customerIdProvider.saveUser(userData, companyId == null)
    }

    /**
     * Offers the fingerprint prompt only when a user is remembered and fingerprint login is
     * active.
     */
    fun shouldShowFingerprintDialogForLogin() =
        hasRememberedUser() && isFingerprintActive()

    fun validateInputs(
        customerIdStatus: AppTextField.Status,
        companyIdStatus: AppTextField.Status,
        passwordStatus: AppTextField.Status
    ): Boolean {
        // All three fields must be VALID; any other status for any of them returns false.
        return customerIdStatus == AppTextField.Status.VALID &&
                companyIdStatus == AppTextField.Status.VALID &&
                passwordStatus == AppTextField.Status.VALID
    }

    /**
     * The handshake and the token request use these headers, while the recover-status and Smart
     * FNP checks use headerProvider's headers. Each call generates a fresh request id. Language
     * falls back to the fallback language and then to "" when both are null.
     */
    private fun buildRequestHeaders(): Map<String, String> {
        return mapOf(
            "x-request-id" to UniqueIdGenerator().generateUUID(),
            "Country" to "AL",
            "Medium" to UserType.CORPORATE.code,
            "Language" to (LocalizeIt.selectedLanguage.value ?: LocalizeIt.fallbackLanguage).orEmpty(),
            "OS" to "Android",
            "Version" to headerProvider.getApplicationVersionName()
        )
    }
}
