/*
 * Drives a one-time-password screen: it requests a code from the repository endpoint that matches
 * the current flow mode, runs a resend countdown, and validates the code the user enters. The
 * results reach the UI through LiveData fields that report the code length, the masked number, the
 * seconds left, whether a resend is allowed, a blocked user and a successful validation. When
 * validation succeeds it stores the access and refresh tokens. A failed or rejected validation
 * usually calls sendOTP again, so a new code and a new countdown follow.
 */
package al.com.bkt.mobile.auth.ui.otp

import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.UserType
import al.com.bkt.mobile.auth.util.HeaderProvider
import al.com.bkt.mobile.auth.util.JWTUtil
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import al.com.bkt.mobile.bktutil.extensions.toFirstNameAndLastName
import al.com.bkt.mobile.data.model.login.OtpSendResponse
import al.com.bkt.mobile.data.model.login.OtpValidateResponse
import al.com.bkt.mobile.data.model.profile.UserData
import al.com.bkt.mobile.data.repository.OtpRepository
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Sends and validates one-time passwords for the current [FlowMode].
 */
class OtpViewModel(
    private val otpRepository: OtpRepository,
    private val tokenProvider: TokenProvider,
    private val customerIdProvider: CustomerIdProvider,
    private val jwtUtil: JWTUtil,
    private val headerProvider: HeaderProvider,
    private val instanceDataProvider: InstanceDataProvider
) : BaseViewModel() {

    /**
     * Holds the only running countdown; startCountDown and onCleared cancel it, so an old timer
     * never keeps ticking.
     */
    var countDownTimer: CountDownTimer? = null
    private val _validatedLiveAction = SingleLiveEvent<Unit>()
    val validatedLiveAction: LiveData<Unit> get() = _validatedLiveAction
    private val _otpCanBeResent = SingleLiveEvent<Boolean>()
    val otpCanBeResent: LiveData<Boolean> get() = _otpCanBeResent
    private val _blockedUser = SingleLiveEvent<Boolean>()
    val blockedUser: LiveData<Boolean> get() = _blockedUser
    private val _otpLengthLiveData = MutableLiveData<Int>()
    val otpLengthLiveData: LiveData<Int> get() = _otpLengthLiveData
    private val _maskedNumberLiveData = MutableLiveData<String>()
    val maskedNumberLiveData: LiveData<String> get() = _maskedNumberLiveData
    /**
     * Stays LOGIN until initFlowMode is called, so initFlowMode has to run before sendOTP for any
     * other flow.
     */
    private var flowMode: FlowMode = FlowMode.LOGIN
    /**
     * Whole seconds left in the resend countdown, set from onTick on the main thread.
     */
    var timeLeft = MutableLiveData<Int>()

    /**
     * Replaces any running timer with one that ticks every second; for example, 60 gives 60000 ms
     * and onTick values 59, 58 and so on, because the integer division truncates, and onFinish
     * then allows a resend.
     */
    private fun startCountDown(timeInSeconds: Int) {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(timeInSeconds * 1000L, 1000) {
            override fun onFinish() {
                _otpCanBeResent.postValue(true)
            }

            override fun onTick(millisUntilFinished: Long) {
                timeLeft.value = (millisUntilFinished / 1000).toInt()
            }
        }
        countDownTimer?.start()
    }

    fun initFlowMode(flowMode: FlowMode) {
        this.flowMode = flowMode
    }

    override fun onCleared() {
        countDownTimer?.cancel()
        super.onCleared()
    }

    /**
     * Reads the token body three times; a missing customer number becomes an empty string, and a
     * null company number marks the user as personal.
     */
    fun saveUser() {
        val customer = jwtUtil.getTokenBody()?.customerNumber ?: ""
        val companyNumber = jwtUtil.getTokenBody()?.companyNumber
        val isPersonal = companyNumber == null
        val firstAndLastName =
            jwtUtil.getTokenBody()?.name.orEmpty().toFirstNameAndLastName()
        customerIdProvider.saveUser(
            UserData(customer, companyNumber, firstAndLastName.first),
            isPersonal
        )
    }

    /**
     * Disables resend at once; each failure path below turns it back on, except the 401/412 and
     * confirmation cases.
     */
    fun sendOTP(showProgress: Boolean = false) {
        coroutineScope.launch {
            try {
                if (showProgress) progressLiveData.value = true
                _otpCanBeResent.postValue(false)
                // Flow modes without their own branch use the login endpoint.
                val response = when (flowMode) {
                    FlowMode.REGISTER -> otpRepository.sendOTPForRegistration()
                    FlowMode.LOGIN -> otpRepository.sendOTP()
                    FlowMode.RECOVER_PASSWORD -> otpRepository.sendOtpForRecoverPassword()
                    else -> otpRepository.sendOTP()
                }
                // A null or unparsable-free missing code gives a null status, and null is not in
                // 200..399, so that case takes the error branch.
                val statusCode = response.responseCode?.toInt()
                if (statusCode in 200..399) {
                    val body = response.response as OtpSendResponse
                    hideProgress()
                    // A code that was not sent stops the countdown; resend is allowed again only
                    // when the body does not mark the user as blocked (a null blocked counts as
                    // false).
                    if (body.sent == true) {
                        body.expiresIn?.let { startCountDown(it.toInt()) }
                        body.length?.let { _otpLengthLiveData.value = it.toInt() }
                        body.mobileNumber?.let { _maskedNumberLiveData.value = it }
                    } else {
                        countDownTimer?.cancel()
                        _blockedUser.postValue(body.blocked ?: false)
                        if (body.blocked != true) _otpCanBeResent.postValue(true)
                    }
                } else {
                    _otpCanBeResent.postValue(true)
                    handleError(response)
                }
            } catch (ex: Throwable) {
                // 401 and 412 are reported as a BaseError and end the coroutine; the finally block
                // still clears the progress indicator.
                if (ex is HttpException && (ex.code() == 401 || ex.code() == 412)) {
                    errorLiveData.value =
                        BaseError(errorCode = ex.code(), errorMessage = ex.message())
                    return@launch
                }

                val baseResponse = if (ex is HttpException) ex.toBaseResponse() else null

                if (baseResponse != null) {
                    // A response that needs confirmation goes to confirmationLiveData instead of
                    // being handled as an error, and resend stays disabled.
                    if (checkForConfirmation(baseResponse)) {
                        confirmationLiveData.value = baseResponse
                    } else {
                        _otpCanBeResent.postValue(true)
                        handleError(baseResponse)
                    }
                } else {
                    _otpCanBeResent.postValue(true)
                    handleError(ex, null)
                }
            } finally {
                if (showProgress) progressLiveData.value = false
            }
        }
    }

    /**
     * Headers are built from the current token before the coroutine starts, so a token stored
     * later does not change this request.
     */
    fun validateOTP(code: String, isRegisterFlow: Boolean) {
        val headers = headerProvider.loginHeadersFromToken(jwtUtil.getTokenBody())
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = if (isRegisterFlow)
                    otpRepository.validateOTPForRegistration(headers, code)
                else otpRepository.validateOTP(
                    headers,
                    code,
                    instanceDataProvider.getInstanceId(customerIdProvider.getUserType() == UserType.RETAIL)
                )

                val statusCode = response.responseCode?.toInt()
                if (statusCode in 200..399) {
                    val body = response.response as OtpValidateResponse
                    // On success both tokens are saved before the validated event fires, so
                    // observers can rely on them.
                    if (body.validated == true) {
                        tokenProvider.putAccessToken(body.accessToken)
                        tokenProvider.putRefreshToken(body.refreshToken)
                        _validatedLiveAction.value = Unit
                    } else if (body.blocked == true) {
                        _blockedUser.value = true
                        _otpCanBeResent.value = false
                    } else {
                        // A code that is neither validated nor blocked triggers a fresh code;
                        // sendOTP starts its own coroutine without a progress indicator.
                        sendOTP()
                    }
                } else {
                    // The new code is requested before the error is shown, so the countdown
                    // restarts even on server errors.
                    sendOTP()
                    handleError(response)
                }
            } catch (ex: Throwable) {
                if (ex is HttpException && (ex.code() == 401 || ex.code() == 412)) {
                    errorLiveData.value =
                        BaseError(errorCode = ex.code(), errorMessage = ex.message())
                    return@launch
                }
                val response = if (ex is HttpException) ex.toBaseResponse() else null
                if (response != null) {
                    if (checkForConfirmation(response)) {
                        // A confirmation response returns early, so no new code is requested and
                        // handleError is skipped.
                        confirmationLiveData.value = response
                        return@launch
                    } else {
                        sendOTP()
                    }
                    handleError(response)
                } else {
                    sendOTP()
                    handleError(ex, null)
                }
            } finally {
                // Runs after every path, including the early returns, so the progress indicator
                // never stays visible.
                progressLiveData.value = false
            }
        }
    }

}
