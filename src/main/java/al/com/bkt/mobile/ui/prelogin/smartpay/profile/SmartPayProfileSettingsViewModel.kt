/*
 * Backs a settings screen for the QR-payment FNP feature. Construction immediately asks the public
 * repository for this customer's registration status, with the customer id read from the JWT, and
 * publishes the result as `semiAuthStatus`. The callers drive the other flows.
 * `getSmartFnpEncryptionKey` fills `cmk`, which `registerDeviceForSemiAuth` then reads. Both
 * `toggleOffSemiAuth` and `forgetMe` share `deactivateSmartFnp`. `getProfileImage` posts an image
 * path or null. Progress, confirmation, approval and error results leave through LiveData
 * inherited from the base class.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.profile

import al.com.bkt.mobile.auth.ui.LogoutViewModel
import al.com.bkt.mobile.auth.ui.smartFnp.FnpType
import al.com.bkt.mobile.auth.util.HeaderProvider
import al.com.bkt.mobile.auth.util.JWTUtil
import al.com.bkt.mobile.auth.util.encryption.EncryptionManager
import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import al.com.bkt.mobile.auth.util.smartpay.SmartPayDataProvider
import al.com.bkt.mobile.data.model.profile.ProfileImageResponse
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpDeactivateRequest
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpDeactivateResponse
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpEncryptionKeyResponse
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpRegisterRequest
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpStatusResponse
import al.com.bkt.mobile.data.repository.ProfileImageRepository
import al.com.bkt.mobile.data.repository.PublicSmartFnpRepository
import al.com.bkt.mobile.data.repository.SmartFnpRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.ui.dashboard.profile.ProfileImagePath
import al.com.bkt.mobile.ui.dashboard.profile.ProfileImageUtil
import al.com.bkt.mobile.ui.prelogin.smartpay.base.SmartPayBaseViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * `logoutViewModel` is public because `forgetMe` ends in a logout through it.
 */
