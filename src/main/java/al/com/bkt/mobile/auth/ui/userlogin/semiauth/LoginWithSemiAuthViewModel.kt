/*
 * Runs a semi-authenticated login for a saved customer, using either a soft OTP generated from a
 * stored PIN or a smart FNP token. Setting semiAuthType works out the customer id, the retail flag
 * and the FNP type, and it must happen before any other call because those lateinit fields are
 * filled only there. checkAndLoginWithSemiAuth then picks a path: the smart FNP path runs a status
 * check, then an encryption key fetch, then a login with an encrypted token. Results go to
 * semiAuthLiveData as (validated, token expired). HTTP errors that pass checkForConfirmation go to
 * confirmationLiveData instead, and some early exits post nothing.
 */
package al.com.bkt.mobile.auth.ui.userlogin.semiauth

import al.com.bkt.mobile.auth.ui.UserType
import al.com.bkt.mobile.auth.ui.smartFnp.FnpType
import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import al.com.bkt.mobile.auth.util.HeaderProvider
import al.com.bkt.mobile.auth.util.JWTUtil
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.auth.util.encryption.EncryptionManager
import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import al.com.bkt.mobile.auth.util.smartpay.SmartPayDataProvider
import al.com.bkt.mobile.data.model.smartfnp.SemiAuthRequest
import al.com.bkt.mobile.data.model.smartfnp.SemiAuthResponse
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpEncryptionKeyResponse
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpStatusResponse
import al.com.bkt.mobile.data.model.softotp.SoftOtpSemiAuthRequest
import al.com.bkt.mobile.data.model.softotp.SoftOtpSemiAuthResponse
import al.com.bkt.mobile.data.repository.PublicSmartFnpRepository
import al.com.bkt.mobile.data.repository.SoftOtpRepository
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent

