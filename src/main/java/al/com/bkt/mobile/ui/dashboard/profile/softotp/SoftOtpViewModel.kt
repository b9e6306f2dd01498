/*
 * Manages the soft OTP token for the signed-in customer: allocating one on the server, activating
 * it on the device and then on the server, deactivating it, and storing or changing its PIN.
 * Server calls run in coroutines inside `coroutineScope`. Their results go out through this
 * class's LiveData fields, or through the inherited confirmation, approval, error and progress
 * LiveData. Activation needs an `AllocateData` with a serial number and activation codes from the
 * caller. Deactivation posts to one of two channels, chosen by the shared `pinReset` flag.
 */
package al.com.bkt.mobile.ui.dashboard.profile.softotp

import al.com.bkt.mobile.auth.ui.UserType
import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import al.com.bkt.mobile.data.model.softotp.SoftOtpActivateRequest
import al.com.bkt.mobile.data.model.softotp.SoftOtpActivateResponse
import al.com.bkt.mobile.data.model.softotp.SoftOtpAllocateRequest
import al.com.bkt.mobile.data.model.softotp.SoftOtpAllocateResponse
import al.com.bkt.mobile.data.model.softotp.SoftOtpDeactivateRequest
import al.com.bkt.mobile.data.model.softotp.SoftOtpDeactivateResponse
import al.com.bkt.mobile.data.repository.SoftOtpRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.net.HttpURLConnection

import kotlinx.coroutines.launch

import retrofit2.HttpException

