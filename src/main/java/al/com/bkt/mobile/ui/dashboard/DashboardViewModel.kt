/*
 * Handles the dashboard's start-up calls: it registers the Firebase push token, loads the profile
 * or company image, and fetches customer or corporate profile data. It also registers the device
 * for smart FNP login and checks whether the customer is registered for My Network. Each network
 * call runs in a coroutine on BaseViewModel's coroutineScope and reports through the inherited
 * progress, error, confirmation and approval LiveData, plus two single-shot events of its own.
 * Smart FNP is a chain: getSmartFnpEncryptionKey fetches a key, generateAndRegisterSmartFnp builds
 * the request and keeps the client device key in registrationToken, and registerDeviceForSmartFnp
 * stores that key once the server confirms registration.
 */
package al.com.bkt.mobile.ui.dashboard

import al.com.bkt.mobile.auth.ui.UserType
import al.com.bkt.mobile.auth.ui.smartFnp.FnpType
import al.com.bkt.mobile.auth.util.HeaderProvider
import al.com.bkt.mobile.auth.util.JWTUtil
import al.com.bkt.mobile.auth.util.biometricProvider.BiometricProvider
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.auth.util.customeridprovider.mapToRetailUserInformation
import al.com.bkt.mobile.auth.util.encryption.EncryptionManager
import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.bktutil.extensions.toFirstNameAndLastName
import al.com.bkt.mobile.data.model.profile.CorporateProfileInformation
import al.com.bkt.mobile.data.model.profile.CustomerInformationResponse
import al.com.bkt.mobile.data.model.profile.ProfileImageResponse
import al.com.bkt.mobile.data.model.profile.UserData
import al.com.bkt.mobile.data.model.pushnotification.RegisterFCMTokenRequest
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpEncryptionKeyResponse
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpRegisterRequest
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpRegisterResponse
import al.com.bkt.mobile.data.model.transfers.mobilenumber.PhoneNumberRegistrationResponse
import al.com.bkt.mobile.data.repository.ContactRepository
import al.com.bkt.mobile.data.repository.ProfileImageRepository
import al.com.bkt.mobile.data.repository.ProfileRepository
import al.com.bkt.mobile.data.repository.PublicSmartFnpRepository
import al.com.bkt.mobile.data.repository.PushNotificationRepository
import al.com.bkt.mobile.data.repository.SmartFnpRepository
import al.com.bkt.mobile.data.util.JWT
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.ProfileImageProvider
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.ui.dashboard.profile.ProfileImagePath
import al.com.bkt.mobile.ui.dashboard.profile.ProfileImageUtil
import al.com.bkt.mobile.uicomponents.profileimageview.ImageProvider
import android.util.Log
import androidx.lifecycle.LiveData
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Two ImageProvider instances are injected; userImageProvider picks one of them from the user
 * type, so corporate users get companyImageProvider and all others get imageProvider.
 */
