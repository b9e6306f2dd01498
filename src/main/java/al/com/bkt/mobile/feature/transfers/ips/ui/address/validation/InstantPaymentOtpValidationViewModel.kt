/*
 * Runs the one-time-code screen for validating an address. initializeOtp starts a once-per-second
 * countdown and publishes the expected code length, and when the countdown ends the resend flag
 * turns true. resendOtp requests a new code and restarts the countdown from the returned expiry
 * and length. validateOtp submits the entered code and sends the result to confirmation, approval,
 * a success event or error handling. Both network calls raise the inherited progress LiveData and
 * clear it when the call ends.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.address.validation

import al.com.bkt.mobile.feature.transfers.ips.data.model.SaveAddressResult
import al.com.bkt.mobile.feature.transfers.ips.data.repo.IpsRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.network.model.ips.ValidateAddressRequest

import android.os.CountDownTimer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class InstantPaymentOtpValidationViewModel(
    private val ipsRepository: IpsRepository
) : BaseViewModel() {

    /**
     * Holds at most one running countdown, because restartCountDown cancels the old timer before
     * it assigns a new one.
     */
    private var timer: CountDownTimer? = null

    private val timeLeftMutable = MutableLiveData<Int>()
    val timeLeftLiveData: LiveData<Int>
        get() = timeLeftMutable

    /**
     * Starts as false, so resend stays disabled until the countdown finishes or a resend attempt
     * fails.
     */
    private val otpCanBeResentMutable = MutableLiveData(false)
    val otpCanBeResent: LiveData<Boolean>
        get() = otpCanBeResentMutable

    private val otpLengthMutable = MutableLiveData<Int>()
    val otpLengthLiveData: LiveData<Int>
        get() = otpLengthMutable

    private val maskedNumberMutable = MutableLiveData<String>()
    val maskedNumberLiveData: LiveData<String>
        get() = maskedNumberMutable

    private val otpValidatedMutable = SingleLiveEvent<Boolean>()
    val otpValidatedEvent: LiveData<Boolean>
        get() = otpValidatedMutable

    companion object {
        const val SECOND_IN_MILLIS = 1000L
    }

    /**
     * expireTime is in milliseconds. Each tick publishes the whole seconds left, so 4500 ms left
     * shows as 4.
     */
    private fun restartCountDown(expireTime: Long) {
        timer?.cancel()
        timer = object : CountDownTimer(expireTime, SECOND_IN_MILLIS) {
            override fun onTick(millisUntilFinished: Long) {
                timeLeftMutable.value = (millisUntilFinished / SECOND_IN_MILLIS).toInt()
            }

            override fun onFinish() {
                // onFinish sets the flag with postValue, while onTick sets its value directly.
                otpCanBeResentMutable.postValue(true)
            }
        }.start()
    }

    /**
     * Cancels the timer so its callbacks stop writing to LiveData after the view model is cleared.
     */
    override fun onCleared() {
        timer?.cancel()
        timer = null
        super.onCleared()
    }

    /**
     * expireTime is in seconds, so 90 becomes 90000 ms before the countdown starts.
     */
    fun initializeOtp(expireTime: Int, otpLength: Int) {
        restartCountDown(expireTime * SECOND_IN_MILLIS)
        otpLengthMutable.value = otpLength
    }

    fun resendOtp(refCode: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // Resend is disabled while the request runs. Only the error branches below set it
                // back to true.
                otpCanBeResentMutable.value = false
                val response = ipsRepository.resendOtp(refCode)
                val responseCode = response.responseCode
                if (responseCode != null) {
                    // Any response code from 200 to 399 counts as success.
                    if (responseCode.toInt() in 200..399) {
                        // If a success response has no body, this line throws, and the catch block
                        // below handles it as a non-HTTP error.
                        val result: SaveAddressResult = response.response!!
                        hideProgress()
                        // initializeOtp cancels the old timer again through restartCountDown, so
                        // calling cancel here first only repeats that step.
                        timer?.cancel()
                        initializeOtp(result.expireTime, result.otpCodeLength)
                        if (ErrorViewState(null, null).isError()) {
                            otpCanBeResentMutable.postValue(true)
                        }
                    } else if (ErrorViewState(response, null).isError()) {
                        otpCanBeResentMutable.postValue(true)
                        handleError(response)
                    }
                } else if (ErrorViewState(response, null).isError()) {
                    otpCanBeResentMutable.postValue(true)
                    handleError(response)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // Unauthorized and precondition-failed responses are passed on as a BaseError
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value = BaseError(
                            errorMessage = e.message(),
                            errorCode = e.code(),
                            securityError = true
                        )
                    } else {
                        val errorResponse = e.toBaseResponse()
                        if (errorResponse != null) {
                            // A confirmation request takes priority over error handling, and this
                            // branch leaves resend disabled.
                            if (checkForConfirmation(errorResponse)) {
                                confirmationLiveData.value = errorResponse
                            } else if (ErrorViewState(errorResponse, e).isError()) {
                                otpCanBeResentMutable.postValue(true)
                                handleError(errorResponse)
                            }
                        } else if (ErrorViewState(null, e).isError()) {
                            otpCanBeResentMutable.postValue(true)
                            handleError(e, null)
                        }
                    }
                } else if (ErrorViewState(null, e).isError()) {
                    otpCanBeResentMutable.postValue(true)
                    handleError(e, null)
                }
            } finally {
                // Runs on every path, including thrown errors, so the progress indicator is always
                // cleared.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Uses postValue, so callers do not need to be on the main thread.
     */
    fun updateOtpSendMessage(value: String) {
        maskedNumberMutable.postValue(value)
    }

    /**
     * easyAddressCode and otpCode are passed to the repository together with the user's entry,
     * which is wrapped in a ValidateAddressRequest.
     */
    fun validateOtp(easyAddressCode: String, otpCode: String, otp: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = ipsRepository.verifyAddress(
                    easyAddressCode, otpCode, ValidateAddressRequest(otp = otp)
                )
                // The response is checked in this order: confirmation, then approval, then the
                // response code.
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    val responseCode = response.responseCode
                    if (responseCode != null) {
                        if (responseCode.toInt() in 200..399) {
                            // Requires a body on success. A null body throws into the catch block,
                            // so the success event is not posted.
                            response.response!!
                            otpValidatedMutable.postValue(true)
                        } else {
                            setErrorLiveData(response)
                        }
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (e: Throwable) {
                // Unlike resendOtp, this catch block has no special case for 401 or 412 and never
                // changes the resend flag.
                if (e is HttpException) {
                    val errorResponse = e.toBaseResponse()
                    if (errorResponse != null) {
                        // Error bodies are checked in the same order as successful responses,
                        // confirmation first and then approval, before they fall back to
                        // handleError.
                        if (checkForConfirmation(errorResponse)) {
                            confirmationLiveData.value = errorResponse
                        } else if (checkForApproval(errorResponse)) {
                            approvalLiveData.value = errorResponse
                        } else {
                            handleError(errorResponse)
                        }
                    } else {
                        handleError(e)
                    }
                } else {
                    handleError(e)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }
}