class SmartPayProfileSettingsViewModel(
    private val jwtUtil: JWTUtil,
    private val publicSmartFnpRepository: PublicSmartFnpRepository,
    private val smartFnpRepository: SmartFnpRepository,
    private val instanceDataProvider: InstanceDataProvider,
    private val encryptionManager: EncryptionManager,
    private val headerProvider: HeaderProvider,
    private val profileImageRepository: ProfileImageRepository,
    private val profileImageUtil: ProfileImageUtil,
    val logoutViewModel: LogoutViewModel,
    private val smartPayDataProvider: SmartPayDataProvider
) : SmartPayBaseViewModel() {

    var profilePhoto: String = ""
    /**
     * These are read once, when the object is built, and fall back to an empty string when the
     * token body or the field is null. Every request below sends `customerId` as it stood at that
     * moment.
     */
    var customerFullName: String = jwtUtil.getTokenBody()?.name ?: ""
    var customerId: String = jwtUtil.getTokenBody()?.customerNumber ?: ""
    var usePhotoInTransactionDetails = MutableLiveData<Boolean>()

    /**
     * Becomes true only when the status check reports both `registered` and `status`. Registration
     * and toggling off also write to it.
     */
    private val semiAuthStatus = MutableLiveData<Boolean>()
    val semiAuthStatusLiveData: LiveData<Boolean>
        get() = semiAuthStatus

    /**
     * Holds the key string from `getSmartFnpEncryptionKey`. Registration reads it through
     * `cmkLiveData`, so the key must be loaded before `registerDeviceForSemiAuth` is called.
     */
    private val cmk = MutableLiveData<String>()
    val cmkLiveData: LiveData<String>
        get() = cmk

    val forgetMeProcessCompleted: LiveData<Boolean> = MutableLiveData()

    /**
     * A null value means no image could be produced, whether the server answered with a
     * non-success code or the call failed.
     */
    private val profilePhotoPath = MutableLiveData<ProfileImagePath?>()
    val profilePhotoLiveData: LiveData<ProfileImagePath?>
        get() = profilePhotoPath

    // Client device key stored once the device registration succeeds
    private var registrationToken: String = ""

    /**
     * The property initializers above run before this block because they are declared earlier, so
     * `customerId` is already set when the check starts.
     */
    init {
        checkSmartFnpStatus()
    }

    /**
     * The confirmation and approval checks come before the status-code test. A response that needs
     * either one is routed there even when its code is in the success range.
     */
    private fun checkSmartFnpStatus() {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                // This call sends the public headers, not an authenticated session.
                publicSmartFnpRepository.check(
                    customerId,
                    FnpType.SMART_FNP_QR_PAYMENT.name,
                    headerProvider.publicHeaders()
                ).also {
                    when {
                        checkForConfirmation(it) -> {
                            confirmationLiveData.value = it
                        }

                        checkForApproval(it) -> {
                            this@SmartPayProfileSettingsViewModel.approvalLiveData.value = it
                        }

                        // `responseCode` is a string parsed here. For example, "204" gives 204,
                        // which lies in range. A null code gives null, which is not in range, so
                        // the response falls to the error branch. A non-numeric code makes `toInt`
                        // throw, and the catch below handles that.
                        it.responseCode?.toInt() in 200..399 -> {
                            it.response.let { response ->
                                val status = response as SmartFnpStatusResponse
                                semiAuthStatus.value =
                                    status.registrationStatus.registered && status.registrationStatus.status
                            }
                        }

                        else -> {
                            setErrorLiveData(it)
                        }
                    }
                }
            } catch (e: Throwable) {
                // An HTTP failure is first converted to a base response so that confirmation and
                // approval bodies still reach their LiveData. If the conversion gives null, the
                // raw exception goes to `handleError`.
                if (e is HttpException) {
                    (e.toBaseResponse()?.also {
                        when {
                            checkForConfirmation(it) -> {
                                confirmationLiveData.value = it
                            }

                            checkForApproval(it) -> {
                                this@SmartPayProfileSettingsViewModel.approvalLiveData.value = it
                            }

                            else -> {
                                handleError(it)
                            }
                        }
                    } ?: handleError(e))
                } else {
                    handleError(e)
                }
            } finally {
                // Runs on success and on every failure path, so the progress indicator is always
                // cleared.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Passed as `doAfterAuth`, so that registration starts again from the beginning once
     * authentication completes.
     */
    private fun retryRegisterDeviceForSemiAuth() {
        registerDeviceForSemiAuth()
    }

    /**
     * The local client device key is removed only when the server reports `deactivated`.
     * `onDeactivated` runs in both cases, so each caller decides what a failed deactivation means.
     */
    private fun deactivateSmartFnp(
        doAfterAuth: () -> Unit,
        onDeactivated: (SmartFnpDeactivateResponse) -> Unit,
    ) {
        handleAsyncWithCheckingAuth(
            execute = {
                smartFnpRepository.deactivate(
                    SmartFnpDeactivateRequest(
                        customerId = customerId,
                        fnpType = FnpType.SMART_FNP_QR_PAYMENT.name
                    )
                )
            },
            result = {
                if (it.deactivated) {
                    instanceDataProvider.removeSmartFnpClientDeviceKeyAndFnpType(
                        customerId,
                        FnpType.SMART_FNP_QR_PAYMENT
                    )
                }
                onDeactivated(it)
            },
            doAfterAuth = doAfterAuth
        )
    }

    /**
     * Passes itself as the retry after authentication. Smart pay data is cleared and the logout
     * happens only after the server confirms deactivation. Otherwise nothing local changes.
     */
    fun forgetMe() {
        deactivateSmartFnp(::forgetMe) {
            if (it.deactivated) {
                smartPayDataProvider.removeSmartPayActivation()
                smartPayDataProvider.removeCustomerId()
                smartPayDataProvider.setForgetMeActivated()
                logoutViewModel.logout()
            }
        }
    }

    /**
     * Results are posted rather than set, while progress is set directly. Unlike the status check,
     * a non-HTTP failure only posts null and raises no error.
     */
    fun getProfileImage() {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                profileImageRepository.getProfileImage()
                    .also { profileImageResponse ->
                        when {
                            profileImageResponse.responseCode?.toInt() in 200..399 -> {
                                profileImageResponse.response.let { response ->
                                    val profileImagePath =
                                        profileImageUtil.toProfilePhotoPath(response as ProfileImageResponse)
                                    profilePhotoPath.postValue(profileImagePath)
                                }
                            }

                            else -> {
                                profilePhotoPath.postValue(null)
                            }
                        }
                    }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // A 401 or 412 is reported as a security error straight from the exception,
                    // and the body is not parsed. A 500, for example, goes through
                    // `toBaseResponse` and ends as a confirmation or a null path.
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value = BaseError(
                            errorMessage = e.message(),
                            errorCode = e.code(),
                            securityError = true
                        )
                    } else {
                        (e.toBaseResponse()?.also {
                            when {
                                checkForConfirmation(it) -> {
                                    confirmationLiveData.value = it
                                }

                                else -> {
                                    profilePhotoPath.postValue(null)
                                }
                            }
                        } ?: profilePhotoPath.postValue(null))
                    }
                } else {
                    profilePhotoPath.postValue(null)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * The error handling matches `checkSmartFnpStatus`, but on success only the `encryptionKey`
     * string is kept, in `cmk`.
     */
    fun getSmartFnpEncryptionKey() {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                publicSmartFnpRepository.getEncryptionKey(
                    headerProvider.publicHeaders()
                ).also {
                    when {
                        checkForConfirmation(it) -> {
                            confirmationLiveData.value = it
                        }

                        checkForApproval(it) -> {
                            this@SmartPayProfileSettingsViewModel.approvalLiveData.value = it
                        }

                        // `cmkHexString` is assigned with `value`, so this must run on the main
                        // thread like the other setters here.
                        it.responseCode?.toInt() in 200..399 -> {
                            it.response.let { response ->
                                val cmkHexString =
                                    (response as SmartFnpEncryptionKeyResponse).encryptionKey
                                cmk.value = cmkHexString
                            }
                        }

                        else -> {
                            setErrorLiveData(it)
                        }
                    }
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    (e.toBaseResponse()?.also {
                        when {
                            checkForConfirmation(it) -> {
                                confirmationLiveData.value = it
                            }

                            checkForApproval(it) -> {
                                this@SmartPayProfileSettingsViewModel.approvalLiveData.value = it
                            }

                            else -> {
                                handleError(it)
                            }
                        }
                    } ?: handleError(e))
                } else {
                    handleError(e)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * If `cmk` has not been loaded yet, an empty string is passed to the encryption manager. Of
     * the generated pair, only `payload` goes to the server, and `token` stays on the device.
     */
    fun registerDeviceForSemiAuth() {
        handleAsyncWithCheckingAuth(
            execute = {
                val instanceId = instanceDataProvider.getInstanceId(true)
                val (token, payload) = encryptionManager.generateSmartFnpRegistrationToken(
                    customerId,
                    instanceId,
                    cmkLiveData.value ?: ""
                )
                registrationToken = token
                smartFnpRepository.register(
                    SmartFnpRegisterRequest(
                        customerId = customerId,
                        token = payload,
                        fnpType = FnpType.SMART_FNP_QR_PAYMENT.name
                    )
                )
            },
            result = {
                if (it.registered) {
                    // The device key is stored only on a successful registration.
                    instanceDataProvider.storeSmartFnpClientDeviceKeyAndFnpType(
                        registrationToken,
                        customerId,
                        FnpType.SMART_FNP_QR_PAYMENT
                    )
                }

                smartPayDataProvider.removeSemiAuthDisabledDueToError()
                smartPayDataProvider.putCustomerId(customerId)
                semiAuthStatus.value = it.registered
            },
            doAfterAuth = ::retryRegisterDeviceForSemiAuth
        )
    }

    /**
     * A successful deactivation turns the status false. A refused one sets it back to true, so a
     * switch bound to it returns to its previous position.
     */
    fun toggleOffSemiAuth() {
        deactivateSmartFnp(
            doAfterAuth = ::toggleOffSemiAuth,
            onDeactivated = { semiAuthStatus.value = !it.deactivated }
        )
    }
}