class DashboardViewModel(
    private val profileRepository: ProfileRepository,
    private val profileImageRepository: ProfileImageRepository,
    private val profileImageProvider: ProfileImageProvider,
    private val customerIdProvider: CustomerIdProvider,
    private val profileImageUtil: ProfileImageUtil,
    private val pushNotificationRepository: PushNotificationRepository,
    private val instanceDataProvider: InstanceDataProvider,
    private val publicSmartFnpRepository: PublicSmartFnpRepository,
    private val headerProvider: HeaderProvider,
    private val encryptionManager: EncryptionManager,
    private val smartFnpRepository: SmartFnpRepository,
    private val jwtUtil: JWTUtil,
    private val biometricProvider: BiometricProvider,
    private val imageProvider: ImageProvider,
    private val companyImageProvider: ImageProvider,
    private val contactRepository: ContactRepository
) : BaseViewModel() {

    // Client device key produced together with the smart FNP registration request
    private var registrationToken: String = ""
    /**
     * Read once at construction, with an empty string when the provider has no id, so later id
     * changes are not seen by the smart FNP flow that uses this field.
     */
    private val customerId: String = customerIdProvider.getCustomerId() ?: ""

    /**
     * Single-shot event for the profile photo; a null value tells observers there is no image to
     * show, either because the load failed or because the server gave a non-success code.
     */
    private val profilePhotoEvent = SingleLiveEvent<ProfileImagePath?>()
    val profilePhotoLiveData: LiveData<ProfileImagePath?> = profilePhotoEvent

    /**
     * Single-shot event carrying the My Network registration result from
     * validateCustomerRegistrationForMyNetwork.
     */
    private val customerRegisteredEvent = SingleLiveEvent<Boolean>()
    val customerRegisteredForMyNetworkEvent: LiveData<Boolean> = customerRegisteredEvent

    /**
     * Fixed at construction; if the user type changes later, this instance keeps the provider it
     * picked first.
     */
    val userImageProvider: ImageProvider = if (customerIdProvider.getUserType() == UserType.CORPORATE) companyImageProvider else imageProvider
    /**
     * Becomes true only after a successful image response and is never reset in this class, so it
     * stays true for the life of the ViewModel.
     */
    var profileImageLoadedForTheFirstTime = false
        private set

    /**
     * The token arrives asynchronously in a Task callback; only a successful task forwards the
     * token to the backend, and a failed one is only logged.
     */
    fun getFCMToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task: Task<String?> ->
            if (task.isSuccessful) {
                val token = task.result
                registerFCMToken(token!!)
                Log.d(FCM_TAG, "FCM registration token received")
            } else {
                Log.w(FCM_TAG, "Fetching FCM registration token failed!")
            }
        }
    }

    /**
     * The instance id is requested with a flag that is true for retail users, so retail and
     * corporate users may get different instance ids.
     */
    private fun registerFCMToken(token: String) {
        coroutineScope.launch {
            try {
                val registerFCMTokenRequest = RegisterFCMTokenRequest(
                    platform = PLATFORM_ANDROID,
                    instanceId = instanceDataProvider.getInstanceId(customerIdProvider.getUserType() == UserType.RETAIL),
                    tokenValue = token
                )

                // The repository's return value is ignored; only a thrown exception reaches the
                // UI, through handleError.
                pushNotificationRepository.registerFCMToken(registerFCMTokenRequest)
            } catch (throwable: Throwable) {
                handleError(throwable)
            }
        }
    }

    /**
     * Success caches the image URL for retail users and marks the image provider as fresh. Failure
     * marks it for reload, clears the retail cache and posts null. The exceptions are session
     * errors and confirmation responses, which leave the image state unchanged.
     */
    fun getProfileImage() {
        val isCorporate = customerIdProvider.getUserType() == UserType.CORPORATE

        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val data = profileImageRepository.getProfileImage(isCorporate).let {
                    // A null responseCode makes the left side null, which is not in the range, so
                    // it takes the failure branch; for example "204" counts as success and "404"
                    // does not.
                    if(it.responseCode?.toInt() in 200..399 ) {
                        val imageResponse = it.response as ProfileImageResponse
                        userImageProvider.noNeedReload()
                        profileImageLoadedForTheFirstTime = true
                        imageResponse
                    } else {
                        userImageProvider.setNeedReload()

                        // Only retail users have their image cached in profileImageProvider; the
                        // corporate cache is never touched.
                        if (!isCorporate) {
                            profileImageProvider.removeImage()
                        }
                        profilePhotoEvent.postValue(null)
                        // Leaves the coroutine early, but the finally block still runs, so the
                        // progress indicator is still switched off.
                        return@launch
                    }
                }

                val profileImagePath = profileImageUtil.toProfilePhotoPath(data)

                if (!isCorporate) {
                    // Only an image of type UserImageUrl keeps its URL cached; any other path type
                    // clears the cached retail image.
                    if (ProfileImageUtil.ImageType.UserImageUrl == profileImagePath.type) {
                        profileImageProvider.setImage(profileImagePath.url)
                    } else {
                        profileImageProvider.removeImage()
                    }
                }
                // postValue queues the update to the main thread, while the progress and error
                // LiveData in this method are set directly with value.
                profilePhotoEvent.postValue(profileImagePath)

            } catch (throwable: Throwable) {
                // Session no longer valid: the user has to log in again
                if(throwable is HttpException && (throwable.code() == 401 || throwable.code() == 412) ) {
                    // Returns before the cleanup below, so a session error keeps the cached image
                    // and the reload flag as they were.
                    errorLiveData.value = BaseError(errorMessage = throwable.message(), errorCode = throwable.code(), securityError = true)
                    return@launch
                }
                // Only an HttpException is turned into a BaseResponse; every other throwable
                // leaves this null and takes the generic failure path.
                val baseResponse = (throwable as? HttpException)?.let {
                    it.toBaseResponse()
                }
                // A response that needs confirmation goes to the confirmation flow instead of
                // clearing the image.
                if (baseResponse != null && checkForConfirmation(baseResponse)) {
                    confirmationLiveData.value = baseResponse

                    return@launch
                }

                // Same cleanup as the non-success branch above, so every failure ends in one
                // state: reload needed, retail cache cleared, null posted.
                userImageProvider.setNeedReload()
                if (!isCorporate) {
                    profileImageProvider.removeImage()
                }
                profilePhotoEvent.postValue(null)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Called by getSmartFnpEncryptionKey with the fetched key. The first value of the returned
     * pair is kept in registrationToken, and the second is sent to the server. The field is
     * assigned before the registration coroutine starts, so the response handler reads this call's
     * key.
     */
    internal fun generateAndRegisterSmartFnp(cmk: String) {
        val encryptionResponse = encryptionManager.generateSmartFnpRegistrationToken(customerId, instanceDataProvider.getInstanceId(customerIdProvider.getUserType() == UserType.RETAIL), cmk)
        registrationToken = encryptionResponse.first

        val smartFnpRegisterRequest = SmartFnpRegisterRequest(customerId, encryptionResponse.second, FnpType.SMART_FNP_LOGIN.name)

        registerDeviceForSmartFnp(smartFnpRegisterRequest)
    }

    /**
     * Handles the response in a fixed order: confirmation, then approval, then success or error. A
     * response that needs confirmation is therefore never treated as a success, even with a 2xx
     * code.
     */
    private fun registerDeviceForSmartFnp(smartFnpRegisterRequest: SmartFnpRegisterRequest) {
        coroutineScope.launch {
            try {

                // A null response throws here, and the catch below passes it to handleError.
                val registerResponse = smartFnpRepository.register(smartFnpRegisterRequest)!!

                if(checkForConfirmation(registerResponse)) {
                    this@DashboardViewModel.confirmationLiveData.value = registerResponse

                    return@launch
                }

                if(checkForApproval(registerResponse)) {
                    this@DashboardViewModel.approvalLiveData.value = registerResponse

                    return@launch
                }

                if(registerResponse.responseCode?.toInt() in 200..399) {
                    val registerResult = registerResponse.response as SmartFnpRegisterResponse

                    registerResult.let {
                        // The device key is stored only when the server says the device is
                        // registered and a key was generated; otherwise nothing is kept and no
                        // error is raised.
                        if (it.registered && registrationToken.isNotEmpty()) {
                            instanceDataProvider.storeSmartFnpClientDeviceKeyAndFnpType(
                                registrationToken,
                                customerId,
                                FnpType.SMART_FNP_LOGIN
                            )
                        }
                    }
                } else {
                    // Any code outside 200..399, including a null code, is reported as an error
                    // response.
                    setErrorLiveData(registerResponse)
                }
            } catch (throwable: Throwable) {
                // An HTTP error body gets the same confirmation and approval checks as a normal
                // response; if it cannot be parsed, the raw exception goes to handleError.
                if (throwable is HttpException) {
                    val baseResponse = throwable.toBaseResponse()
                    if (baseResponse != null) {
                        if (checkForConfirmation(baseResponse)) {
                            this@DashboardViewModel.confirmationLiveData.value = baseResponse
                        } else if (checkForApproval(baseResponse)) {
                            this@DashboardViewModel.approvalLiveData.value = baseResponse
                        } else {
                            handleError(baseResponse)
                        }
                    } else {
                        handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            }
        }
    }

    /**
     * Requested with public headers from headerProvider. A usable key starts
     * generateAndRegisterSmartFnp, which launches registration in a separate coroutine. The
     * progress indicator therefore turns off here, before registration finishes.
     */
    fun getSmartFnpEncryptionKey() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val encryptionHeaders = headerProvider.publicHeaders()
                val response = publicSmartFnpRepository.getEncryptionKey(encryptionHeaders)

                if(checkForConfirmation(response)) {
                    this@DashboardViewModel.confirmationLiveData.value = response

                    return@launch
                }

                if(checkForApproval(response)) {
                    this@DashboardViewModel.approvalLiveData.value = response

                    return@launch
                }

                if(response.responseCode?.toInt() in 200..399) {
                    (response.response as SmartFnpEncryptionKeyResponse).encryptionKey?.let {
                        // A null or empty key ends the chain silently: no registration and no
                        // error.
                        if (it.isNotEmpty()) {
                            generateAndRegisterSmartFnp(it)
                        }
                    }
                } else {
                    setErrorLiveData(response)
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    val baseResponse = throwable.toBaseResponse()
                    if (baseResponse != null) {
                        if (checkForConfirmation(baseResponse)) {
                            this@DashboardViewModel.confirmationLiveData.value = baseResponse
                        } else if (checkForApproval(baseResponse)) {
                            this@DashboardViewModel.approvalLiveData.value = baseResponse
                        } else {
                            handleError(baseResponse)
                        }
                    } else {
                        handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * On success, the response is mapped to retail user information and stored in
     * customerIdProvider for other screens to read.
     */
    fun getCustomerInformation() {
        coroutineScope.launch {
            try {
                // A null response throws here and is handled in the catch as a non-HTTP error.
                val response = profileRepository.getCustomerInformation()!!

                if(checkForConfirmation(response)) {
                    this@DashboardViewModel.confirmationLiveData.value = response

                    return@launch
                }

                if(checkForApproval(response)) {
                    this@DashboardViewModel.approvalLiveData.value = response

                    return@launch
                }

                if(response.responseCode?.toInt() in 200..399) {
                    val customerInformationResponse = response.response as CustomerInformationResponse

                    customerIdProvider.setCustomerInformation(customerInformationResponse.mapToRetailUserInformation())
                } else {
                    setErrorLiveData(response)
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    val baseResponse = throwable.toBaseResponse()
                    if (baseResponse != null) {
                        if (checkForConfirmation(baseResponse)) {
                            this@DashboardViewModel.confirmationLiveData.value = baseResponse
                        } else if (checkForApproval(baseResponse)) {
                            this@DashboardViewModel.approvalLiveData.value = baseResponse
                        } else {
                            handleError(baseResponse)
                        }
                    } else {
                        handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            }
        }
    }

    /**
     * Same flow as getCustomerInformation, but it stores the corporate profile in
     * customerIdProvider as received, with no mapping.
     */
    fun getCorporateProfileInformation() {
        coroutineScope.launch {
            try {
                val response = profileRepository.getCorporateProfileInformation()!!

                if(checkForConfirmation(response)) {
                    this@DashboardViewModel.confirmationLiveData.value = response

                    return@launch
                }

                if(checkForApproval(response)) {
                    this@DashboardViewModel.approvalLiveData.value = response

                    return@launch
                }

                if(response.responseCode?.toInt() in 200..399) {
                    val corporateProfileInformation = response.response as CorporateProfileInformation

                    customerIdProvider.setCorporateProfileInformation(corporateProfileInformation)
                } else {
                    setErrorLiveData(response)
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    val baseResponse = throwable.toBaseResponse()
                    if (baseResponse != null) {
                        if (checkForConfirmation(baseResponse)) {
                            this@DashboardViewModel.confirmationLiveData.value = baseResponse
                        } else if (checkForApproval(baseResponse)) {
                            this@DashboardViewModel.approvalLiveData.value = baseResponse
                        } else {
                            handleError(baseResponse)
                        }
                    } else {
                        handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            }
        }
    }

    /**
     * Builds the saved user from the JWT body. With no token, the customer number and name become
     * empty strings and the company number null. Only the first value of the name's
     * toFirstNameAndLastName pair is saved.
     */
    fun saveUser() {
        val jwt: JWT? = jwtUtil.getTokenBody()

        val customerNumber = jwt?.customerNumber ?: ""
        val companyNumber = jwt?.companyNumber
        val fullname: String = jwt?.name ?: ""
        val userData = UserData(customerNumber,companyNumber, fullname.toFirstNameAndLastName().first)

        // The second argument is true whenever the token has no company number, which includes the
        // case where there is no token at all.
        customerIdProvider.saveUser(userData, companyNumber == null)
    }

    /**
     * Always activates fingerprint login; the argument only selects whether the retail or the
     * other setting is changed.
     */
    fun setFingerprintActive(retail: Boolean) {
        biometricProvider.setFingerprintActive(true, retail)
    }

    /**
     * Reads the customer id from the provider at call time, not from the customerId field, so it
     * uses the current value.
     */
    fun validateCustomerRegistrationForMyNetwork() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val customerRegistered = contactRepository.validatePhoneNumberRegistration(customerIdProvider.getCustomerId() ?: "")
                if(checkForConfirmation(customerRegistered)) {
                    this@DashboardViewModel.confirmationLiveData.value = customerRegistered

                    return@launch
                }

                if(checkForApproval(customerRegistered)) {
                    this@DashboardViewModel.approvalLiveData.value = customerRegistered

                    return@launch
                }

                // The registered flag goes through isTrue() so the event carries a plain Boolean,
                // set with value rather than postValue.
                if(customerRegistered.responseCode?.toInt() in 200..399) {
                    (customerRegistered.response as PhoneNumberRegistrationResponse).registered.let { result ->
                        customerRegisteredEvent.value = result.isTrue()
                    }
                } else {
                    setErrorLiveData(customerRegistered)
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    val baseResponse = throwable.toBaseResponse()
                    if (baseResponse != null) {
                        if (checkForConfirmation(baseResponse)) {
                            this@DashboardViewModel.confirmationLiveData.value = baseResponse
                        } else if (checkForApproval(baseResponse)) {
                            this@DashboardViewModel.approvalLiveData.value = baseResponse
                        } else {
                            handleError(baseResponse)
                        }
                    } else {
                        handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * FCM_TAG is only the log tag for the token callback; PLATFORM_ANDROID is sent as the platform
     * in the token registration request.
     */
    companion object {
        const val FCM_TAG = "FCM_TAG"
        const val PLATFORM_ANDROID = "Android"
    }
}
