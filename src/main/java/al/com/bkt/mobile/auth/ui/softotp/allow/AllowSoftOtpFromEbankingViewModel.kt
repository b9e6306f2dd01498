/*
 * Approves or rejects an e-banking login request that arrived as a push notification. The view
 * model sends the user's one-time password and decision to the soft OTP repository, together with
 * the active soft OTP token for the notification's retail flag. It then routes the result into
 * confirmation, approval, success or error LiveData. It also runs the auth handshake after
 * clearing stored tokens, and passes soft OTP generation, deactivation and PIN storage through to
 * the injected helpers. pushNotificationData should be set before most calls, because they read
 * its retail flag, medium and IDs.
 */
package al.com.bkt.mobile.auth.ui.softotp.allow

import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import al.com.bkt.mobile.data.model.pushnotification.Medium
import al.com.bkt.mobile.data.model.pushnotification.PushNotificationData
import al.com.bkt.mobile.data.model.pushnotification.isForRetail
import al.com.bkt.mobile.data.model.softotp.ApproveLoginRequest
import al.com.bkt.mobile.data.model.softotp.ApproveLoginResponse
import al.com.bkt.mobile.data.repository.AuthRepository
import al.com.bkt.mobile.data.repository.SoftOtpRepository
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.UniqueIdGenerator

import android.os.Build

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.seldalia.localizeit.LocalizeIt

import kotlinx.coroutines.launch

import retrofit2.HttpException

import java.util.LinkedHashMap
import java.util.Locale

