/*
 * Drives the SMS one-time-code step of token elevation. sendOTP asks the repository for a code.
 * When the response says it was sent, it publishes the code length and masked number and starts a
 * countdown: its ticks feed the time-left stream and its end re-enables resending. Resend is
 * disabled when each request begins. It is enabled again on every failure path except 401/412
 * errors, confirmation responses and a blocked user. The timer is the only mutable state kept
 * between calls; each new countdown cancels the previous one, and onCleared cancels it so no
 * callbacks fire after the ViewModel is cleared.
 */
package al.com.bkt.mobile.auth.ui.tokenelevation.smsotp

import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import al.com.bkt.mobile.auth.ui.tokenelevation.TokenElevationViewModel
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import al.com.bkt.mobile.data.model.login.OtpSendResponse
import al.com.bkt.mobile.data.repository.OtpRepository
import al.com.bkt.mobile.data.repository.TokenElevationRepository
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent

import android.os.CountDownTimer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class SmsOtpValidationViewModel(
    tokenElevationRepository: TokenElevationRepository,
    instanceDataProvider: InstanceDataProvider,
    softOtpManager: SoftOtpManager,
    customerIdProvider: CustomerIdProvider,
    tokenProvider: TokenProvider,
    private val otpRepository: OtpRepository
): TokenElevationViewModel(tokenElevationRepository, instanceDataProvider, softOtpManager, customerIdProvider, tokenProvider) {

    /**
     * Null until the first sent response; replaced, after cancelling the old instance, by each
     * startCountDown call.
     */
    var countDownTimer: CountDownTimer? = null
    private val sendOtpEventSource = SingleLiveEvent<Unit>()
    val sendOtpEvent: LiveData<Unit> = sendOtpEventSource

    private val _timeLeft = MutableLiveData<Int>()
    val timeLeftLiveData: LiveData<Int> get() = _timeLeft

    /**
     * Set to false at the start of every send and to true once resending is allowed again.
     */
    private val _otpCanBeResent = SingleLiveEvent<Boolean>()
    val otpCanBeResent: LiveData<Boolean> get() = _otpCanBeResent

    private val _otpLength = MutableLiveData<Int>()
    val otpLengthLiveData: LiveData<Int> get() = _otpLength

    private val _maskedNumber = MutableLiveData<String>()
    val maskedNumberLiveData: LiveData<String> get() = _maskedNumber

    /**
     * The time is in seconds and is converted to milliseconds with one-second ticks, so expiresIn
     * of 60 gives a 60000 ms timer.
     */
    private fun startCountDown(time: Int) {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(time * 1000L, 1000L) {
            override fun onFinish() {
                _otpCanBeResent.postValue(true)
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59999 ms remaining shows as 59.
                _timeLeft.value = (millisUntilFinished / 1000).toInt()
            }

        }.apply { start() }
    }

    /**
     * When showProgress is true, the finally block always turns the progress flag off again,
     * whatever path the request takes.
     */
    fun sendOTP(showProgress: Boolean = false) {
        coroutineScope.launch {
            try {
                if (showProgress) progressLiveData.value = true
                _otpCanBeResent.postValue(false)
                val otpSendResponse = otpRepository.sendOTP()
                // Any code from 200 to 399 counts as success; a null code fails the range check
                // and goes to the error branch.
                if (otpSendResponse.responseCode?.toInt() in 200..399) {
                    (otpSendResponse.response!! as OtpSendResponse).also { otpResponse ->
                        hideProgress()
                        // Both false and null count as not sent.
                        if (otpResponse.sent == true) {
                            otpResponse.expiresIn?.let {
                                startCountDown(it.toInt())
                            }
                            otpResponse.length?.let {
                                _otpLength.value = it.toInt()
                            }
                            otpResponse.mobileNumber?.let {
                                _maskedNumber.value = it
                            }
                        } else {
                            // Cancelling also stops onFinish, so resend is re-enabled here
                            // unless the user is blocked.
                            countDownTimer?.cancel()
                            // A null blocked flag is treated as not blocked, so resend is
                            // re-enabled and false is posted.
                            if (otpResponse.blocked != true) _otpCanBeResent.postValue(true)
                            _blockedUser.postValue(otpResponse.blocked ?: false)
                        }
                    }
                } else {
                    _otpCanBeResent.postValue(true)
                    handleError(otpSendResponse)
                }
            } catch (exception: Throwable) {
                // For 401 and 412 the resend flag is left false, so resending stays disabled after
                // these errors.
                when {
                    // Unauthorized / precondition failures are reported as authentication errors
                    exception is HttpException &&
                        (exception.code() == 401 || exception.code() == 412) -> errorLiveData.value =
                        BaseError(null, exception.message(), exception.code(), true)
                    exception is HttpException -> {
                        // If the error body cannot be turned into a response, it falls back to the
                        // same generic handling as non-HTTP exceptions.
                        exception.toBaseResponse()?.let { response ->
                            if (checkForConfirmation(response)) {
                                // A response that needs confirmation is forwarded as-is and leaves
                                // resend disabled.
                                confirmationLiveData.value = response
                            } else {
                                _otpCanBeResent.postValue(true)
                                handleError(response)
                            }
                        } ?: run {
                            _otpCanBeResent.postValue(true)
                            handleError(exception, null)
                        }
                    }
                    else -> {
                        _otpCanBeResent.postValue(true)
                        handleError(exception, null)
                    }
                }
            } finally {
                if (showProgress) progressLiveData.value = false
            }
        }
    }

    /**
     * Declared after sendOTP but initialised at construction, so it exists before any coroutine
     * posts to it.
     */
    private val _blockedUser = SingleLiveEvent<Boolean>()
    val blockedUser: LiveData<Boolean> get() = _blockedUser

    /**
     * The timer is cancelled before the base cleanup so no tick or finish callback runs after
     * clearing.
     */
    override fun onCleared() {
        countDownTimer?.cancel()
        super.onCleared()
    }
}
