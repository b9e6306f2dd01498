/*
 * Confirms a soft OTP with the backend and, depending on the outcome, either stores new session
 * tokens or tears down the local soft-token state. validateSoftOtp builds login headers from the
 * current JWT body, reads the instance id for the user type fixed at construction, and calls the
 * repository inside the base class coroutine scope. A validated reply writes the access and
 * refresh tokens to TokenProvider before publishing the response. Other outcomes go to the local
 * error event, the shared base error channel, or the confirmation channel. saveUser runs
 * separately and only reads the JWT body.
 */
package al.com.bkt.mobile.auth.ui.softotp

import al.com.bkt.mobile.auth.ui.UserType
import al.com.bkt.mobile.auth.util.HeaderProvider
import al.com.bkt.mobile.auth.util.JWTUtil
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import al.com.bkt.mobile.bktutil.extensions.toFirstNameAndLastName
import al.com.bkt.mobile.data.model.profile.UserData
import al.com.bkt.mobile.data.model.softotp.SoftOtpValidateRequest
import al.com.bkt.mobile.data.model.softotp.SoftOtpValidateResponse
import al.com.bkt.mobile.data.repository.SoftOtpRepository
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.util.concurrent.CancellationException

import kotlinx.coroutines.launch

import retrofit2.HttpException

