/*
 * Activates a soft OTP token on the device with the user's PIN, then confirms the activation with
 * the server using an OTP generated from that token. activateSoftOtp runs the steps in order:
 * local activation, OTP generation, removal of a token held by another customer, then the
 * asynchronous server call. Server outcomes go to confirmation, approval, a one-shot success event
 * or error handling. customerId and isRetail are read once at construction and used by every call.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.qr.softotp

import al.com.bkt.mobile.auth.ui.UserType
import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import al.com.bkt.mobile.data.model.softotp.SoftOtpActivateRequest
import al.com.bkt.mobile.data.model.softotp.SoftOtpActivateResponse
import al.com.bkt.mobile.data.repository.SoftOtpRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.ui.dashboard.profile.softotp.AllocateData

import androidx.lifecycle.LiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class QRSoftOtpPinViewModel(
    private val customerIdProvider: CustomerIdProvider,
    private val softOtpManager: SoftOtpManager,
    private val instanceDataProvider: InstanceDataProvider,
    private val softOtpRepository: SoftOtpRepository
) : BaseViewModel() {

    /**
     * Read once at construction; a null id becomes empty, which makes generateSoftOtp return an
     * empty OTP.
     */
    val customerId = customerIdProvider.getCustomerId().orEmpty()
    /**
     * Picks the retail or non-retail slot in instanceDataProvider for the instance id, active
     * token and PIN.
     */
    private val isRetail = customerIdProvider.getUserType() == UserType.RETAIL

    /**
     * Kept private so observers get read-only access through the property below.
     */
    private val softOtpActivateEvent = SingleLiveEvent<SoftOtpActivateResponse>()
    val softOtpActivateLiveData: LiveData<SoftOtpActivateResponse>
        get() = softOtpActivateEvent


    private fun activateSoftOtpOnServer(otp: String) {
        coroutineScope.launch {
            try {
                // Reset in finally, so progress is cleared after success and after any failure.
                progressLiveData.value = true
                val activateRequest =
                    SoftOtpActivateRequest(
                        instanceDataProvider.getInstanceId(isRetail),
                        otp
                    )
                val response = softOtpRepository.activate(activateRequest)
                // Confirmation is checked before approval, so a response matching both goes only
                // to confirmation.
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    // A null code gives null, which is outside the range and goes to
                    // setErrorLiveData; a non-numeric code throws, and the catch below sends it to
                    // handleError. For example, "200" is a success and "404" is an error.
                    val responseCode = response.responseCode?.toInt()
                    if (responseCode in 200..399)
                        // A 2xx or 3xx response with no body throws here and is handled by the
                        // catch.
                        softOtpActivateEvent.value = response.response!!
                    else
                        setErrorLiveData(response)
                }
            } catch (ex: Throwable) {
                if (ex is HttpException) {
                    // An HTTP error body gets the same confirmation and approval routing; if no
                    // body is parsed, the exception itself goes to handleError.
                    val response = ex.toBaseResponse<SoftOtpActivateResponse>()
                    response?.let {
                        if (checkForConfirmation(it)) {
                            confirmationLiveData.value = it
                        } else if (checkForApproval(it)) {
                            approvalLiveData.value = it
                        } else {
                            handleError(it)
                        }
                    } ?: handleError(ex)
                } else {
                    handleError(ex)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }


    fun activateSoftOtp(pin: String, allocateData: AllocateData) {
        softOtpManager.activate(
            tokenName = customerId,
            serialNo = allocateData.serialNumber,
            activationCodes = allocateData.activationCodes.toTypedArray(),
            pin = pin
        )
        // Uses customerId as the token name, the same name passed to the activation above.
        val otp = generateSoftOtp(customerId, pin)
        val currentActiveToken = instanceDataProvider.getSoftOtpActiveToken(isRetail)
        if (currentActiveToken.isNotEmpty() && currentActiveToken != customerId) {  //if current token belongs to a different customer
            softOtpManager.deactivate(currentActiveToken)
        }
        // Returns before the server replies; results arrive through the LiveData fields.
        activateSoftOtpOnServer(otp)
    }

    fun generateSoftOtp(customerId: String, pin: String): String {
        if (customerId.isNotEmpty()) {
            return softOtpManager.generateSoftOtp(tokenName = customerId, pin = pin)
        }
        return ""
    }

    fun storeSoftOtpActiveUser() {
        // Reads the id again rather than using the cached field, and stores it without the
        // isRetail flag.
        val customerId = customerIdProvider.getCustomerId().orEmpty()
        instanceDataProvider.storeSoftOtpActiveToken(customerId)
    }

    fun storeSoftOtpPin(pin: String) {
        instanceDataProvider.storeSoftOtpPin(pin, isRetail)
    }
}
