/*
 * Runs a smart FNP login. On creation it fetches an encryption key from a public endpoint and
 * publishes it through cmkLiveData. loginWithSmartFnp takes a cmk string and builds a token from
 * it, the stored device key, the instance id and the customer id. It requests an OTP with that
 * token and, when one is sent, validates it at once; a validated OTP stores the access and refresh
 * tokens and fires validatedLiveAction. Failures that are not a confirmation request or a 401/412
 * security error clear the stored device key and fire goWithSmsOtpLiveData so login can continue
 * with SMS OTP.
 */
package al.com.bkt.mobile.auth.ui.smartFnp

import al.com.bkt.mobile.auth.ui.UserType
import al.com.bkt.mobile.auth.util.HeaderProvider
import al.com.bkt.mobile.auth.util.JWTUtil
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.auth.util.encryption.EncryptionManager
import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import al.com.bkt.mobile.bktutil.extensions.isRetail
import al.com.bkt.mobile.bktutil.extensions.toFirstNameAndLastName
import al.com.bkt.mobile.data.model.login.SmartFnpSendOtpRequest
import al.com.bkt.mobile.data.model.profile.UserData
import al.com.bkt.mobile.data.repository.OtpRepository
import al.com.bkt.mobile.data.repository.PublicSmartFnpRepository
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.util.concurrent.CancellationException