class SoftOtpLoadingViewModel(
    private val headerProvider: HeaderProvider,
    private val jwtUtil: JWTUtil,
    private val softOtpRepository: SoftOtpRepository,
    private val instanceDataProvider: InstanceDataProvider,
    private val tokenProvider: TokenProvider,
    private val softOtpManager: SoftOtpManager,
    private val customerIdProvider: CustomerIdProvider,
) : BaseViewModel() {

    /**
     * Read once at construction, so every later call uses the same instance id, active-token flag
     * and PIN slot even if the stored user type changes afterwards.
     */
    private val isRetailUser = customerIdProvider.getUserType() == UserType.RETAIL

    private val softOtpValidateLiveData: MutableLiveData<SoftOtpValidateResponse> =
        MutableLiveData()

    fun getSoftOtpValidateLiveData(): LiveData<SoftOtpValidateResponse> = softOtpValidateLiveData

    /**
     * Callers only see this as a read-only LiveData, through the alias below.
     */
    private val errorLiveEvent: SingleLiveEvent<ErrorViewState> = SingleLiveEvent()
    private val errorSoftOtpValidateLiveData: LiveData<ErrorViewState> = errorLiveEvent

    fun getErrorSoftOtpValidateLiveData(): LiveData<ErrorViewState> {
        return errorSoftOtpValidateLiveData
    }

    fun saveUser() {
        // A missing token body or customer number falls back to an empty string, while a missing
        // company number stays null and decides the flag passed to saveUser.
        val customerNumber = jwtUtil.getTokenBody()?.customerNumber ?: ""
        val companyNumber = jwtUtil.getTokenBody()?.companyNumber
        val data =
            UserData(
                customerNumber = customerNumber,
                companyNumber = companyNumber,
                firstName = (jwtUtil.getTokenBody()?.name ?: "").toFirstNameAndLastName().first,
            )
        // The second argument is true exactly when the token carries no company number.
        customerIdProvider.saveUser(data, companyNumber == null)
    }

    fun validateSoftOtp(otp: String) {
        // Headers are built on the calling thread before the coroutine starts, from the token body
        // as it is at call time.
        val headers: Map<String, String> = headerProvider.loginHeadersFromToken(jwtUtil.getTokenBody())

        coroutineScope.launch {

            try {
                val instanceId = instanceDataProvider.getInstanceId(isRetailUser)

                val request = SoftOtpValidateRequest(
                    instanceId = instanceId,
                    otp = otp
                )

                val softOtpValidateResponse = softOtpRepository.validate(headers, request)

                // Any code from 200 to 399, such as 302, counts as a reply whose body is read; a
                // 400 or 500 takes the cleanup branch instead.
                if (softOtpValidateResponse.responseCode in 200..399) {
                    // A reply in range with no body throws a NullPointerException here, which the
                    // catch below handles as a non-HTTP error with full cleanup.
                    val softOtpValidateDataClass = softOtpValidateResponse.response!!
                    // When not validated, an error is emitted without the cleanup, so the stored
                    // token and PIN are kept.
                    if (softOtpValidateDataClass.validated) {
                        // Tokens are stored before the response is published, so an observer
                        // reacting to it already sees the new tokens.
                        tokenProvider.putAccessToken(softOtpValidateDataClass.access_token)
                        tokenProvider.putRefreshToken(softOtpValidateDataClass.refresh_token)
                        softOtpValidateLiveData.value = softOtpValidateDataClass
                    } else {
                        errorLiveEvent.value = ErrorViewState(softOtpValidateResponse, null)
                    }
                } else {
                    // Reports the error, then removes the soft token under the saved customer id
                    // (an empty id if none), clears the active-token flag, and drops the stored
                    // PIN only when one is present.
                    errorLiveEvent.value = ErrorViewState(softOtpValidateResponse, null)
                    softOtpManager.deactivate(customerIdProvider.getCustomerId().orEmpty())
                    instanceDataProvider.removeSoftOtpActiveToken(isRetailUser)
                    if (instanceDataProvider.getSoftOtpPin(isRetailUser).isNotEmpty()) {
                        instanceDataProvider.removeSoftOtpPin(isRetailUser)
                    }
                }
            } catch (ex: Throwable) {
                if (ex is HttpException) {
                    // Session errors are reported through the shared error channel
                    when (ex.code()) {
                        // Returning here skips every cleanup step, so for 401 and 412 the soft
                        // token, active flag and PIN all stay in place.
                        401, 412 -> {
                            errorLiveData.setValue(
                                BaseError(errorMessage = ex.message(), errorCode = ex.code())
                            )
                            return@launch
                        }
                    }

                    // When no base response can be built from the exception, the elvis branch
                    // reports the exception alone with the same cleanup.
                    ex.toBaseResponse()?.let { response ->
                        if (checkForConfirmation(response)) {
                            confirmationLiveData.value = response
                        } else if (ex !is CancellationException) {
                            errorLiveEvent.value = ErrorViewState(response, ex)
                            // Same cleanup sequence as for an out-of-range response code, here
                            // with the exception attached to the error.
                            softOtpManager.deactivate(customerIdProvider.getCustomerId().orEmpty())
                            instanceDataProvider.removeSoftOtpActiveToken(isRetailUser)
                            if (instanceDataProvider.getSoftOtpPin(isRetailUser).isNotEmpty()) {
                                instanceDataProvider.removeSoftOtpPin(isRetailUser)
                            }
                        }
                    } ?: run {
                        if (ex !is CancellationException) {
                            errorLiveEvent.value = ErrorViewState(null, ex)
                            softOtpManager.deactivate(customerIdProvider.getCustomerId().orEmpty())
                            instanceDataProvider.removeSoftOtpActiveToken(isRetailUser)
                            if (instanceDataProvider.getSoftOtpPin(isRetailUser).isNotEmpty()) {
                                instanceDataProvider.removeSoftOtpPin(isRetailUser)
                            }
                        }
                    }
                } else if (ex !is CancellationException) {
                    errorLiveEvent.value = ErrorViewState(null, ex)
                    softOtpManager.deactivate(customerIdProvider.getCustomerId().orEmpty())
                    instanceDataProvider.removeSoftOtpActiveToken(isRetailUser)
                    if (instanceDataProvider.getSoftOtpPin(isRetailUser).isNotEmpty()) {
                        instanceDataProvider.removeSoftOtpPin(isRetailUser)
                    }
                }
            }
        }
    }
}