class AllowSoftOtpFromEbankingViewModel(
    private val softOtpRepository: SoftOtpRepository,
    private val instanceDataProvider: InstanceDataProvider,
    private val softOtpManager: SoftOtpManager,
    private val tokenProvider: TokenProvider,
    private val authRepository: AuthRepository
) : BaseViewModel() {

    /**
     * Set by the caller. When it is null, the request carries empty device and request IDs and the
     * retail medium, and storeSoftOtpPin stores the PIN as retail.
     */
    var pushNotificationData: PushNotificationData? = null

    private val _approveLoginLiveData = MutableLiveData<ApproveLoginResponse>()
    val approveLoginLiveData: LiveData<ApproveLoginResponse> get() = _approveLoginLiveData

    private val _handShakeLiveData = MutableLiveData<Boolean>()
    val handShakeLiveData: LiveData<Boolean> get() = _handShakeLiveData

    fun sendLoginConfirmation(otp: String, approved: Boolean) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val approveSoftOtpRequest = ApproveLoginRequest(
                    token = instanceDataProvider.getSoftOtpActiveToken(pushNotificationData?.isForRetail),
                    password = otp,
                    deviceId = pushNotificationData?.deviceId.orEmpty(),
                    requestId = pushNotificationData?.requestId.orEmpty(),
                    approve = approved,
                    deviceName = deviceName(),
                    deviceType = "Android"
                )

                val baseResponse = softOtpRepository.approveEbankingLogin(buildRequestParams(), approveSoftOtpRequest)

                // Confirmation and approval steps are checked before the status code, so they win
                // even on a 2xx response.
                if (baseResponse.checkForConfirmation()) {
                    confirmationLiveData.value = baseResponse
                } else if (baseResponse.checkForApproval()) {
                    approvalLiveData.value = baseResponse
                } else {
                    // A null responseCode makes this null, which is not in the range, so it is
                    // treated as an error. A null body makes the !! throw, which ends in the catch
                    // block's handleError.
                    if (baseResponse.responseCode?.toInt() in 200..399) {
                        _approveLoginLiveData.value = baseResponse.response!!
                    } else {
                        baseResponse.setErrorLiveData()
                    }
                }
            } catch (t: Throwable) {
                if (t is HttpException) {
                    // An HTTP error body may still ask for confirmation or approval. If the body
                    // cannot be turned into a BaseResponse, the exception itself is handled
                    // instead.
                    t.toBaseResponse()?.let { baseResponse ->
                        if (baseResponse.checkForConfirmation()) {
                            confirmationLiveData.value = baseResponse
                        } else if (baseResponse.checkForApproval()) {
                            approvalLiveData.value = baseResponse
                        } else {
                            baseResponse.handleError()
                        }
                    } ?: t.handleError()
                } else {
                    t.handleError()
                }
            } finally {
                // Runs after success and failure alike, so the progress indicator is cleared on
                // every path.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Headers for the handshake only, with a new UUID each call. If both the selected and the
     * fallback language are null, the language is an empty string.
     */
    private fun buildHeaders(): Map<String, String> = mapOf(
        "x-request-id" to UniqueIdGenerator().generateUUID(),
        "Country" to "AL",
        "Language" to (LocalizeIt.selectedLanguage.value ?: LocalizeIt.fallbackLanguage).orEmpty()
    )

    /**
     * Insertion-ordered parameters sent with the approve call.
     */
    private fun buildRequestParams(): Map<String, String> {
        val params = LinkedHashMap<String, String>()
        params["Country"] = "AL"
        params["Medium"] = pushNotificationData?.medium ?: Medium.RETAIL.medium
        // Unlike buildHeaders, a null fallback language throws here. Because this runs inside
        // sendLoginConfirmation's try, the exception reaches handleError.
        params["Language"] = (LocalizeIt.selectedLanguage.value ?: LocalizeIt.fallbackLanguage)!!
        return params
    }

    private fun deviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // The case-insensitive prefix check stops the maker from appearing twice. Maker "Xiaomi"
        // with model "xiaomi 12" gives "XIAOMI 12", while "Samsung" with "SM-G991B" gives "SAMSUNG
        // SM-G991B".
        return if (model.startsWith(manufacturer, true)) {
            model.uppercase(Locale.getDefault())
        } else {
            manufacturer.uppercase(Locale.getDefault()) + " " + model
        }
    }

    fun makeHandshake() {
        progressLiveData.value = true
        // Both tokens are dropped before the handshake, so the next authenticated calls depend on
        // the new session.
        this.tokenProvider.putAccessToken(null)
        this.tokenProvider.removeRefreshToken()
        // The callback records the handshake flag, publishes the result and clears progress. On
        // failure it reports the throwable's message, or an empty string when there is none.
        authRepository.doHandshake(buildHeaders()) { isSuccess: Boolean, throwable: Throwable?, _: String? ->
            tokenProvider.setHandshake(isSuccess)
            _handShakeLiveData.value = isSuccess
            if (!isSuccess) {
                errorLiveData.value = BaseError(errorMessage = throwable?.message ?: "")
            }
            progressLiveData.value = false
        }
    }

    fun generateSoftOtp(pin: String) =
        softOtpManager.generateSoftOtp(instanceDataProvider.getSoftOtpActiveToken(pushNotificationData?.isForRetail), pin)

    fun deactivateSoftOtp() {
        softOtpManager.deactivate(instanceDataProvider.getSoftOtpActiveToken(pushNotificationData?.isForRetail))

        // The PIN is removed only when one is stored.
        if (instanceDataProvider.getSoftOtpPin(pushNotificationData?.isForRetail).isNotEmpty())
            instanceDataProvider.removeSoftOtpPin(pushNotificationData?.isForRetail)
    }

    fun storeSoftOtpPin(pin: String) {
        // A null retail flag defaults to true here, while the other calls pass null on to the
        // provider.
        instanceDataProvider.storeSoftOtpPin(pin, pushNotificationData?.isForRetail ?: true)
    }

    fun getStoredSoftOtpPin(isRetail: Boolean) = instanceDataProvider.getSoftOtpPin(isRetail)

    fun isHandshakeMade() = tokenProvider.isHandshakeMade()

    companion object
}
