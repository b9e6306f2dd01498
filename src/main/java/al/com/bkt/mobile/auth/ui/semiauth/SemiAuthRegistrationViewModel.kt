/*
 * Registers the device for semi-auth QR payments in two steps and reports the outcome through
 * LiveData inherited from BaseViewModel. startRegisterDeviceForSemiAuthFlow fetches an encryption
 * key with public headers, and only a 200–399 reply passes that key on to
 * registerDeviceForSemiAuth. That method builds a token from the customer and instance ids and
 * posts it. On success it stores the client device key, the customer id and the QR-payment FNP
 * type, then fires semiAuthRegisteredLiveData. Both steps handle confirmation, approval and error
 * replies with the same branches, whether the reply is returned or thrown as HttpException.
 */
package al.com.bkt.mobile.auth.ui.semiauth

import al.com.bkt.mobile.auth.ui.smartFnp.FnpType
import al.com.bkt.mobile.auth.util.HeaderProvider
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.auth.util.encryption.EncryptionManager
import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import al.com.bkt.mobile.auth.util.smartpay.SmartPayDataProvider
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpEncryptionKeyResponse
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpRegisterRequest
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpRegisterResponse
import al.com.bkt.mobile.data.repository.PublicSmartFnpRepository
import al.com.bkt.mobile.data.repository.SmartFnpRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class SemiAuthRegistrationViewModel(
    private val customerIdProvider: CustomerIdProvider,
    private val instanceDataProvider: InstanceDataProvider,
    private val headerProvider: HeaderProvider,
    private val smartFnpRepository: SmartFnpRepository,
    private val publicSmartFnpRepository: PublicSmartFnpRepository,
    private val encryptionManager: EncryptionManager,
    private val smartPayDataProvider: SmartPayDataProvider
) : BaseViewModel() {
    /**
     * The event is private and exposed only as read-only LiveData, so only this class sets it, and
     * it is only ever set to true.
     */
    private val semiAuthRegisteredEvent = SingleLiveEvent<Boolean>()
    val semiAuthRegisteredLiveData: LiveData<Boolean>
        get() = semiAuthRegisteredEvent

    /**
     * Example: SmartPay activated with no error flag gives false; SmartPay not activated, or
     * activated but disabled after an error, gives true.
     */
    fun needAutoSemiAuthRegistration() = !smartPayDataProvider.isSmartPayActivated() || smartPayDataProvider.isSemiAuthDisabledDueToError()

    fun startRegisterDeviceForSemiAuthFlow() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val baseResponse = publicSmartFnpRepository.getEncryptionKey(headerProvider.publicHeaders())

                // The checks run in a fixed order: confirmation, then approval, then status code.
                // A reply that matches several checks takes only the first branch.
                when {
                    checkForConfirmation(baseResponse) -> confirmationLiveData.value = baseResponse
                    checkForApproval(baseResponse) -> approvalLiveData.value = baseResponse
                    // A null response code yields null, which is outside the range and goes to
                    // setErrorLiveData; 200..399 accepts 3xx codes as success too.
                    baseResponse.responseCode?.toInt() in 200..399 -> {
                        val smartFnpEncryptionKeyResponse =
                            baseResponse.response as SmartFnpEncryptionKeyResponse
                        registerDeviceForSemiAuth(smartFnpEncryptionKeyResponse.encryptionKey)
                    }
                    else -> setErrorLiveData(baseResponse)
                }
            } catch (t: Throwable) {
                // A thrown HTTP error may still carry a parsable body, so it gets the same
                // confirmation and approval checks as a returned reply; the raw exception is
                // passed on only when no body parses.
                if (t is HttpException) {
                    val parsedBaseResponse = t.toBaseResponse()
                    if (parsedBaseResponse != null) {
                        when {
                            checkForConfirmation(parsedBaseResponse) -> confirmationLiveData.value =
                                parsedBaseResponse
                            checkForApproval(parsedBaseResponse) -> approvalLiveData.value =
                                parsedBaseResponse
                            else -> handleError(parsedBaseResponse)
                        }
                    } else {
                        handleError(t)
                    }
                } else {
                    handleError(t)
                }
            } finally {
                // Runs on success, failure and cancellation alike, so the progress indicator is
                // always cleared.
                progressLiveData.value = false
            }
        }
    }

    /**
     * This method launches its own coroutine, so the caller's finally block does not wait for
     * registration to finish.
     */
    private fun registerDeviceForSemiAuth(cmk: String) {
        var clientDeviceKey = ""
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val customerId = customerIdProvider.getCustomerId() ?: ""
                val instanceId = instanceDataProvider.getInstanceId(retail = true)
                // The first value of the pair is kept on the device and stored only after success;
                // the second is sent to the server as the token.
                val pair =
                    encryptionManager.generateSmartFnpRegistrationToken(customerId, instanceId, cmk)
                val password = pair.second
                clientDeviceKey = pair.first

                val request = SmartFnpRegisterRequest(
                    customerId = customerId,
                    token = password,
                    fnpType = "SMART_FNP_QR_PAYMENT"
                )
                val baseResponse = smartFnpRepository.register(request)
                when {
                    checkForConfirmation(baseResponse) -> confirmationLiveData.value = baseResponse
                    checkForApproval(baseResponse) -> approvalLiveData.value = baseResponse
                    baseResponse.responseCode?.toInt() in 200..399 -> {
                        val smartFnpRegisterResponse =
                            baseResponse.response as SmartFnpRegisterResponse
                        // The customer id is read again after the reply, and this value is the one
                        // stored with the device key and in SmartPay data.
                        val authenticatedCustomerId = customerIdProvider.getCustomerId() ?: ""
                        instanceDataProvider.storeSmartFnpClientDeviceKeyAndFnpType(
                            cdk = clientDeviceKey,
                            cif = authenticatedCustomerId,
                            fnpType = FnpType.SMART_FNP_QR_PAYMENT
                        )

                        // Clear disabledDueToError flag
                        smartPayDataProvider.removeSemiAuthDisabledDueToError()

                        // Store customerId
                        smartPayDataProvider.putCustomerId(authenticatedCustomerId)
                        // Set only after all local writes, so observers that react to true find
                        // the stored key and customer id already in place.
                        semiAuthRegisteredEvent.value = true
                    }
                    else -> setErrorLiveData(baseResponse)
                }


            } catch (t: Throwable) {
                // Any non-HTTP Throwable from the try block, including one thrown by the
                // encryption or storage calls, goes to handleError(t).
                if (t is HttpException) {
                    val parsedBaseResponse = t.toBaseResponse()
                    if (parsedBaseResponse != null) {
                        when {
                            checkForConfirmation(parsedBaseResponse) -> confirmationLiveData.value =
                                parsedBaseResponse
                            checkForApproval(parsedBaseResponse) -> approvalLiveData.value =
                                parsedBaseResponse
                            else -> handleError(
                                parsedBaseResponse
                            )
                        }
                    } else {
                        handleError(t)
                    }
                } else {
                    handleError(t)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }


}
