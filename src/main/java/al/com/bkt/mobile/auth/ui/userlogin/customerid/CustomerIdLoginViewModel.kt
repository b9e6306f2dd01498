/*
 * Drives the customer-ID login screen. It fetches and caches client credentials when none are
 * stored, requests an access token, and turns each outcome into one-shot LiveData events or error
 * state for the view. Most network calls run in the inherited coroutineScope with progressLiveData
 * switched on around them. Their responses go through the same ladder: confirmation first, then
 * approval, then a response code in 200..399 that gets unpacked, and otherwise an error. The
 * handshake path clears stored tokens, records the handshake result in TokenProvider, then enters
 * the two-argument login, which resolves credentials before asking for a token.
 */
package al.com.bkt.mobile.auth.ui.userlogin.customerid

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
import java.net.HttpURLConnection
import java.net.UnknownHostException
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Every collaborator is injected through the constructor. Besides the LiveData streams below, the
 * class keeps no state of its own, so client credentials and the customer ID are read from
 * providers on each call.
 */
class CustomerIdLoginViewModel(
    private val authRepository: AuthRepository,
    private val publicSmartFnpRepository: PublicSmartFnpRepository,
    private val customerIdProvider: CustomerIdProvider,
    private val biometricProvider: BiometricProvider,
    private val stringProvider: AuthStringProvider,
    private val headerProvider: HeaderProvider,
    private val softOtpManager: SoftOtpManager,
    private val instanceDataProvider: InstanceDataProvider,
    private val jwtUtil: JWTUtil,
    private val tokenProvider: TokenProvider,
    private val networkProvider: NetworkProvider,
    private val publicUserRepository: PublicUserRepository,
    private val thirdPartyKeysRepository: ThirdPartyKeysRepository
) : BaseViewModel() {

    /**
     * Emitted by the five-argument login when the token request succeeds and the parsed body does
     * not mark the password as expired.
     */
    private val sendOtpLiveEvent = SingleLiveEvent<Unit>()
    val sendOtpLiveAction: LiveData<Unit> = sendOtpLiveEvent

    /**
     * Emitted instead of sendOtpLiveEvent when passwordExpired is true, so a single successful
     * login fires exactly one of the two.
     */
    private val expiredPasswordEvent = SingleLiveEvent<Unit>()
    val expiredPasswordAction: LiveData<Unit> = expiredPasswordEvent

    /**
     * A plain MutableLiveData rather than a SingleLiveEvent, so the last status is kept for
     * observers that attach later. It is true only when both registered and status were true.
     */
    private val smartFnpStatusMutableLiveData = MutableLiveData<Boolean>()
    val smartFnpStatusLiveData: LiveData<Boolean> = smartFnpStatusMutableLiveData

    /**
     * Carries the saved customer number when checkRecoverStatus finds the user neither blocked nor
     * disallowed.
     */
    private val validatedCustomerNumberEvent = SingleLiveEvent<String>()
    val validatedCustomerNumber: LiveData<String> = validatedCustomerNumberEvent

    private val recoverNotAllowedEvent = SingleLiveEvent<Unit>()
    val recoverNotAllowedAction: LiveData<Unit> = recoverNotAllowedEvent

    /**
     * Takes precedence over recoverNotAllowedEvent, because blocked is checked first in
     * checkRecoverStatus.
     */
    private val blockedUserEvent = SingleLiveEvent<Unit>()
    val blockedUser: LiveData<Unit> = blockedUserEvent

    /**
     * Emitted together with the biometric-disabled error when a fingerprint login is rejected with
     * a parseable authentication error.
     */
    private val disableFingerprintLiveEvent = SingleLiveEvent<Unit>()
    val disableFingerprintEvent: LiveData<Unit> = disableFingerprintLiveEvent

    /**
     * The payload is showNewPasswordPage from an unblockable authentication error. It is sent with
     * postValue, unlike the other events, which use value.
     */
    private val removeBlockEvent = SingleLiveEvent<Boolean>()
    val removeBlockAction: LiveData<Boolean> = removeBlockEvent

    val errorSoftOtpValidateLiveData: LiveData<ErrorViewState> = MutableLiveData<ErrorViewState>()


    /**
     * Cached credentials go straight to the five-argument login. Otherwise getClientIdAndSecret
     * fetches them first and then continues the same login.
     */
    fun login(username: String, password: String, withFingerprint: Boolean = false) {
        val clientId = instanceDataProvider.clientId
        val clientSecret = instanceDataProvider.clientSecret

        // Both values must be non-empty. If either one is missing, both are fetched and stored
        // again.
        if (clientId.isNotEmpty() && clientSecret.isNotEmpty()) {
            login(username, password, clientId, clientSecret, withFingerprint)
        } else {
            getClientIdAndSecret(username, password, withFingerprint)
        }
    }


    /**
     * Fetches the third-party key list, stores the clientId and clientSecret entries, and
     * continues into login with them. A key absent from the list is stored as an empty string, so
     * the next login call fetches again.
     */
    private fun getClientIdAndSecret(
        username: String,
        password: String,
        withFingerprint: Boolean
    ) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val thirdPartyResult = thirdPartyKeysRepository.getKey(
                    deviceType = DeviceType.ANDROID.name,
                    headers = headerProvider.publicHeaders()
                )

                if (checkForConfirmation(thirdPartyResult))
                    confirmationLiveData.value = thirdPartyResult
                else if (checkForApproval(thirdPartyResult))
                    approvalLiveData.value = thirdPartyResult
                else if (thirdPartyResult.responseCode?.toInt() in HttpURLConnection.HTTP_OK..399) {
                    val allKeys = thirdPartyResult.response as ThirdPartyKeys

                    val extractedClientId =
                        allKeys.keys.firstOrNull { it.name == CLIENT_ID }?.value ?: ""
                    val extractedClientSecret =
                        allKeys.keys.firstOrNull { it.name == CLIENT_SECRET }?.value ?: ""

                    // Stored before login runs, so a later call to the public login finds them and
                    // skips this fetch.
                    instanceDataProvider.storeClientId(extractedClientId)
                    instanceDataProvider.storeClientSecret(extractedClientSecret)

                    login(
                        username,
                        password,
                        extractedClientId,
                        extractedClientSecret,
                        withFingerprint
                    )

                } else setErrorLiveData(thirdPartyResult)
            } catch (throwable: Throwable) {
                // An HttpException whose body converts to a base response gets the same
                // confirmation and approval checks as a normal result. Every other throwable goes
                // to handleError.
                if (throwable is HttpException) {
                    val baseResponse = throwable.toBaseResponse()
                    if (baseResponse != null) {
                        if (checkForConfirmation(baseResponse))
                            confirmationLiveData.value = baseResponse
                        else if (checkForApproval(baseResponse))
                            approvalLiveData.value = baseResponse
                        else handleError(baseResponse)
                    } else handleError(throwable)
                } else handleError(throwable)

            } finally {
                // The nested login launches its own coroutine and sets progressLiveData itself;
                // this finally only closes the key fetch.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Starts from a clean token state, then requests a handshake. On success the two-argument
     * login takes over, including progress handling. On failure an error is posted and progress
     * ends here.
     */
    fun makeHandshake(username: String, password: String) {
        progressLiveData.value = true
        with(tokenProvider) { putAccessToken(null); removeRefreshToken() }

        authRepository.doHandshake(buildRequestHeaders()) { isSuccess, throwable, _ ->
            tokenProvider.setHandshake(isSuccess)

            if (isSuccess){
                login(username, password)
            }
            else {
                // Without a network, the internet-required message always wins. With a network,
                // the throwable's message is used, falling back to the generic error when the
                // throwable or its message is null.
                val errorDescription =
                    if (networkProvider.isNetworkAvailable()) throwable?.message
                            ?: stringProvider.getGenericError() else
                        stringProvider.getFunctionalityRequiresInternet()
                errorLiveData.value = BaseError(errorMessage = errorDescription)
                progressLiveData.value = false
            }

        }
    }

    /**
     * Builds a fresh x-request-id for each call. Language uses the selected language, then the
     * fallback, then an empty string if both are null.
     */
    private fun buildRequestHeaders(): Map<String, String> =
        mapOf(
            "x-request-id" to UniqueIdGenerator().generateUUID(),
            "Country" to "AL",
            "Medium" to UserType.RETAIL.code,
            "Language" to (LocalizeIt.selectedLanguage.value ?: LocalizeIt.fallbackLanguage).orEmpty(),
            "OS" to "Android",
            "Version" to headerProvider.getApplicationVersionName()
        )


    /**
     * Requires both a saved user, looked up with getSavedUser(true), and an active retail
     * fingerprint.
     */
    fun shouldShowFingerprintDialogForLogin(): Boolean =
        hasRememberedUser() && isFingerprintActive()

    /**
     * Clears the stored biometric key and then marks retail fingerprint as inactive.
     */
    fun disableBiometrics() {
        CryptoManager(true).clearBiometricsKey()
        biometricProvider.setFingerprintActive(active = false, retail = true)
    }

    /**
     * A null or empty customer ID returns false without consulting softOtpManager.
     */
    fun isSoftOtpActive(): Boolean = customerIdProvider.getCustomerId()?.takeIf { it.isNotEmpty() }?.run {
        softOtpManager.isActivated(this)
    } ?: false

    /**
     * Uses the same customer-ID guard as isSoftOtpActive. An absent ID returns an empty string
     * instead of an OTP.
     */
    fun generateSoftOtp(pin: String): String = customerIdProvider.getCustomerId()?.takeIf { it.isNotEmpty() }?.run {
        softOtpManager.generateSoftOtp(this, pin)
    } ?: ""

    fun isFingerprintActive(): Boolean = biometricProvider.isFingerprintActive(retail = true)

    /**
     * Returns true only when both fields are VALID; any other status in either field rejects.
     */
    fun validate(
        usernameStatus: AppTextField.Status,
        passwordStatus: AppTextField.Status,
    ): Boolean =
        usernameStatus == AppTextField.Status.VALID &&
                passwordStatus == AppTextField.Status.VALID

    /**
     * Builds the saved user from the JWT body. A missing customer number becomes "", and a missing
     * name becomes "" before it is split for the first name.
     */
    fun saveUser() {
        val customerNumber = jwtUtil.getTokenBody()?.customerNumber ?: ""
        val companyNumber = jwtUtil.getTokenBody()?.companyNumber
        // The second argument is true exactly when the token carries no company number.
        customerIdProvider.saveUser(
            UserData(
                customerNumber = customerNumber,
                companyNumber = companyNumber,
                firstName = jwtUtil.getTokenBody()?.name.orEmpty().toFirstNameAndLastName().first
            ), companyNumber == null
        )
    }

    /**
     * Used only by shouldShowFingerprintDialogForLogin.
     */
    private fun hasRememberedUser() = customerIdProvider.getSavedUser(true) != null

    fun isHandshakeMade(): Boolean = tokenProvider.isHandshakeMade()

    /**
     * Does nothing when there is no saved user or no customer number. Otherwise it queries the
     * recover status with login headers built for that number.
     */
    fun checkRecoverStatus() {
        customerIdProvider.getSavedUser()?.customerNumber?.let {
            coroutineScope.launch {
                try {
                    progressLiveData.value = true
                    val recoverPasswordStatusResponse =
                        publicUserRepository.getRecoverPasswordStatus(
                            headerProvider.loginHeaders(customerID = it), customerNumber = it
                        )

                    if (checkForConfirmation(recoverPasswordStatusResponse))
                        confirmationLiveData.value = recoverPasswordStatusResponse
                    else if (checkForApproval(recoverPasswordStatusResponse))
                        approvalLiveData.value = recoverPasswordStatusResponse
                    else if (recoverPasswordStatusResponse.responseCode?.toInt() in HttpURLConnection.HTTP_OK..399) {
                        val response =
                            recoverPasswordStatusResponse.response as RecoverPasswordStatusResponse
                        // Checked in order: blocked, then not allowed. Any other combination emits
                        // the customer number through validatedCustomerNumberEvent.
                        when {
                            response.blocked.isTrue() -> blockedUserEvent.value = Unit
                            response.allowed.isFalse() -> recoverNotAllowedEvent.value = Unit
                            else -> validatedCustomerNumberEvent.value = it
                        }
                    } else setErrorLiveData(recoverPasswordStatusResponse)
                } catch (throwable: Throwable) {
                    if (throwable is HttpException) {
                        val baseResponse = throwable.toBaseResponse()
                        if (baseResponse != null) {
                            if (checkForConfirmation(baseResponse))
                                confirmationLiveData.value = baseResponse
                            else if (checkForApproval(baseResponse))
                                approvalLiveData.value = baseResponse
                            else handleError(baseResponse)
                        } else handleError(throwable)
                    } else handleError(throwable)

                } finally {
                    progressLiveData.value = false
                }
            }
        }
    }

    /**
     * Unlike the other network calls, this one does not toggle progressLiveData.
     */
    fun checkSmartFnpStatus(customerNumber: String) {
        coroutineScope.launch {
            try {
                val smartFnpStatusResponse = publicSmartFnpRepository.check(
                    customerNumber,
                    "SMART_FNP_LOGIN",
                    headerProvider.publicHeaders()
                )

                if (checkForConfirmation(smartFnpStatusResponse))
                    confirmationLiveData.value = smartFnpStatusResponse
                else if (checkForApproval(smartFnpStatusResponse))
                    approvalLiveData.value = smartFnpStatusResponse
                else if (smartFnpStatusResponse.responseCode?.toInt() in HttpURLConnection.HTTP_OK..399) {
                    val response = smartFnpStatusResponse.response as SmartFnpStatusResponse
                    // Both flags must hold; for example, registered true with status false
                    // publishes false.
                    val savedValue =
                        response.registrationStatus.registered && response.registrationStatus.status
                    smartFnpStatusMutableLiveData.value = savedValue
                } else setErrorLiveData(smartFnpStatusResponse)
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    val baseResponse = throwable.toBaseResponse()
                    if (baseResponse != null) {
                        if (checkForConfirmation(baseResponse))
                            confirmationLiveData.value = baseResponse
                        else if (checkForApproval(baseResponse))
                            approvalLiveData.value = baseResponse
                        else handleError(baseResponse)
                    } else handleError(throwable)
                } else handleError(throwable)
            }
        }
    }

    /**
     * Requests an access token through a callback-style repository call. The outcome reaches the
     * view only through the events and errorLiveData set inside the callback.
     */
    fun login
                (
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
                    username,
                    password,
                    clientId,
                    clientSecret,
                    buildRequestHeaders()
                ) { isSuccess, throwable, errorResponse, successResponse ->
                    if (isSuccess) {
                        // A body that fails to parse becomes null, and null counts as not expired,
                        // so sendOtpLiveEvent is fired.
                        val authSuccessResponse = try {
                            Gson().fromJson(
                                successResponse,
                                AuthenticationSuccessResponse::class.java
                            )
                        } catch (e: Exception) { null }

                        // The customer ID is taken from the JWT body, not from the typed username.
                        // It is stored as "" when the body or its number is absent.
                        customerIdProvider.putCustomerId(jwtUtil.getTokenBody()?.customerNumber ?: "")

                        if (authSuccessResponse?.passwordExpired == true) {
                            expiredPasswordEvent.value = Unit
                        }
                        else {
                            sendOtpLiveEvent.value = Unit
                        }
                    }
                    else {
                        // A parse failure yields null, which sends the error into the throwable or
                        // generic branches below.
                        val authenticationError = try {
                            Gson().fromJson(errorResponse, AuthenticationError::class.java)
                        } catch (e: Exception) { null }

                        // An unblockable error short-circuits: only removeBlockEvent is emitted,
                        // with no errorLiveData. return@getAccessToken leaves the callback, not
                        // the coroutine.
                        if (authenticationError?.unblockable == true) {
                            removeBlockEvent.postValue(authenticationError.showNewPasswordPage.isTrue())
                            hideProgress()
                            return@getAccessToken
                        }
                        hideProgress()

                        // A parsed authentication error takes priority over the throwable. For
                        // fingerprint logins it also emits disableFingerprintLiveEvent and
                        // replaces the server message with the biometric-disabled text.
                        errorLiveData.value = when {
                            authenticationError != null -> {
                                when(withFingerprint){
                                    true -> {
                                        disableFingerprintLiveEvent.value = Unit
                                        BaseError(
                                            errorTitle = throwable.getErrorTitle(),
                                            errorMessage = stringProvider.getBiometric_disabled_info()
                                        )
                                    }
                                    else -> BaseError(errorTitle = throwable.getErrorTitle(), errorMessage = authenticationError.responseMessage.orEmpty())
                                }
                            }
                            // UnknownHostException maps to the internet-required message with no
                            // title. Any other throwable uses its own title and message.
                            throwable != null -> when (throwable) {
                                is UnknownHostException -> {
                                    BaseError(errorMessage = stringProvider.getFunctionalityRequiresInternet())
                                }
                                else -> BaseError(errorTitle = throwable.getErrorTitle(), errorMessage = throwable.message.orEmpty())
                            }
                            else -> BaseError(errorTitle = throwable.getErrorTitle(), errorMessage = stringProvider.getGenericError())
                        }
                    }
                }
            } catch (throwable: Throwable) {
                // Catches only failures thrown by getAccessToken itself. Failures delivered
                // through the callback are handled above.
                handleError(throwable)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Key names matched against the entries of the ThirdPartyKeys list in getClientIdAndSecret.
     */
    companion object {
        const val CLIENT_ID = "clientId"
        const val CLIENT_SECRET = "clientSecret"
    }
}
