/*
 * Backs the profile settings screen. It holds the LiveData and observable fields the screen
 * observes, and turns each user action into background work. Most public methods wrap a helper
 * call in BaseViewModel's handleAsync or handleAsyncAndError and pass this view model in, so the
 * helper can reach the repositories and post to the streams declared here. The handleAsyncAndError
 * variants send failures to a dedicated error stream. Construction subscribes to the event bus and
 * starts loading profile data and languages, so the screen should observe the streams as soon as
 * it gets the view model.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.auth.ui.UserType
import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import al.com.bkt.mobile.auth.util.HeaderProvider
import al.com.bkt.mobile.auth.util.biometricProvider.BiometricProvider
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.bktutil.util.getEvent
import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.data.model.profile.AvatarOption
import al.com.bkt.mobile.data.model.profile.CompanyUser
import al.com.bkt.mobile.data.model.profile.CorporateCustomerInformation
import al.com.bkt.mobile.data.model.profile.CorporateProfileInformation
import al.com.bkt.mobile.data.model.profile.CustomerInformationResponse
import al.com.bkt.mobile.data.model.profile.UserData
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpDeactivateRequest
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpRegisterRequest
import al.com.bkt.mobile.data.model.softotp.SoftOtpActivateResponse
import al.com.bkt.mobile.data.model.softotp.SoftOtpAllocateResponse
import al.com.bkt.mobile.data.model.softotp.SoftOtpDeactivateResponse
import al.com.bkt.mobile.data.repository.BKTSmartRepository
import al.com.bkt.mobile.data.repository.CommonRepository
import al.com.bkt.mobile.data.repository.MerchantIbanSettingsRepository
import al.com.bkt.mobile.data.repository.ProfileImageRepository
import al.com.bkt.mobile.data.repository.ProfileRepository
import al.com.bkt.mobile.data.repository.PublicSmartFnpRepository
import al.com.bkt.mobile.data.repository.SmartFnpRepository
import al.com.bkt.mobile.data.repository.SoftOtpRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.util.ProfileImageProvider
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.prelogin.Language
import al.com.bkt.mobile.uicomponents.profileimageview.ImageProvider
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.Scope
import al.com.bkt.mobile.util.ScopeManager

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

/**
 * Two separate ImageProvider instances are injected, one for the company profile and one for the
 * personal profile, and currentImageProvider picks between them. Many dependencies are internal
 * rather than private so that same-module functions given this view model can use them.
 */