class SoftOtpViewModel(
    private val softOtpManager: SoftOtpManager,
    private val customerIdProvider: CustomerIdProvider,
    private val instanceDataProvider: InstanceDataProvider,
    private val softOtpRepository: SoftOtpRepository
) : BaseViewModel() {

    /**
     * The activation result is the only one held in a `SingleLiveEvent`; the other results use
     * plain `MutableLiveData`.
     */
    private val activateLiveData = SingleLiveEvent<SoftOtpActivateResponse>()
    private val deactivateLiveData = MutableLiveData<SoftOtpDeactivateResponse>()
    /**
     * Receives deactivation results only while `pinReset` is true, so a PIN reset can be told
     * apart from a plain deactivation.
     */
    private val deactivateForResetLiveData = MutableLiveData<SoftOtpDeactivateResponse>()
    private val allocateLiveData = MutableLiveData<SoftOtpAllocateResponse>()
    /**
     * Allocation failures have their own channel, and a successful allocation posts an empty
     * `ErrorViewState` here to clear it.
     */
    private val allocateErrorLiveData = MutableLiveData<ErrorViewState>()

    /**
     * Read once at construction and reused for every manager call; a null id becomes an empty
     * string.
     */
    private val customerId: String = customerIdProvider.getCustomerId() ?: ""
    /**
     * Selects the retail or non-retail set of stored PIN, active token and instance id for every
     * `instanceDataProvider` call that takes it.
     */
    private val isRetail = customerIdProvider.getUserType() == UserType.RETAIL
    /**
     * Public and mutable; in this class only `resetSoftOtpPin` sets it, and nothing here clears
     * it.
     */
    var pinReset = false

    fun getStoredSoftOtpPin() = instanceDataProvider.getSoftOtpPin(isRetail)

    fun storeSoftOtpPin(pin: String) {
        instanceDataProvider.storeSoftOtpPin(pin, isRetail)
    }

    fun getSoftOtpActivateLiveData(): LiveData<SoftOtpActivateResponse> = activateLiveData

    fun getSoftOtpDeactivateLiveData(): LiveData<SoftOtpDeactivateResponse> = deactivateLiveData

    fun getSoftOtpDeactivateForResetLiveData(): LiveData<SoftOtpDeactivateResponse> {
        return deactivateForResetLiveData
    }

    fun getSoftOtpAllocateLiveData(): LiveData<SoftOtpAllocateResponse> = allocateLiveData

    fun getSoftOtpAllocateErrorLiveData(): LiveData<ErrorViewState> = allocateErrorLiveData

    /**
     * Returns the manager's result for the customer id cached at construction.
     */
    fun changeSoftOtpPin(oldPin: String, newPin: String): Boolean {
        return softOtpManager.changePin(customerId, oldPin, newPin)
    }

    fun generateSoftOtp(pin: String): String {
        return softOtpManager.generateSoftOtp(customerId, pin)
    }

    /**
     * Activates the token on the device first, so `generateSoftOtp` can produce an OTP from it. It
     * then deactivates another customer's device token and clears the stored PIN and active token
     * before sending the OTP to the server. For example, if the stored active user is "A" and
     * `customerId` is "B", "A" is deactivated. If it is empty or "B", nothing is deactivated.
     */
    fun activateSoftOtp(pin: String, allocateData: AllocateData) {
        //Activate soft otp on device
        softOtpManager.activate(
            customerId,
            allocateData.serialNumber,
            allocateData.activationCodes.toTypedArray(),
            pin
        )

        //Generate soft otp
        val generatedOtp = generateSoftOtp(pin)

        //Check if user has an activated soft otp on the device
        val activeUser = instanceDataProvider.getSoftOtpActiveToken(isRetail)

        //Deactivate if not current user
        if (activeUser.isNotEmpty() && activeUser != customerId) {
            softOtpManager.deactivate(activeUser)
        }

        //Remove previously stored pin
        instanceDataProvider.removeSoftOtpPin(isRetail)

        // The active token is cleared even when it belonged to this customer; recording it again
        // is done through `storeSoftOtpActiveUser`.
        instanceDataProvider.removeSoftOtpActiveToken(isRetail)

        //Activate token on the server
        activateSoftOtpOnServer(generatedOtp)
    }

    /**
     * Reads the customer id from the provider again instead of using the cached field, and stores
     * it without the retail flag.
     */
    fun storeSoftOtpActiveUser() {
        val customerId = customerIdProvider.getCustomerId() ?: ""
        instanceDataProvider.storeSoftOtpActiveToken(customerId)
    }

    /**
     * Removes the stored PIN only when one exists, that is, when it is not empty.
     */
    fun removeSoftOtpPin() {
        if (instanceDataProvider.getSoftOtpPin(isRetail).isNotEmpty())
            instanceDataProvider.removeSoftOtpPin(isRetail)
    }

    /**
     * Responses are checked in order: confirmation, then approval, then a status between 200 and
     * 399, and otherwise an error. For example, a `responseCode` of "204" counts as success. A
     * null code makes the range check false, so it becomes an error. A non-numeric code makes
     * `toInt` throw, and the catch block handles it.
     */
    private fun activateSoftOtpOnServer(generatedOtp: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val activateRequest = SoftOtpActivateRequest(
                    instanceDataProvider.getInstanceId(isRetail),
                    generatedOtp
                )
                val response = softOtpRepository.activate(activateRequest)
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else if (response.responseCode?.toInt() in 200..399) {
                    activateLiveData.value = response.response!!
                } else {
                    setErrorLiveData(response)
                }
            } catch (exception: Throwable) {
                // An HTTP error body is parsed so that confirmation and approval can still be
                // shown. If the body cannot be parsed, the raw exception is handled instead.
                if (exception is HttpException) {
                    when (val response = exception.toBaseResponse()) {
                        null -> {
                            handleError(exception)
                        }
                        else -> {
                            if (checkForConfirmation(response)) {
                                confirmationLiveData.value = response
                            } else if (checkForApproval(response)) {
                                approvalLiveData.value = response
                            } else {
                                handleError(response)
                            }
                        }
                    }
                } else {
                    handleError(exception)
                }
            } finally {
                // Runs on every path, so the progress indicator is cleared after success, error or
                // exception.
                progressLiveData.value = false
            }
        }
    }

    /**
     * The flag must be set before deactivation starts, so that success is posted to the reset
     * channel.
     */
    fun resetSoftOtpPin() {
        pinReset = true
        deactivateSoftOtp()
    }

    fun deactivateSoftOtp() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val deactivateRequest = SoftOtpDeactivateRequest(
                    instanceDataProvider.getInstanceId(isRetail)
                )
                val response = softOtpRepository.deactivate(deactivateRequest)
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else if (response.responseCode?.toInt() in 200..399) {
                    response.response!!.let {
                        // Local state is cleared and a result posted only when the server reports
                        // `deactivated`. Otherwise the call ends without posting anything.
                        if (it.deactivated) {
                            softOtpManager.deactivate(customerId)
                            if (instanceDataProvider.getSoftOtpPin(isRetail).isNotEmpty()) {
                                instanceDataProvider.removeSoftOtpPin(isRetail)
                            }
                            instanceDataProvider.removeSoftOtpActiveToken(isRetail)
                            if (pinReset) {
                                deactivateForResetLiveData.value = it
                            } else {
                                deactivateLiveData.value = it
                            }
                        }
                    }
                } else {
                    setErrorLiveData(response)
                }
            } catch (exception: Throwable) {
                if (exception is HttpException) {
                    when (val response = exception.toBaseResponse()) {
                        null -> {
                            handleError(exception)
                        }
                        else -> {
                            if (checkForConfirmation(response)) {
                                confirmationLiveData.value = response
                            } else if (checkForApproval(response)) {
                                approvalLiveData.value = response
                            } else {
                                handleError(response)
                            }
                        }
                    }
                } else {
                    handleError(exception)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Requests a token for this device's instance id, sending the checksum flag from the companion
     * constant.
     */
    fun allocateSoftOtp() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val allocateResponse = softOtpRepository.allocate(
                    SoftOtpAllocateRequest(
                        SOFT_OTP_CHECKSUM_REQUIRED_DEFAULT,
                        instanceDataProvider.getInstanceId(isRetail)
                    )
                )
                if (allocateResponse.responseCode?.toInt() in 200..399) {
                    allocateLiveData.value = allocateResponse.response!!
                    // Clears any earlier allocation error after a success.
                    allocateErrorLiveData.value = ErrorViewState(null, null)
                } else {
                    allocateErrorLiveData.value = ErrorViewState(allocateResponse, null)
                }
            } catch (exception: Throwable) {
                if (exception is HttpException) {
                    // A 401 or 412 status is reported through the shared error channel as a
                    // security error, not through the allocation error channel.
                    if (exception.code() == HttpURLConnection.HTTP_UNAUTHORIZED
                        || exception.code() == HttpURLConnection.HTTP_PRECON_FAILED
                    ) {
                        errorLiveData.value = BaseError(
                            errorMessage = exception.message(),
                            errorCode = exception.code(),
                            securityError = true
                        )
                    } else {
                        when (val response = exception.toBaseResponse()) {
                            null -> {
                                allocateErrorLiveData.value = ErrorViewState(null, exception)
                            }
                            else -> {
                                // Only confirmation is checked here. Unlike activation and
                                // deactivation, an approval response goes to the allocation error
                                // channel with the exception.
                                if (checkForConfirmation(response)) {
                                    confirmationLiveData.value = response
                                } else {
                                    allocateErrorLiveData.value = ErrorViewState(response, exception)
                                }
                            }
                        }
                    }
                } else {
                    allocateErrorLiveData.value = ErrorViewState(null, exception)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Returns the value cached at construction, not a fresh read from the provider.
     */
    fun getCustomerId() = customerId

    companion object {

        /**
         * Sent as the checksum flag in every allocation request.
         */
        const val SOFT_OTP_CHECKSUM_REQUIRED_DEFAULT = false

    }

}
