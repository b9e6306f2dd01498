/*
 * Runs the soft OTP login flow and a smart FNP registration check, publishing results to observers
 * through LiveData. generateSoftOtp derives a code from the stored customer id and a PIN.
 * validateSoftOtp sends a code to SoftOtpRepository. On success it stores the returned tokens. On
 * failure it deactivates the soft OTP locally and clears its stored token and PIN. Confirmation,
 * approval, progress and error outcomes go through the LiveData inherited from BaseViewModel,
 * while isRetail picks which instance data slot every PIN and instance id call uses.
 */
package al.com.bkt.mobile.auth.ui.softotp

import al.com.bkt.mobile.auth.ui.UserType
import al.com.bkt.mobile.auth.util.HeaderProvider
import al.com.bkt.mobile.auth.util.JWTUtil
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import al.com.bkt.mobile.bktutil.extensions.toFirstNameAndLastName
import al.com.bkt.mobile.data.model.profile.UserData
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpStatusResponse
import al.com.bkt.mobile.data.model.softotp.SoftOtpValidateRequest
import al.com.bkt.mobile.data.model.softotp.SoftOtpValidateResponse
import al.com.bkt.mobile.data.repository.PublicSmartFnpRepository
import al.com.bkt.mobile.data.repository.SoftOtpRepository
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class SoftOtpViewModel(
    private val customerIdProvider: CustomerIdProvider,
    private val headerProvider: HeaderProvider,
    private val softOtpManager: SoftOtpManager,
    private val softOtpRepository: SoftOtpRepository,
    private val instanceDataProvider: InstanceDataProvider,
    private val jwtUtil: JWTUtil,
    private val tokenProvider: TokenProvider,
    private val  publicSmartFnpRepository: PublicSmartFnpRepository
) : BaseViewModel() {
    /**
     * Set only when the server answers in the 200..399 range and reports validated, after the
     * tokens have been saved.
     */
    private val softOtpValidateLiveData = MutableLiveData<SoftOtpValidateResponse>()
    /**
     * Emits Unit as a bare signal once the local soft OTP state has been torn down after a failed
     * validation.
     */
    private val softOtpValidateErrorLiveData = MutableLiveData<Unit>()

    private val smartFnpStatusData = MutableLiveData<Boolean>()
    val smartFnpStatusLiveData: LiveData<Boolean>  = smartFnpStatusData

    /**
     * Evaluated once when the view model is built, so a user type change afterwards is not
     * reflected in the retail or non-retail slot choice.
     */
    val isRetail = customerIdProvider.getUserType() == UserType.RETAIL

    fun checkSmartFnpStatus(customerNumber: String) {
        // Fixed at false, so neither the try block nor the finally block ever touches
        // progressLiveData here.
        val showProgress = false
        coroutineScope.launch {
            try {
                if (showProgress) {
                    progressLiveData.value = true
                }

                val response = publicSmartFnpRepository.check(customerNumber, "SMART_FNP_LOGIN", headerProvider.publicHeaders())


                // Confirmation is tested before approval and both before the status range, so a
                // response flagged for either never updates smartFnpStatusData.
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else if (response.responseCode?.toInt() in 200..399) {
                    val registrationStatus = (response.response as SmartFnpStatusResponse).registrationStatus
                    // Emits true only when registrationStatus has both registered and status set;
                    // for example, registered but not active gives false.
                    smartFnpStatusData.value = registrationStatus.registered && registrationStatus.status
                } else {
                    // handle error messages from other error responses
                    setErrorLiveData(response)
                }

            } catch (e: Throwable) {
                // HTTP failures have their body converted and checked for confirmation and
                // approval, like a normal response. Bodies that cannot be converted, and any
                // non-HTTP throwable, go straight to handleError.
                if (e is HttpException) {
                    val response = e.toBaseResponse()
                    if (response != null) {
                        if (checkForConfirmation(response)) {
                            confirmationLiveData.value = response
                        } else if (checkForApproval(response)) {
                            approvalLiveData.value = response
                        } else {
                            // handle error messages
                            handleError(response)
                        }
                    } else {
                        // error converting HTTP error to BaseResponse
                        handleError(e)
                    }
                } else {
                    handleError(e)
                }
            } finally {
                if (showProgress) {
                    progressLiveData.value = false
                }
            }
        }
    }

    fun getSoftOtpValidateErrorLiveData(): LiveData<Unit> = softOtpValidateErrorLiveData

    fun getSoftOtpValidateLiveData(): LiveData<SoftOtpValidateResponse> = softOtpValidateLiveData

    /**
     * Returns an empty string without calling softOtpManager when the customer id is null or
     * empty.
     */
    fun generateSoftOtp(pin: String): String {
        return customerIdProvider.getCustomerId()?.takeIf { it.isNotEmpty() }?.let {
            softOtpManager.generateSoftOtp(it, pin)
        } ?: ""
    }

    /**
     * The PIN is stored in the retail or non-retail slot, chosen by isRetail.
     */
    fun storeSoftOtpPin(pin: String) {
        instanceDataProvider.storeSoftOtpPin(pin, isRetail)
    }

    fun validateSoftOtp(otp: String) {
        // Headers are built from the token body at call time, before the coroutine starts, so
        // later token changes do not affect this request.
        val headerMap = headerProvider.loginHeadersFromToken(jwtUtil.getTokenBody())
        val showProgress = false
        // 401 and 412 responses are reported as authentication errors
        val handleAuthErrors = true
        coroutineScope.launch {
            try {
                if (showProgress) {
                    progressLiveData.value = true
                }
                val req = SoftOtpValidateRequest(
                    instanceId = instanceDataProvider.getInstanceId(isRetail),
                    otp = otp
                )

                val response = softOtpRepository.validate(headerMap, req)

                // If validated is false inside the success range, nothing is emitted: no tokens
                // are stored and no error signal is sent.
                if (response.responseCode?.toInt() in 200..399) {
                    val data = response.response as SoftOtpValidateResponse
                    if (data.validated) {
                        // Both tokens are saved before the result is posted, so observers reacting
                        // to softOtpValidateLiveData already see the new tokens.
                        tokenProvider.putAccessToken(data.access_token)
                        tokenProvider.putRefreshToken(data.refresh_token)
                        softOtpValidateLiveData.value = data
                    }
                } else {
                    // For a non-success code, the manager is deactivated with the customer id, or
                    // an empty string when it is null. The active token is then removed, and the
                    // PIN is removed only if one is stored.
                    softOtpManager.deactivate(customerIdProvider.getCustomerId() ?: "")
                    instanceDataProvider.removeSoftOtpActiveToken(isRetail)
                    if (instanceDataProvider.getSoftOtpPin(isRetail).isNotEmpty()) {
                        instanceDataProvider.removeSoftOtpPin(isRetail)
                    }
                    softOtpValidateErrorLiveData.value = Unit
                }
            } catch (e: Throwable) {
                // 401 and 412 become a security BaseError and leave the local soft OTP state
                // untouched.
                if (e is HttpException && (e.code() == 401 || e.code() == 412) && handleAuthErrors) {
                    errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code(), securityError = true)
                } else {
                    // For any other throwable, a convertible HTTP body needing confirmation is
                    // forwarded. Everything else, including a null conversion, gets the same
                    // teardown as a non-success code.
                    val baseResponse = (e as? HttpException)?.toBaseResponse()

                    if (baseResponse != null && checkForConfirmation(baseResponse)) {
                        confirmationLiveData.value = baseResponse
                    } else {
                        softOtpManager.deactivate(customerIdProvider.getCustomerId() ?: "")
                        instanceDataProvider.removeSoftOtpActiveToken(isRetail)
                        if (instanceDataProvider.getSoftOtpPin(isRetail).isNotEmpty()) {
                            instanceDataProvider.removeSoftOtpPin(isRetail)
                        }
                        softOtpValidateErrorLiveData.value = Unit
                    }
                }
            } finally {
                if (showProgress) {
                    progressLiveData.value = false
                }
            }
        }
    }

    /**
     * Builds UserData from the JWT body, using the first part of the split name as firstName. The
     * user is saved as retail when companyNumber is null, which also covers a null token body.
     */
    fun saveUser() {
        val tokenBody = jwtUtil.getTokenBody()
        customerIdProvider.saveUser(
            UserData(
                customerNumber = tokenBody?.customerNumber ?: "",
                companyNumber = tokenBody?.companyNumber,
                firstName = (tokenBody?.name ?: "").toFirstNameAndLastName().first
            ),
            retailUser = tokenBody?.companyNumber == null
        )
    }
}