class ProfileSettingsViewModel(
    private val imageProvider: ImageProvider,
    private val companyImageProvider: ImageProvider,
    internal val bktSmartRepository: BKTSmartRepository,
    internal val publicSmartFnpRepository: PublicSmartFnpRepository,
    internal val smartFnpRepository: SmartFnpRepository,
    internal val drawableProvider: DrawableProvider,
    private val biometricProvider: BiometricProvider,
    internal val customerIdProvider: CustomerIdProvider,
    internal val profileRepository: ProfileRepository,
    private val commonRepository: CommonRepository,
    internal val headerProvider: HeaderProvider,
    internal val profileImageRepository: ProfileImageRepository,
    internal val softOtpManager: SoftOtpManager,
    internal val instanceDataProvider: InstanceDataProvider,
    internal val softOtpRepository: SoftOtpRepository,
    internal val merchantIbanSettingsRepository: MerchantIbanSettingsRepository,
    internal val profileImageProvider: ProfileImageProvider,
    internal val profileImageUtil: ProfileImageUtil,
    internal val documentRepository: DocumentRepository,
    private val scopeManager: ScopeManager,
    private val eventBus: EventBus
) : BaseViewModel() {

    /**
     * Read from customerIdProvider on every access rather than cached, so it always reflects the
     * current user type.
     */
    val isRetailUser
        get() = customerIdProvider.getUserType() == UserType.RETAIL

    /**
     * A free-form String that starts as OPERATION_DEFAULT; the companion object also defines
     * OPERATION_REMOVE.
     */
    var operationType = OPERATION_DEFAULT

    // Image provider matching the profile currently shown (company or personal)
    internal val currentImageProvider: ImageProvider
        get() = if (isCompanyProfile.get()) companyImageProvider else imageProvider

    /**
     * Starts false, so currentImageProvider returns the personal imageProvider until something
     * sets this to true. The getter above reads it lazily, so declaring it after that getter
     * causes no initialization-order problem.
     */
    val isCompanyProfile = ObservableBoolean()

    // The helper files call these two in function form.
    internal fun currentImageProvider() = currentImageProvider

    /**
     * Returns the ObservableBoolean itself, not its value, so callers must call get() or set() on
     * it.
     */
    internal fun isCompanyProfile() = isCompanyProfile
    /**
     * Each stream pairs a private mutable backing field with a getter that returns the same
     * instance, so posting to the backing field is what observers of the public property see.
     */
    private val _profileDataLiveData = MutableLiveData<CustomerInformationResponse>()
    val profileDataLiveData: MutableLiveData<CustomerInformationResponse> get() = _profileDataLiveData
    private val _errorProfileLiveData = MutableLiveData<ErrorViewState>()
    val errorProfileLiveData: MutableLiveData<ErrorViewState> get() = _errorProfileLiveData
    private val _corporateProfileDataLiveData = MutableLiveData<CorporateProfileInformation>()
    val corporateProfileDataLiveData: MutableLiveData<CorporateProfileInformation> get() = _corporateProfileDataLiveData
    private val _errorCorporateProfileLiveData = MutableLiveData<ErrorViewState>()
    val errorCorporateProfileLiveData: MutableLiveData<ErrorViewState> get() = _errorCorporateProfileLiveData
    private val _companyUsersLiveData = MutableLiveData<List<CompanyUser>>()
    val companyUsersLiveData: MutableLiveData<List<CompanyUser>> get() = _companyUsersLiveData
    private val _errorCorporateUsersLiveData = MutableLiveData<ErrorViewState>()
    val errorCorporateUsersLiveData: MutableLiveData<ErrorViewState> get() = _errorCorporateUsersLiveData
    /**
     * SingleLiveEvent is used for one-shot results such as Smart FNP status and registration,
     * while plain MutableLiveData keeps its last value for observers that attach later.
     */
    private val _smartFnpStatusLiveData = SingleLiveEvent<Boolean>()
    val smartFnpStatusLiveData: SingleLiveEvent<Boolean> get() = _smartFnpStatusLiveData
    private val _smartFnpRegisterLiveData = SingleLiveEvent<Boolean>()
    val smartFnpRegisterLiveData: SingleLiveEvent<Boolean> get() = _smartFnpRegisterLiveData
    private val _smartFnpUnRegisterLiveData = SingleLiveEvent<Boolean>()
    val smartFnpUnRegisterLiveData: SingleLiveEvent<Boolean> get() = _smartFnpUnRegisterLiveData
    private val _cmkLiveData = SingleLiveEvent<String>()
    val cmkLiveData: SingleLiveEvent<String> get() = _cmkLiveData
    private val _photoIsUploadLiveData = MutableLiveData<Boolean>()
    val photoIsUploadLiveData: MutableLiveData<Boolean> get() = _photoIsUploadLiveData
    private val _photoIsDeleteLiveData = MutableLiveData<Boolean>()
    val photoIsDeleteLiveData: MutableLiveData<Boolean> get() = _photoIsDeleteLiveData
    private val _photoUsageLiveData = MutableLiveData<Boolean>()
    val photoUsageLiveData: MutableLiveData<Boolean> get() = _photoUsageLiveData
    private val _photoUsageRemoveLiveData = MutableLiveData<Boolean>()
    val photoUsageRemoveLiveData: MutableLiveData<Boolean> get() = _photoUsageRemoveLiveData
    /**
     * Unlike its neighbours, this stream has no private backing field and is written through the
     * public property directly.
     */
    val softOtpAllocateLiveData = SingleLiveEvent<SoftOtpAllocateResponse>()
    private val _softOtpAllocateErrorLiveData = MutableLiveData<ErrorViewState>()
    val softOtpAllocateErrorLiveData: MutableLiveData<ErrorViewState> get() = _softOtpAllocateErrorLiveData
    private val _softOtpActivateLiveData = MutableLiveData<SoftOtpActivateResponse>()
    /**
     * Exposed as read-only LiveData, so outside code can observe activation results but cannot
     * post them.
     */
    val softOtpActivateLiveData: LiveData<SoftOtpActivateResponse> get() = _softOtpActivateLiveData
    private val _softOtpDeactivateLiveData = SingleLiveEvent<SoftOtpDeactivateResponse>()
    val softOtpDeactivateLiveData: SingleLiveEvent<SoftOtpDeactivateResponse> get() = _softOtpDeactivateLiveData
    private val _profileImageAvatars = SingleLiveEvent<List<AvatarOption>>()
    val profileImageAvatars: SingleLiveEvent<List<AvatarOption>> get() = _profileImageAvatars
    private val _photoLiveData = MutableLiveData<ProfileImagePath>()
    val photoLiveData: MutableLiveData<ProfileImagePath> get() = _photoLiveData
    private val _photoErrorLiveData = MutableLiveData<ErrorViewState>()
    val photoErrorLiveData: MutableLiveData<ErrorViewState> get() = _photoErrorLiveData
    /**
     * Internal so that same-module helpers can post the fetched document, while
     * termsAndConditionsLiveData exposes the same object as read-only LiveData.
     */
    internal val termsAndConditionsEvent = SingleLiveEvent<Document>()
    val termsAndConditionsLiveData: LiveData<Document> = termsAndConditionsEvent
    /**
     * Private, but receiveInvoicePaymentConsentEvent is the same SingleLiveEvent instance, so
     * outside code can still post to it.
     */
    private val receiveInvoicePaymentConsent = SingleLiveEvent<Boolean>()
    val receiveInvoicePaymentConsentEvent: SingleLiveEvent<Boolean> = receiveInvoicePaymentConsent

    /**
     * Starts as an empty string and is rebuilt by completeFullUserAddress.
     */
    var fullAddress: ObservableField<String> = ObservableField("")
    /**
     * Holds no value until something posts a language list; init starts that load through
     * loadLanguages.
     */
    var languages: MutableLiveData<List<Language>> = MutableLiveData()

    companion object {
        const val OPERATION_REMOVE = "remove"
        const val OPERATION_DEFAULT = "default"
    }

    /**
     * Scope checks are synchronous lookups in scopeManager and do not go through handleAsync.
     */
    fun checkScopeAddress(): Boolean = scopeManager.hasRight(Scope.ADDRESS_UPDATE)

    fun checkScopeEmail() = scopeManager.hasRight(Scope.EMAIL_UPDATE)

    /**
     * Opens the URL in a Custom Tab that shows the page title. FLAG_ACTIVITY_NEW_TASK is required
     * when the Context is not an Activity, for example an application context. Uri.parse does not
     * validate the string.
     */
    fun openBrowser(url: String, context: Context) {
        val customTabsIntent = CustomTabsIntent.Builder().apply {
            setShowTitle(true)
        }.build()
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        customTabsIntent.launchUrl(context, Uri.parse(url))
    }

    /**
     * The use flag is passed through unchanged, and the view model is passed twice to the helper.
     */
    fun setProfileImageUsage(use: Boolean) {
        handleAsync(false) {
            setProfileImageUsage(false, this@ProfileSettingsViewModel, use, this@ProfileSettingsViewModel)
        }
    }

    fun getUserData() {
        // Failures go to _errorProfileLiveData through postValue, which works from a background
        // thread.
        handleAsyncAndError(true, onError = { error -> _errorProfileLiveData.postValue(error) }) {
            fetchUserData(false, this@ProfileSettingsViewModel, true, this@ProfileSettingsViewModel)
        }
    }

    fun getCorporateProfileInformationData() {
        handleAsyncAndError(true, onError = { error -> _errorCorporateProfileLiveData.postValue(error) }) {
            // Inside the lambda, the two-argument call cannot match this zero-argument method, so
            // it resolves to a different function with the same name.
            getCorporateProfileInformationData(false, true)
        }
    }

    fun getCorporateUsers() {
        // This is the only load here whose error stream is errorCorporateUsersLiveData. init calls
        // it for corporate users.
        handleAsyncAndError(false, onError = { error -> _errorCorporateUsersLiveData.postValue(error) }) {
            getCorporateUsers(false, true)
        }
    }

    /**
     * Maps corporate data into the retail response shape so the same UI code can render both. It
     * copies the names, description, phone, email, country, all four address lines, the photo and
     * the photo-in-transactions flag. Every other string field becomes "" and the final boolean
     * becomes false.
     */
    fun getCustomerInformationResponse(corporateCustomerInformation: CorporateCustomerInformation): CustomerInformationResponse {
        return CustomerInformationResponse(
            corporateCustomerInformation.fullName,
            corporateCustomerInformation.firstName,
            corporateCustomerInformation.lastName,
            corporateCustomerInformation.description,
            corporateCustomerInformation.phoneNumber,
            corporateCustomerInformation.email,
            "",
            "",
            corporateCustomerInformation.country,
            "",
            "",
            corporateCustomerInformation.addressFirst,
            corporateCustomerInformation.addressSecond,
            corporateCustomerInformation.addressThird,
            corporateCustomerInformation.addressFourth,
            "",
            "",
            "",
            "",
            "",
            corporateCustomerInformation.profilePhoto,
            corporateCustomerInformation.usePhotoInTransactions,
            "",
            "",
            "",
            "",
            "",
            false
        )
    }

    /**
     * Joins the address lines, putting a newline before each later line that is non-null. For
     * example, first "A", second "B", third null and fourth "D" give "A\nB\nD". An empty but
     * non-null line still adds a newline, and a null first line with a second line "B" gives
     * "\nB". A null ci gives "".
     */
    fun completeFullUserAddress(ci: CustomerInformationResponse?) {
        val secondLine = if (ci?.addressSecond != null) "\n" + ci.addressSecond else ""
        val thirdLine = if (ci?.addressThird != null) "\n" + ci.addressThird else ""
        val fourthLine = if (ci?.addressFourth != null) "\n" + ci.addressFourth else ""
        fullAddress.set((ci?.addressFirst ?: "") + secondLine + thirdLine + fourthLine)
    }

    /**
     * Private and called only from init.
     */
    private fun loadLanguages() {
        handleAsync(true) {
            fetchLanguages(false, this@ProfileSettingsViewModel, this@ProfileSettingsViewModel)
        }
    }

    /**
     * forCompany defaults to false, which requests the personal image. Errors go to
     * _photoErrorLiveData.
     */
    fun getProfileImage(forCompany: Boolean = false) {
        handleAsyncAndError(true, onError = { error -> _photoErrorLiveData.postValue(error) }) {
            fetchProfileImage(false, this@ProfileSettingsViewModel, true, this@ProfileSettingsViewModel, forCompany)
        }
    }

    fun getProfileAvatarImages(forCompany: Boolean) {
        handleAsync(true) {
            fetchProfileAvatarImages(false, this@ProfileSettingsViewModel, this@ProfileSettingsViewModel, forCompany)
        }
    }

    fun deleteProfileImage() {
        handleAsync(true) {
            deleteProfileImage(false)
        }
    }

    /**
     * Uses handleAsync with its default arguments. Every other handleAsync call here, except those
     * in deactivateSoftOtp, getTermsAndConditions and the consent check, passes an explicit
     * boolean.
     */
    fun uploadAvatarProfileImage(avatarName: String?) {
        handleAsync {
            uploadAvatarProfileImage(false, this@ProfileSettingsViewModel, this@ProfileSettingsViewModel, avatarName)
        }
    }

    /**
     * The image string is passed to the helper twice, in two argument positions.
     */
    fun uploadProfileImage(image: String?, avatarName: String?) {
        handleAsync(true) {
            uploadProfileImage(false, this@ProfileSettingsViewModel, image, this@ProfileSettingsViewModel, avatarName, image)
        }
    }

    fun getSmartFnpEncryptionKey() {
        handleAsync(true) {
            fetchSmartFnpEncryptionKey(false, this@ProfileSettingsViewModel, this@ProfileSettingsViewModel)
        }
    }

    fun checkSmartFnpStatus(customerNumber: String) {
        handleAsync(true) {
            // A new CheckSmartFnpStatusCall is built and executed inside the async block on each
            // call.
            CheckSmartFnpStatusCall(false, this@ProfileSettingsViewModel, this@ProfileSettingsViewModel, customerNumber).execute()
        }
    }

    fun registerDeviceForSmartFnp(smartFnpRegisterRequest: SmartFnpRegisterRequest) {
        handleAsync(true) {
            registerDeviceForSmartFnp(false, this@ProfileSettingsViewModel, this@ProfileSettingsViewModel, smartFnpRegisterRequest)
        }
    }

    fun unRegisterDeviceForSmartFnp(smartFnpDeactivateRequest: SmartFnpDeactivateRequest) {
        handleAsync(true) {
            unRegisterDeviceForSmartFnp(false, this@ProfileSettingsViewModel, this@ProfileSettingsViewModel, smartFnpDeactivateRequest)
        }
    }

    /**
     * Runs synchronously on the caller's thread. A null customer id is replaced with "" before the
     * manager is called.
     */
    fun generateSoftOtp(pin: String): String {
        return softOtpManager.generateSoftOtp(getCustomerId() ?: "", pin)
    }

    fun allocateSoftOtp() {
        handleAsyncAndError(true, onError = { error -> _softOtpAllocateErrorLiveData.postValue(error) }) {
            // Allocation errors go to _softOtpAllocateErrorLiveData; successful results use
            // softOtpAllocateLiveData.
            AllocateSoftOtpCall(false, this@ProfileSettingsViewModel, true, this@ProfileSettingsViewModel).execute()
        }
    }

    /**
     * The default isRetailUser is evaluated on each call, so it reflects the user type at that
     * moment.
     */
    fun deactivateSoftOtp(isRetail: Boolean = isRetailUser) {
        handleAsync {
            DeactivateSoftOtpCall(false, this@ProfileSettingsViewModel, this@ProfileSettingsViewModel, isRetail, true).execute()
        }
    }

    fun getTermsAndConditions() {
        handleAsync {
            fetchTermsAndConditions(false, this@ProfileSettingsViewModel, this@ProfileSettingsViewModel)
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in textual order, so every stream above
     * exists before these loads can post to them. The event-bus lambda runs in viewModelScope,
     * which is cancelled when the view model is cleared, and it starts a consent check. Only
     * CORPORATE users load company users; any other type, RETAIL included, loads personal user
     * data.
     */
    init {
        viewModelScope.launch {
            eventBus.getEvent { isReceiveInvoicePaymentConsentApproved() }
        }
        if (customerIdProvider.getUserType() == UserType.CORPORATE) {
            getCorporateUsers()
        } else {
            getUserData()
        }
        loadLanguages()
    }

    /**
     * May be null, and callers such as generateSoftOtp and isSoftOtpSdkActive replace null with
     * "".
     */
    fun getCustomerId(): String? = customerIdProvider.getCustomerId()

    fun isFingerprintActive(retail: Boolean): Boolean = biometricProvider.isFingerprintActive(retail)

    fun saveUser(userData: UserData, retailUser: Boolean) {
        customerIdProvider.saveUser(userData, retailUser)
    }

    fun removeUser(retailUser: Boolean) {
        customerIdProvider.removeSavedUser(retailUser)
    }

    /**
     * True when customerIdProvider has a saved user of the given kind.
     */
    fun hasRememberedUser(isRetail: Boolean): Boolean = customerIdProvider.getSavedUser(isRetail) != null

    /**
     * Receive-money settings are shown only to business supervisors.
     */
    fun shouldShowReceiveMoneySettings() = isBusinessSupervisor()

    /**
     * Any null along the chain, such as a missing profile, missing customer information or an
     * unset flag, yields false.
     */
    fun isBusinessSupervisor() = customerIdProvider.getCorporateProfileInformation()?.customerInformation?.businessSupervisor ?: false

    /**
     * orEmpty turns a null customer id into "" before the activation check.
     */
    fun isSoftOtpSdkActive() = softOtpManager.isActivated(getCustomerId().orEmpty())

    /**
     * Returns Unit despite its name, and only starts the check. It runs from the event-bus
     * subscription set up in init and can also be called directly.
     */
    fun isReceiveInvoicePaymentConsentApproved() {
        handleAsync {
            isReceiveInvoicePaymentConsentApproved(false, this@ProfileSettingsViewModel, this@ProfileSettingsViewModel)
        }
    }

}