import androidx.lifecycle.LiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class LoginWithSemiAuthViewModel(
    private val smartFnpRepository: PublicSmartFnpRepository,
    private val instanceDataProvider: InstanceDataProvider,
    private val encryptionManager: EncryptionManager,
    private val tokenProvider: TokenProvider,
    private val headerProvider: HeaderProvider,
    private val smartPayDataProvider: SmartPayDataProvider,
    private val jwtUtil: JWTUtil,
    private val customerIdProvider: CustomerIdProvider,
    private val softOtpRepository: SoftOtpRepository,
    private val softOtpManager: SoftOtpManager
) : BaseViewModel() {

    /**
     * Assigned only in initCustomerFromSemiAuthType, so reading it before semiAuthType is set
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var customerId: String
    /**
     * First value is whether the server validated the login; second is the expired flag of the
     * current token body, or false when there is none.
     */
    private val semiAuthLiveEvent = SingleLiveEvent<Pair<Boolean, Boolean>>()
    /**
     * Fired when no soft OTP PIN is stored, so the screen can ask the user for one.
     */
    private val softOtpPinNavigationEvent = SingleLiveEvent<Unit>()
    val needToNavigateSoftOtpPinEvent: LiveData<Unit> = softOtpPinNavigationEvent
    /**
     * Assigned only for SmartFnp types and read only on the smart FNP path.
     */
    private lateinit var fnpType: FnpType
    /**
     * Chooses which saved user and instance id are used; the QR payment type forces it to true.
     */
    private var retail: Boolean = true

    private lateinit var currentSemiAuthType: SemiAuthType

    /**
     * Each assignment re-derives customerId, retail and fnpType from the new type.
     */
    var semiAuthType: SemiAuthType
        get() = currentSemiAuthType
        set(value) {
            currentSemiAuthType = value
            initCustomerFromSemiAuthType()
        }

    val semiAuthLiveData: LiveData<Pair<Boolean, Boolean>>
        get() = semiAuthLiveEvent

    /**
     * Only the QR payment type clears its stored client device key and disables semi auth; other
     * FNP types keep their state after a failure.
     */
    private fun handleSmartFnpError(customerId: String) {
        if (fnpType == FnpType.SMART_FNP_QR_PAYMENT) {
            instanceDataProvider.removeSmartFnpClientDeviceKeyAndFnpType(customerId, fnpType)
            smartPayDataProvider.setSemiAuthDisabledDueToError()
        }
    }

    private fun continueWithSmartFnp() {
        // When smart FNP is not active locally, no request is made and no event is posted.
        if (instanceDataProvider.isSmartFnpActive(customerId, fnpType)) {
            coroutineScope.launch {
                try {
                    val response = smartFnpRepository.check(
                        customerId,
                        fnpType.name,
                        headerProvider.publicHeaders()
                    )
                    // A code from 200 to 399 counts as success, and a null code counts as failure.
                    // A response body of another type fails the cast and lands in the catch below.
                    if (response.responseCode?.toInt()?.let { it in 200 until 400 } == true) {
                        val isSmartFnpActive =
                            (response.response as SmartFnpStatusResponse).registrationStatus
                        // Login goes on only if the customer is both registered and has an active
                        // status.
                        if (isSmartFnpActive.registered && isSmartFnpActive.status) {
                            getSmartFnpEncryptionKey()
                        } else {
                            semiAuthLiveEvent.value = Pair(false, false)
                        }
                    } else {
                        semiAuthLiveEvent.value = Pair(false, false)
                    }
                } catch (e: Throwable) {
                    // A confirmation-worthy HTTP error goes to confirmationLiveData and skips the
                    // semi auth event. Any other throwable, including a failed cast, posts (false,
                    // false).
                    if (e is HttpException) {
                        val errorResponse = e.toBaseResponse()
                        if (errorResponse != null && checkForConfirmation(errorResponse)) {
                            confirmationLiveData.value = errorResponse
                            return@launch
                        }
                    }
                    semiAuthLiveEvent.value = Pair(false, false)
                }
            }
        }
    }

    private fun loginWithStoredSoftOtpPin() {
        val storedPin = instanceDataProvider.getSoftOtpPin()
        // An empty stored PIN means none is saved, so the user is sent to enter one instead of
        // logging in.
        if (storedPin.isNotEmpty()) {
            loginWithSoftOtpSemiAuth(generateSoftOtp(storedPin))
        } else {
            softOtpPinNavigationEvent.value = Unit
        }

    }

    private fun getSmartFnpEncryptionKey() {
        coroutineScope.launch {
            try {
                // The key is fetched only after a successful status check and is passed straight
                // on to the login step.
                val response = smartFnpRepository.getEncryptionKey(headerProvider.publicHeaders())
                if (response.responseCode?.toInt()?.let { it in 200 until 400 } == true) {
                    val encryptionKey = response.response as SmartFnpEncryptionKeyResponse
                    loginWithSmartFnpEncryptionKey(encryptionKey.encryptionKey)
                } else {
                    semiAuthLiveEvent.value = Pair(false, false)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    val errorResponse = e.toBaseResponse()
                    if (errorResponse != null && checkForConfirmation(errorResponse)) {
                        confirmationLiveData.value = errorResponse
                        return@launch
                    }
                }
                semiAuthLiveEvent.value = Pair(false, false)
            }
        }
    }

    private fun loginWithSmartFnpEncryptionKey(cmk: String) {
        // A blank key or a missing client device key ends the flow silently, with no event posted.
        if (cmk.isNotBlank()) {
            instanceDataProvider.getSmartFnpClientDeviceKey(customerId)?.let { cdk ->
                val instanceId = instanceDataProvider.getInstanceId(retail)
                // The device key, instance id and customer id are joined with no separators, in
                // that order; for example "ab", "12" and "C9" give "ab12C9". That string is then
                // encrypted with the fetched key.
                val cmrk = "$cdk$instanceId$customerId"
                val encryptedCmrk = encryptionManager.generateSmartFnpToken(cmrk, cmk)
                val semiAuthRequest = SemiAuthRequest(fnpType.name, encryptedCmrk)
                coroutineScope.launch {
                    try {
                        val loginHeaders = headerProvider.loginHeaders(customerId)
                        val response = smartFnpRepository.loginWithSemiAuth(
                            loginHeaders,
                            semiAuthRequest
                        )
                        if (response.responseCode?.toInt()?.let { it in 200 until 400 } == true) {
                            val smartFnpAuthResponse =
                                response.response as SemiAuthResponse
                            // Only a validated response stores both the access and refresh tokens.
                            // An unvalidated one runs the FNP error cleanup but still posts its
                            // result.
                            if (smartFnpAuthResponse.validated) {
                                tokenProvider.putAccessToken(smartFnpAuthResponse.accessToken)
                                tokenProvider.putRefreshToken(smartFnpAuthResponse.refreshToken)
                            } else {
                                handleSmartFnpError(customerId)
                            }
                            semiAuthLiveEvent.value =
                                Pair(smartFnpAuthResponse.validated, jwtUtil.getTokenBody()?.expired ?: false)
                        } else {
                            handleSmartFnpError(customerId)
                            semiAuthLiveEvent.value = Pair(false, false)
                        }
                    } catch (e: Throwable) {
                        if (e is HttpException) {
                            val errorResponse = e.toBaseResponse()
                            if (errorResponse != null && checkForConfirmation(errorResponse)) {
                                confirmationLiveData.value = errorResponse
                                return@launch
                            }
                        }
                        // Every non-confirmation failure runs the same cleanup as a rejected
                        // login.
                        handleSmartFnpError(customerId)
                        semiAuthLiveEvent.value = Pair(false, false)
                    }
                }
            }
        }
    }

    private fun initCustomerFromSemiAuthType() {
        semiAuthType.let { semiAuthType ->
            if (semiAuthType is SemiAuthType.SmartFnp && semiAuthType.fnpType == FnpType.SMART_FNP_QR_PAYMENT) {
                retail = true
                customerId = smartPayDataProvider.getCustomerId().orEmpty()
            } else {
                retail = customerIdProvider.getUserType() == UserType.RETAIL
                val customer = customerIdProvider.getSavedUser(retail)
                customerId = customer?.customerNumber.orEmpty()
            }

            // For SoftOtp, fnpType keeps its earlier value or stays uninitialized.
            if (semiAuthType is SemiAuthType.SmartFnp) {
                fnpType = semiAuthType.fnpType
            }
        }
    }

    fun checkAndLoginWithSemiAuth() {
        // A SemiAuthType that is neither SoftOtp nor SmartFnp does nothing.
        when (semiAuthType) {
            is SemiAuthType.SoftOtp -> loginWithStoredSoftOtpPin()
            is SemiAuthType.SmartFnp -> continueWithSmartFnp()
            else -> {}
        }
    }

    fun generateSoftOtp(pin: String): String {
        // With no customer id the OTP is an empty string, and loginWithSoftOtpSemiAuth still sends
        // it.
        return if (customerId.isNotEmpty()) {
            softOtpManager.generateSoftOtp(customerId, pin)
        } else {
            ""
        }
    }

    /**
     * Public so the PIN screen can call it directly with an OTP from generateSoftOtp.
     */
    fun loginWithSoftOtpSemiAuth(otp: String) {
        coroutineScope.launch {
            try {
                // The instance id follows the retail flag resolved when semiAuthType was set.
                val instanceId = instanceDataProvider.getInstanceId(retail)
                val softOtpRequest = SoftOtpSemiAuthRequest(instanceId, otp, customerId)
                val loginHeaders = headerProvider.loginHeaders(customerId)
                val response = softOtpRepository.loginWithSemiAuth(
                    loginHeaders,
                    softOtpRequest
                )
                if (response.responseCode?.toInt()?.let { it in 200 until 400 } == true) {
                    val softOtpAuthResponse = response.response as SoftOtpSemiAuthResponse
                    // This path stores only the access token; unlike the smart FNP path, no
                    // refresh token is saved.
                    if (softOtpAuthResponse.validated) {
                        tokenProvider.putAccessToken(softOtpAuthResponse.accessToken)
                    }
                    // The second value falls back to false when getTokenBody returns null.
                    semiAuthLiveEvent.value =
                        Pair(softOtpAuthResponse.validated, jwtUtil.getTokenBody()?.expired ?: false)
                } else {
                    semiAuthLiveEvent.value = Pair(false, false)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    val errorResponse = e.toBaseResponse()
                    if (errorResponse != null && checkForConfirmation(errorResponse)) {
                        confirmationLiveData.value = errorResponse
                        return@launch
                    }
                }
                semiAuthLiveEvent.value = Pair(false, false)
            }
        }
    }

    /**
     * Stored under the retail flag resolved from the current semiAuthType, so semiAuthType must be
     * set first.
     */
    fun storeSoftOtpPin(pin: String) {
        instanceDataProvider.storeSoftOtpPin(pin, retail)
    }
}