class SmartFnpViewModel(
    private val tokenProvider: TokenProvider,
    private val encryptionManager: EncryptionManager,
    private val otpRepository: OtpRepository,
    private val publicSmartFnpRepository: PublicSmartFnpRepository,
    private val headerProvider: HeaderProvider,
    private val jwtUtil: JWTUtil,
    private val customerIdProvider: CustomerIdProvider,
    private val instanceDataProvider: InstanceDataProvider
) : BaseViewModel() {

    /**
     * These events are exposed only through the read-only LiveData getters below, so only this
     * view model can emit them.
     */
    private val validatedAction = SingleLiveEvent<Unit>()
    private val goWithSmsOtpEvent = SingleLiveEvent<Unit>()
    private val cmkEvent = SingleLiveEvent<String>()


    init {
        // Fetch the encryption key as soon as the view model is created
        getSmartFnpEncryptionKey()
    }

    val cmkLiveData: LiveData<String>
        get() = cmkEvent

    val goWithSmsOtpLiveData: LiveData<Unit>
        get() = goWithSmsOtpEvent

    val validatedLiveAction: LiveData<Unit>
        get() = validatedAction


    /**
     * Removes the device key and FNP type stored for this customer under SMART_FNP_LOGIN; a
     * missing customer id is passed on as an empty id rather than skipping the call.
     */
    private fun clearSmartFnpDeviceKey() {
        val customerId = customerIdProvider.getCustomerId()
        instanceDataProvider.removeSmartFnpClientDeviceKeyAndFnpType(customerId ?: "", FnpType.SMART_FNP_LOGIN)
    }

    /**
     * The key is cleared before the fallback event is set, so anything reacting to that event
     * already sees the key removed.
     */
    private fun handleSmartFnpFailure() {
        hideProgress()
        clearSmartFnpDeviceKey()
        goWithSmsOtpEvent.value = Unit
    }

    /**
     * Calls API to validate OTP
     * @param [otp] OTP returned by the smart FNP send-OTP call
     */
    fun validateOtp(otp: String) {
        coroutineScope.launch {
            try {
                // The instance id flag comes from the user type here, whereas loginWithSmartFnp
                // derives it from customerId.isRetail().
                val response = otpRepository.validateOTP(headerProvider.loginHeadersFromToken(jwtUtil.getTokenBody()), otp, instanceDataProvider.getInstanceId(customerIdProvider.getUserType() == UserType.RETAIL))
                // Any 2xx or 3xx code counts as success, so 204 goes on to read the body while 400
                // falls back to SMS OTP.
                when (response.responseCode) {
                    in 200..399 -> { // success
                        // A null body throws here; the catch below treats that non-HTTP error as a
                        // failure and falls back to SMS OTP.
                        val otpValidateResponse = response.response!!
                        hideProgress()
                        // A null validated flag counts as not validated.
                        if (otpValidateResponse.validated == true) {
                            tokenProvider.putAccessToken(otpValidateResponse.accessToken)
                            tokenProvider.putRefreshToken(otpValidateResponse.refreshToken)
                            validatedAction.value = Unit
                        } else handleSmartFnpFailure()
                    }

                    else -> handleSmartFnpFailure() // in case of no error and bad status code, go with sms otp
                }
            } catch (e: Throwable) { // catch errors if happen
                if (e is HttpException) {
                    // A 401 or 412 is reported as a security error and returns before the
                    // fallback, so the device key stays stored.
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code(), securityError = true)
                        return@launch
                    }

                    // For other HTTP errors the error body is parsed; a confirmation request is
                    // routed to confirmationLiveData without clearing the key.
                    val response = e.toBaseResponse()
                    response?.let {
                        when {
                            checkForConfirmation(it) -> {
                                confirmationLiveData.value = it
                                return@launch
                            }

                            else -> {
                                if (e !is CancellationException)
                                    handleSmartFnpFailure()
                            }
                        }
                    } ?: run {
                        if (e !is CancellationException)
                            handleSmartFnpFailure()
                    }
                } else {
                    // Coroutine cancellation is not treated as a login failure, so cancelling the
                    // scope does not clear the device key. On the JVM, Kotlin's
                    // CancellationException is this java.util.concurrent type.
                    if (e !is CancellationException)
                        handleSmartFnpFailure()
                }
            }
        }
    }

    /**
     * Calls API to get encryption key necessary to encrypt cmk
     */
    private fun getSmartFnpEncryptionKey() {
        coroutineScope.launch {
            try {
                // Uses public headers, since no login token exists yet at this point.
                val response = publicSmartFnpRepository.getEncryptionKey(headerProvider.publicHeaders())
                // Checks run in order: confirmation, then approval, then a missing response code,
                // which is reported as an error, and only then the status range.
                when {
                    checkForConfirmation(response) -> {
                        confirmationLiveData.value = response
                    }

                    checkForApproval(response) -> {
                        approvalLiveData.value = response
                    }

                    response.responseCode == null -> {
                        setErrorLiveData(response)
                    }

                    else -> when (response.responseCode) {
                        in 200..399 -> {
                            val smartFnpEncryptionKeyResponse = response.response!!
                            // Only this path emits the cmk event. Every other outcome goes to the
                            // confirmation, approval or error LiveData instead.
                            cmkEvent.value = smartFnpEncryptionKeyResponse.encryptionKey
                        }

                        else -> setErrorLiveData(response)
                    }
                }
            } catch (e: Throwable) {
                // Failures here use the generic error handling rather than the SMS fallback, and
                // the device key is left untouched.
                if (e is HttpException) {
                    val response = e.toBaseResponse()
                    response?.let {
                        when {
                            checkForConfirmation(it) -> {
                                confirmationLiveData.value = it
                            }

                            checkForApproval(it) -> {
                                approvalLiveData.value = it
                            }

                            else -> {
                                handleError(it)
                            }
                        }

                    } ?: run {
                        handleError(e)
                    }
                } else handleError(e)
            }
        }
    }

    /**
     * Builds a smart FNP token from the cmk and the client device key and requests an OTP with it.
     * If the OTP is sent it is validated, otherwise login goes on with sms otp.
     * In case of no error and bad response code go with sms otp login
     * @param [cmk] key used together with the device key to generate the smart FNP token
     */
    fun loginWithSmartFnp(cmk: String) {
        // Returns without emitting any event when there is no customer id or no stored device key,
        // so nothing is sent.
        val customerId = customerIdProvider.getCustomerId() ?: return
        val deviceKey = instanceDataProvider.getSmartFnpClientDeviceKey(customerId) ?: return
        // Plain string concatenation: device key "K", instance id "I" and customer id "C" give
        // "KIC", which is then combined with the cmk.
        val deviceKeyCMKNumber = deviceKey + instanceDataProvider.getInstanceId(customerId.isRetail()) + customerId
        val token = encryptionManager.generateSmartFnpToken(deviceKeyCMKNumber, cmk)

        val smartFnpSendOtpRequest = SmartFnpSendOtpRequest(token)

        coroutineScope.launch {
            try {
                val response = otpRepository.smartFnpSendOTP(smartFnpSendOtpRequest)

                when (response.responseCode) {
                    in 200..399 -> { // success
                        val sendOtpResponse = response.response!!
                        // The OTP returned by this call is validated directly in a second
                        // coroutine; progress stays visible until validateOtp hides it.
                        if (sendOtpResponse.sent) {
                            validateOtp(sendOtpResponse.otp)
                        } else handleSmartFnpFailure()
                    }

                    else -> handleSmartFnpFailure() // in case of no error and bad status code, go with sms otp
                }
            } catch (e: Throwable) { // catch errors if happen
                if (e is HttpException) {
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code(), securityError = true)
                        return@launch
                    }

                    val response = e.toBaseResponse()
                    response?.let { // deal with errors
                        when {
                            checkForConfirmation(it) -> {
                                confirmationLiveData.value = it
                                return@launch
                            }

                            else -> {
                                if (e !is CancellationException)
                                    handleSmartFnpFailure()
                            }
                        }
                    } ?: run {
                        if (e !is CancellationException)
                            handleSmartFnpFailure()
                    }
                } else {
                    if (e !is CancellationException)
                        handleSmartFnpFailure()
                }
            }
        }
    }

    /**
     * Extracts user information from the jwt and saves it
     */
    fun saveUser() {
        // The token body is read once per field; a missing customer number or name becomes an
        // empty string, while a missing company number stays null.
        val accountNumber: String = jwtUtil.getTokenBody()?.customerNumber ?: ""
        val companyNumber: String? = jwtUtil.getTokenBody()?.companyNumber
        val fullName: String = jwtUtil.getTokenBody()?.name ?: ""
        val firstName = fullName.toFirstNameAndLastName().first
        val userData = UserData(
            accountNumber, companyNumber, firstName, false
        )

        // The second argument is true exactly when the token carries no company number.
        customerIdProvider.saveUser(userData, companyNumber == null)
    }

}
