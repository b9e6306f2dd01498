/*
 * Builds the profile settings screen. It shows the customer number and app version, shows or hides
 * each section according to the scope rights, and wires the switches for remember-me, biometric
 * login, Smart FNP login and Soft OTP, along with the profile-photo and logout flows.
 * bindViewModel first registers every activity-result launcher, then binds the views and their
 * listeners, and last subscribes to the view-model LiveData in observeViewModel, whose observers
 * drive navigation and switch state. A photo change passes from camera or gallery to a uCrop
 * screen and then to a base64 upload through chained launchers that share photoUri and
 * profileImage. Several internal members are used by the listener objects that are built here with
 * this fragment passed in.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.BKTSmartApp
import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.ui.LogoutViewModel
import al.com.bkt.mobile.auth.ui.biometrics.CryptoManager
import al.com.bkt.mobile.auth.ui.biometrics.FingerprintAuthManager
import al.com.bkt.mobile.auth.ui.smartFnp.FnpType
import al.com.bkt.mobile.auth.util.JWTUtil
import al.com.bkt.mobile.auth.util.biometricProvider.BiometricProvider
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.auth.util.encryption.EncryptionManager
import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.NewDocumentViewerActivity
import al.com.bkt.mobile.data.model.profile.UserData
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpDeactivateRequest
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpRegisterRequest
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.databinding.BottomSheetChangeProfilePhotoBinding
import al.com.bkt.mobile.databinding.FragmentProfileSettingsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.ProfileImageProvider
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.LogoutConfirmationBottomSheet
import al.com.bkt.mobile.ui.dashboard.profile.avatarselection.ProfileAvatarSelectionBottomSheet
import al.com.bkt.mobile.ui.dashboard.profile.softotp.AllocateData
import al.com.bkt.mobile.ui.dashboard.profile.softotp.SoftOtpFlow
import al.com.bkt.mobile.uicomponents.R as UiComponentsR
import al.com.bkt.mobile.uicomponents.profileimageview.ImageProvider
import al.com.bkt.mobile.util.IOUtil
import al.com.bkt.mobile.util.Scope
import al.com.bkt.mobile.util.ScopeManager
import al.com.bkt.mobile.util.extensions.hasRight
import al.com.bkt.mobile.util.setValueText

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.LayoutInflater

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.yalantis.ucrop.UCrop

import java.io.File

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A simple [NavigationFragment] subclass.
 */
class ProfileSettingsFragment :
    NavigationFragment<ProfileSettingsViewModel, FragmentProfileSettingsBinding>() {

    /**
     * Assigned only in the biometric switch's off branch, where a new instance is created each
     * time just to clear the stored biometrics key.
     */
    private lateinit var cryptoManager: CryptoManager
    /**
     * Holds the bitmap decoded from the latest crop result until it is converted to base64 for
     * upload; it is read only inside the crop callback.
     */
    private lateinit var profileImage: Bitmap
    /**
     * URI handed to the camera as EXTRA_OUTPUT; launchCamera sets it before launching, and the
     * take-photo callback crops it in place. It stays null until the camera has been launched
     * once, and then that callback does nothing.
     */
    private var photoUri: Uri? = null
    /**
     * Rebuilt on every tap of the profile image. The avatar observer dismisses it, which relies on
     * the sheet having been opened first; in this file avatars are requested only from the sheet's
     * avatar button.
     */
    internal lateinit var dialog: BottomSheetDialog

    /**
     * Every launcher is assigned in registerActivityLaunchers and released in onDestroyView; they
     * are lateinit, so any launch before bindViewModel has run would fail.
     */
    private lateinit var tokenElevationLauncher: ActivityResultLauncher<Intent>
    private lateinit var takePhotoLauncher: ActivityResultLauncher<Intent>
    internal lateinit var updateInformationLauncher: ActivityResultLauncher<Intent>
    private lateinit var cropPhotoLauncher: ActivityResultLauncher<Intent>
    private lateinit var requestCameraPermissionLauncher: ActivityResultLauncher<String>
    private lateinit var requestStoragePermissionLauncher: ActivityResultLauncher<String>
    private lateinit var selectImageFromGalleryLauncher: ActivityResultLauncher<String>
    private lateinit var enableBiometricsLauncher: ActivityResultLauncher<Intent>
    private lateinit var credentialValidateLauncher: ActivityResultLauncher<Intent>

    /**
     * Koin resolves these lazily on first access, so a missing binding shows up only when the
     * member is first used.
     */
    private val biometricProvider: BiometricProvider by inject()
    internal val customerIdProvider: CustomerIdProvider by inject()
    private val encryptionManager: EncryptionManager by inject()
    private val fingerprintAuthManager: FingerprintAuthManager by inject()
    internal val imageProvider: ImageProvider by inject()
    internal val instanceDataProvider: InstanceDataProvider by inject()
    private val ioUtil: IOUtil by inject()
    private val jwtUtil: JWTUtil by inject()
    internal val logoutViewModel: LogoutViewModel by inject()
    internal val profileImageProvider: ProfileImageProvider by inject()
    private val scopeManager: ScopeManager by inject()
    internal val tokenProvider: TokenProvider by inject()
    /**
     * Set in registerSmartFnp to the first element of the generated registration pair, while the
     * second element goes to the server; it stays empty until a registration has started.
     */
    internal var smartFnpToken: String = ""

    override fun getLayoutId() = R.layout.fragment_profile_settings

    override fun getViewModel(): Lazy<ProfileSettingsViewModel> = viewModel<ProfileSettingsViewModel>()

    /**
     * Each launcher is unregistered before the view is torn down, so callbacks that touch binding
     * stop receiving results; the next bindViewModel registers a fresh set.
     */
    override fun onDestroyView() {
        credentialValidateLauncher.unregister()
        cropPhotoLauncher.unregister()
        enableBiometricsLauncher.unregister()
        requestCameraPermissionLauncher.unregister()
        requestStoragePermissionLauncher.unregister()
        selectImageFromGalleryLauncher.unregister()
        takePhotoLauncher.unregister()
        tokenElevationLauncher.unregister()
        updateInformationLauncher.unregister()
        super.onDestroyView()
    }

    /**
     * Order matters here: launchers are registered before any click listener can use them, and
     * switch states are set before their listeners are attached where noted below, so the initial
     * values do not start flows.
     */
    override fun bindViewModel(
        model: ProfileSettingsViewModel,
        dataBinding: FragmentProfileSettingsBinding,
    ) {

        /*
         *
         * register launcher results
         * */
        registerActivityLaunchers()

        // Setting the lifecycle owner lets LiveData expressions in the layout update while the
        // view is alive.
        dataBinding.vm = model
        dataBinding.lifecycleOwner = this

        // Starts loading the image; the result arrives through photoLiveData or photoErrorLiveData
        // in observeViewModel.
        model.getProfileImage()
        // Reads the customer number from the decoded token body and falls back to an empty value
        // when there is no body.
        dataBinding.kvlCustomerNumber.setValueText(jwtUtil.getTokenBody()?.customerNumber ?: "")
        // Fills the localized version template by replacing its versionName placeholder with the
        // given string.
        dataBinding.tvAppVersion.text = localizedText(
            LocalizationR.string.version_name,
            params = listOf(Pair("versionName", "4.2.05"))
        )

        // The listener receives the view model, so toggling the checkbox goes straight to it; the
        // checked state is set from photoUsageLiveData.
        dataBinding.cbUsePhotoInTransactionDetails.checkedChangeListener = UsePhotoCheckListener(model)

        // A new sheet binding and dialog are created on every tap, so each button handler below is
        // attached to that fresh instance.
        dataBinding.ivProfileImage.click {
            val sheetBinding: BottomSheetChangeProfilePhotoBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.bottom_sheet_change_profile_photo, null,
                    false
                )

            dialog = BottomSheetDialog(requireContext())
            dialog.setContentView(sheetBinding.root)
            sheetBinding.btnTakePhoto.click {
                checkCameraPermission()
            }
            sheetBinding.btnChooseLibrary.click {
                openGallery()
            }

            // Passes the company-profile flag so the view model can request the matching avatar
            // set; the list comes back through profileImageAvatars.
            sheetBinding.btnChooseAvatar.click {
                model.getProfileAvatarImages(model.isCompanyProfile.get())
            }

            sheetBinding.ivClose.click {
                dialog.dismiss()
            }
            // When the stored image is null or blank, the remove button gets the disabled design
            // and no click handler, so there is nothing to delete.
            val hasDefaultImage = profileImageProvider.getImage()
            if (hasDefaultImage.isNullOrBlank()) {
                sheetBinding.btnRemovePhoto.setDisabledDesign()
            } else {
                sheetBinding.btnRemovePhoto.click {
                    model.deleteProfileImage()
                    dialog.dismiss()
                }
            }
            // Guards against showing the same dialog twice if the tap is handled while it is
            // already visible.
            if (dialog.isShowing.not()) {
                dialog.show()
            }
        }

        // SECURITY is the gate for all four security rows: without it all four are hidden whatever
        // their own rights, and with it each row is still subject to its own scope through the
        // hasRight extension.
        if (scopeManager.hasRight(Scope.SECURITY)) {
            dataBinding.llBiometricLogin.hasRight(scopeManager, Scope.FINGERPRINT_OR_FACEID)
            dataBinding.llSmartfnpLogin.hasRight(scopeManager, Scope.SMART_FNP)
            dataBinding.llSoftOtpActivate.hasRight(scopeManager, Scope.SOFT_OTP)
            dataBinding.btnChangePassword.hasRight(scopeManager, Scope.CHANGE_PASSWORD)
        } else dataBinding.apply {
            llBiometricLogin.gone()
            llSmartfnpLogin.gone()
            llSoftOtpActivate.gone()
            btnChangePassword.gone()
        }

        // FAQ, terms, help, application settings and notifications are checked only against their
        // own scopes, independent of SECURITY.
        dataBinding.btnFaq.hasRight(scopeManager, Scope.FAQ)
        dataBinding.btnFaq.click { navigator.navigateToFAQs(it.context) }

        dataBinding.btnTerms.hasRight(scopeManager, Scope.TERMS_AND_CONDITIONS)
        dataBinding.btnTerms.click(TermsClickListener(model))

        dataBinding.tvHelpTitle.hasRight(scopeManager, Scope.HELP)

        dataBinding.groupApplicationSettings.hasRight(scopeManager, Scope.APPLICATION_SETTINGS)

        dataBinding.btnNotifications.hasRight(scopeManager, Scope.NOTIFICATIONS)
        dataBinding.btnNotifications.click { navigator.navigateToNotifications(it.context) }

        // With the update right, the clickable email row is shown and the read-only group is
        // hidden; otherwise the reverse, so exactly one of the two is visible.
        if (scopeManager.hasRight(Scope.EMAIL_UPDATE)) {
            dataBinding.clEmail.visible()
            dataBinding.groupNoClickableEmail.gone()
            dataBinding.clEmail.click(EditInformationClickListener(model, dataBinding, this))
        } else {
            dataBinding.clEmail.gone()
            dataBinding.groupNoClickableEmail.visible()
        }

        // Same pattern as email: the address container is clickable only with ADDRESS_UPDATE, and
        // otherwise the non-clickable address group is shown instead.
        if (scopeManager.hasRight(Scope.ADDRESS_UPDATE)) {
            dataBinding.profileInformationContainer.visible()
            dataBinding.groupNoClickableAddress.gone()
            dataBinding.profileInformationContainer.click(AddressClickListener(model, dataBinding, this)::launchAddressUpdate)
        } else {
            dataBinding.profileInformationContainer.gone()
            dataBinding.groupNoClickableAddress.visible()
        }

        // Changing the password needs token elevation first; tokenElevationLauncher opens the
        // change-password screen only after an OK result.
        dataBinding.btnChangePassword.click {
            navigator.launchTokenElevationFlow(requireContext(), tokenElevationLauncher)
        }

        // A new confirmation sheet is shown on each tap; confirming runs the logout, whose
        // completion is observed through logoutActionLiveData.
        dataBinding.btnLogout.click {
            val logoutBottomSheet = LogoutConfirmationBottomSheet.newInstance()

            logoutBottomSheet.setLogoutClickListener {
                LogoutAction(this@ProfileSettingsFragment).runLogout()
            }

            logoutBottomSheet.setReturnClickListener {
                logoutBottomSheet.dismiss()
            }

            logoutBottomSheet.show(
                childFragmentManager,
                LogoutConfirmationBottomSheet::class.java.name
            )
        }

        // Handle Error view Try Again click
        dataBinding.layoutErrorProfile.ivTryAgain.click(ImageClickReloader(model))

        // Remember Me setup
        binding.swRememberMe.isChecked = customerIdProvider.getSavedUser(true) != null
        // Checking saves the current customer ID with the loaded first name, or empty strings when
        // either is still missing. Unchecking removes the saved user and also unchecks biometric
        // login, which fires that switch's off branch (when it is attached) and clears the
        // biometric key.
        dataBinding.swRememberMe.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                val currentSessionUsername = customerIdProvider.getCustomerId() ?: ""
                val fullName = model.profileDataLiveData.value?.firstName ?: ""
                customerIdProvider.saveUser(
                    UserData(
                        currentSessionUsername,
                        companyNumber = null,
                        firstName = fullName
                    ),
                    true
                )
            } else {
                customerIdProvider.removeSavedUser(true)
                dataBinding.swBiometricLogin.isChecked = false
            }
        }

        // Check fingerprint availability
        if (fingerprintAuthManager.isFingerprintAuthAvailable(requireContext())) {
            // The flag passed is true when the customer ID is null or has no '@', and false when
            // it contains one. The same flag is used when the switch is turned off, so reading and
            // writing use the same slot.
            dataBinding.swBiometricLogin.isChecked =
                model.isFingerprintActive(customerIdProvider.getCustomerId()?.contains("@") != true)

            // Turning it on opens the biometrics flow, whose result is handled by
            // enableBiometricsLauncher; turning it off clears the key and marks fingerprint login
            // inactive.
            dataBinding.swBiometricLogin.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    navigator.navigateToBiometrics(requireContext(), enableBiometricsLauncher)
                } else {
                    cryptoManager = CryptoManager(true)
                    cryptoManager.clearBiometricsKey()
                    biometricProvider.setFingerprintActive(
                        false,
                        customerIdProvider.getCustomerId()?.contains("@") != true
                    )
                }
            }
        } else {
            // Without fingerprint support the whole biometric row is hidden, and no listener is
            // attached to its switch.
            dataBinding.apply {
                icFingerprint.gone()
                swBiometricLogin.gone()
                tvSignInWithBiometric.gone()
                llBiometricLogin.gone()
            }
        }

        // With a null customer ID neither branch runs. When Smart FNP login is already active
        // locally, the server status is fetched and this method does not bind the switch listener;
        // only the inactive case binds it here.
        customerIdProvider.getCustomerId()?.let { username ->
            if (instanceDataProvider.isSmartFnpActive(username, FnpType.SMART_FNP_LOGIN)) {
                model.checkSmartFnpStatus(username)
            } else {
                bindSmartFnpSwitch(dataBinding, model)
            }
        }

        // soft Otp setup
        val isSdkActive = model.isSoftOtpSdkActive()
        // The checked state is set before bindSoftOtpSwitch attaches the listener, so restoring
        // the state does not start activation or deactivation.
        dataBinding.swSoftOtpActivate.isChecked = isSdkActive
        bindSoftOtpSwitch(model, dataBinding)
        // show soft otp setting button if soft Otp is activated.
        if (isSdkActive) {
            // The Soft OTP settings button appears only when the SDK is active. With no stored PIN
            // an empty OTP is passed; otherwise an OTP is generated from the PIN first.
            dataBinding.btnSoftOtp.visible()
            dataBinding.btnSoftOtp.click {
                if (instanceDataProvider.getSoftOtpPin().isEmpty()) {
                    findNavController().navigate(
                        ProfileSettingsFragmentDirections.actionToFragmentSoftOtpSettings("")
                    )
                } else {
                    val otp =
                        model.generateSoftOtp(instanceDataProvider.getSoftOtpPin())
                    findNavController().navigate(
                        ProfileSettingsFragmentDirections.actionToFragmentSoftOtpSettings(otp)
                    )
                }
            }
        }

        // Subscriptions are made last, after every listener they may rely on has been bound.
        observeViewModel(model, dataBinding)
    }

    /**
     * Registers every LiveData handler. Some are bound to viewLifecycleOwner and others through
     * the fragment's own observe extension.
     */
    private fun observeViewModel(
        viewModel: ProfileSettingsViewModel,
        binding: FragmentProfileSettingsBinding,
    ) {
        //Smart FNP status
        viewLifecycleOwner.observe(
            viewModel.smartFnpStatusLiveData,
            SmartFnpSwitchObserver(binding, viewModel, this, viewModel)
        )

        //On CMK success
        //Register FNP
        viewLifecycleOwner.observe(
            viewModel.cmkLiveData,
            CmkSubmitCallback(viewModel, this, viewModel)
        )

        //SmartFnp Registration
        viewLifecycleOwner.observe(
            viewModel.smartFnpRegisterLiveData,
            SmartFnpRegisterCallback(viewModel, this)
        )

        //SmartFnp Deregistration
        viewLifecycleOwner.observe(
            viewModel.smartFnpUnRegisterLiveData,
            SmartFnpUnregisterCallback(viewModel, this)
        )

        //ERROR
        viewLifecycleOwner.observe(
            viewModel.errorProfileLiveData,
            ProfileErrorObserver(binding)
        )

        //upload profile image
        observe(viewModel.photoIsUploadLiveData) { isUploaded ->
            if (isUploaded) {
                // The upload result starts a coroutine in the fragment's lifecycleScope that
                // builds an UpdateProfileImageCoroutine with this fragment and the view model.
                lifecycleScope.launch {
                    UpdateProfileImageCoroutine(this@ProfileSettingsFragment, viewModel)
                }
            }
        }

        //delete image
        observe(viewModel.photoIsDeleteLiveData, RemoveImageToggle(viewModel))

        //terms conditions
        observe(viewModel.termsAndConditionsLiveData) {
            // Opens the document viewer with the received content and file name, decoded as
            // ISO-8859-1 and titled with the localized terms text.
            navigate(
                NewDocumentViewerActivity.callingIntent(
                    requireContext(),
                    DocumentViewerData(
                        null,
                        null,
                        false,
                        false,
                        "",
                        it.content,
                        Charsets.ISO_8859_1.name(),
                        it.fileName,
                        true,
                        true,
                        title = localizedText(LocalizationR.string.terms_conditions)
                    )
                )
            )
        }

        //getIMAGE
        observe(viewModel.photoLiveData, ProfileImageBinder(binding, this))
        // if result is failure remove default image
        observe(viewModel.photoErrorLiveData, ProfileImageErrorHandler(binding, viewModel, this)::showProfileImageError)
        // The checkbox state, opt-out, and customer info each go to a listener object's method
        // reference, with the binding captured at construction.
        observe(viewModel.photoUsageLiveData, PhotoCheckStateListener(binding, this)::applyPhotoCheckState)
        observe(viewModel.photoUsageRemoveLiveData, PhotoOptOutListener(binding)::onPhotoOptOut)
        observe(viewModel.profileDataLiveData, CustomerInfoListener(viewModel, binding)::onCustomerInfoLoaded)

        // Soft otp
        observe(viewModel.softOtpAllocateLiveData) {
            // Re-attaches the switch listener before navigating to the PIN screen, passing the
            // serial number and activation codes from the allocation.
            bindSoftOtpSwitch(viewModel, binding)
            findNavController().navigate(
                ProfileSettingsFragmentDirections.actionActivateToSoftOtpPinFragment(
                    flow = SoftOtpFlow.ACTIVATE,
                    allocateData = AllocateData(
                        it.serialNumber, it.activationCode, it.activationCodes
                    )
                )
            )
        }

        // On an allocation error the handler resets the Soft OTP switch, undoing the optimistic
        // check.
        observe(viewModel.softOtpAllocateErrorLiveData, SoftOtpErrorHandler(binding, this, viewModel)::resetSoftOtpSwitch)

        // A successful deactivation navigates to a success screen with buttons leading to finances
        // or back to profile settings.
        observe(viewModel.softOtpDeactivateLiveData) {
            findNavController().navigate(
                ProfileSettingsFragmentDirections.actionToFragmentSoftOtpSuccess(
                    successArgs = SuccessArgs(
                        title = localizedText(LocalizationR.string.success),
                        description = localizedText(LocalizationR.string.soft_otp_deactivated_success_info),
                        animationAsset = Animation.SUCCESS,
                        txtPrimaryBtn = localizedText(LocalizationR.string.go_to_my_finance),
                        txtTertiaryBtn = localizedText(LocalizationR.string.return_profile_settings)
                    )
                )
            )
        }

        // After logout the image cache is cleared, pre-login is opened, and finishAffinity closes
        // every activity in this task's affinity, so back cannot return here.
        observe(logoutViewModel.logoutActionLiveData) {
            BKTSmartApp.clearImageCache(requireActivity().applicationContext)
            navigator.navigateToPreLogin(requireContext())
            activity?.finishAffinity()
        }

        // Logout progress and errors are forwarded into this screen's view model, so they show
        // through the same UI as profile errors.
        observe(logoutViewModel.progressLiveData, ProgressListener(viewModel)::postProgress)
        observe(logoutViewModel.errorLiveData, ErrorLiveDataSetter(viewModel))

        // Handle avatar selection
        observe(viewModel.profileImageAvatars) { avatars ->
            dialog.dismiss()
            // Shows the avatar sheet with the received list and sets its selection callback after
            // show, handing it both this fragment and the sheet.
            ProfileAvatarSelectionBottomSheet.newInstance(avatars).apply {
                show(childFragmentManager, "avatarMember")
                bottomSelectedAvatar = AvatarUploadCallback(this@ProfileSettingsFragment, this)
            }
        }
    }

    /**
     * If the camera permission is granted, the camera opens at once. If a rationale is due, only
     * an explanatory message is shown and nothing is requested. Otherwise the system prompt is
     * shown, and a grant reopens the camera from its callback.
     */
    internal fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            launchCamera()
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            information(LocalizationR.string.profile_camera_permission_needed)
        } else {
            requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    internal fun openGallery() {
        selectImageFromGalleryLauncher.launch("image/*")
    }

    /**
     * Replaces any previous listener on the switch. Checking starts credential validation, whose
     * OK result allocates Soft OTP. Unchecking acts only while the SDK is active: with no stored
     * PIN it asks for one through the deactivate flow, otherwise it deactivates directly.
     */
    internal fun bindSoftOtpSwitch(
        viewModel: ProfileSettingsViewModel,
        dataBinding: FragmentProfileSettingsBinding,
    ) {
        dataBinding.swSoftOtpActivate.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Soft Otp enable
                navigator.navigateToCredentialValidation(requireContext(), credentialValidateLauncher)
            } else {
                // Soft Otp deactivation
                if (viewModel.isSoftOtpSdkActive()) {
                    if (instanceDataProvider.getSoftOtpPin().isEmpty()) {
                        findNavController().navigate(
                            ProfileSettingsFragmentDirections.actionToSoftOtpPinFragment(SoftOtpFlow.DEACTIVATE)
                        )
                    } else {
                        viewModel.deactivateSoftOtp()
                    }
                }
            }
        }
    }

    /**
     * Checking requests the encryption key, which leads on to registration; unchecking sends a
     * deactivation for SMART_FNP_LOGIN, and only when a customer ID exists.
     */
    internal fun bindSmartFnpSwitch(
        dataBinding: FragmentProfileSettingsBinding,
        viewModel: ProfileSettingsViewModel,
    ) {
        dataBinding.swSmartFnpLogin.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewModel.getSmartFnpEncryptionKey()
            } else {
                customerIdProvider.getCustomerId()?.let {
                    viewModel.unRegisterDeviceForSmartFnp(
                        SmartFnpDeactivateRequest(
                            customerId = it,
                            fnpType = FnpType.SMART_FNP_LOGIN.name
                        )
                    )
                }
            }
        }
    }

    /**
     * The same success screen serves both directions; only the description differs, chosen by
     * isRegister.
     */
    internal fun showSmartFnpSuccess(isRegister: Boolean) {
        val description = if (isRegister)
            localizedText(LocalizationR.string.smart_fnp_description_successful_registration)
        else
            localizedText(LocalizationR.string.smart_fnp_description_successful_deactivation)
        findNavController().navigate(
            ProfileSettingsFragmentDirections.actionToSmartFnpRegistrationSuccess(
                SuccessArgs(
                    title = localizedText(LocalizationR.string.success),
                    description = description,
                    animationAsset = Animation.SUCCESS,
                    txtTertiaryBtn = localizedText(LocalizationR.string.smart_fnp_return_button_text)
                )
            )
        )
    }

    /**
     * Requires a non-null customer ID and throws otherwise. The device ID is picked with the same
     * '@' flag used for biometrics. The generated pair is split: the first part is kept in
     * smartFnpToken and the second is sent in the register request.
     */
    internal fun registerSmartFnp(cmk: String, viewModel: ProfileSettingsViewModel) {
        val customerId = customerIdProvider.getCustomerId()!!
        val deviceId = instanceDataProvider.getInstanceId(customerId.contains("@").not())
        val smartBktResponse = encryptionManager
            .generateSmartFnpRegistrationToken(customerId, deviceId, cmk)
        smartFnpToken = smartBktResponse.first
        viewModel.registerDeviceForSmartFnp(
            SmartFnpRegisterRequest(
                customerId = customerId,
                token = smartBktResponse.second,
                fnpType = FnpType.SMART_FNP_LOGIN.name
            )
        )
    }

    /**
     * The grant flags let the camera app read and write the provided URI. photoUri is stored
     * before launch because the result intent does not carry the output location.
     */
    private fun launchCamera() {
        val photoFile = ioUtil.getUriForFile(requireContext())
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePictureIntent.addFlags(
            Intent.FLAG_GRANT_READ_URI_PERMISSION or
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        )
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoFile)
        photoUri = photoFile
        takePhotoLauncher.launch(takePictureIntent)
    }

    /**
     * Tints the crop toolbar, status bar and logo with the primary color, blanks the title and
     * hides the bottom controls, leaving only the fixed aspect ratio set by the callers.
     */
    private fun buildCropOptions() = UCrop.Options().apply {
        setToolbarColor(
            ContextCompat.getColor(requireContext(), UiComponentsR.color.colorPrimary)
        )
        setStatusBarColor(
            ContextCompat.getColor(requireContext(), UiComponentsR.color.colorPrimary)
        )
        setLogoColor(
            ContextCompat.getColor(requireContext(), UiComponentsR.color.colorPrimary)
        )
        setToolbarTitle("")
        setToolbarWidgetColor(
            ContextCompat.getColor(requireContext(), UiComponentsR.color.white)
        )
        setHideBottomControls(true)
    }

    /**
     * Assigns all nine launchers in one place; each callback reads binding or vModel() when the
     * result arrives, not when it is registered.
     */
    private fun registerActivityLaunchers() {
        // OK allocates Soft OTP; any other result, including back, unchecks the switch and shows a
        // cancellation notice.
        credentialValidateLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    vModel().allocateSoftOtp()
                } else {
                    binding.swSoftOtpActivate.isChecked = false
                    information(LocalizationR.string.validation_canceled)
                }
            }

        // Decodes the cropped URI with ImageDecoder on Android Q and later and with the older
        // MediaStore getBitmap before that, then uploads it as base64. A missing intent or output
        // URI ends the flow silently.
        cropPhotoLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.let {

                        val fileUri = UCrop.getOutput(it)

                        fileUri?.let { convertFileUri ->

                            profileImage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                val source =
                                    ImageDecoder.createSource(
                                        requireContext().contentResolver,
                                        convertFileUri
                                    )
                                ImageDecoder.decodeBitmap(source)!!

                            } else {
                                MediaStore.Images.Media.getBitmap(
                                    requireContext().contentResolver,
                                    convertFileUri
                                )!!
                            }
                            vModel().uploadProfileImage(
                                ioUtil.bitmapConvertToBase64(
                                    profileImage,
                                    500
                                ),
                                null
                            )
                        }
                    }
                }
            }

        // OK also turns on remember-me, which fires its listener and saves the user; any other
        // result unchecks biometrics again, whose off branch clears the key.
        enableBiometricsLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) binding.swRememberMe.isChecked = true
                else binding.swBiometricLogin.isChecked = false
            }

        requestCameraPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
                if (result) launchCamera()
            }

        // A storage grant reopens the gallery; a denial does nothing.
        requestStoragePermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
                if (result) openGallery()
            }

        selectImageFromGalleryLauncher =
            registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
                uri?.let {

                    // Gallery picks are cropped into a fixed "cropped" file in the cache
                    // directory, so each new pick overwrites the last one, with a 1:1 aspect
                    // ratio.
                    val imageUri = Uri.fromFile(File(context?.cacheDir, "cropped"))
                    cropPhotoLauncher.launch(
                        UCrop.of(uri, imageUri)
                            .withOptions(buildCropOptions())
                            .withAspectRatio(1f, 1f)
                            .getIntent(requireContext())
                    )
                }
            }

        takePhotoLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Camera photos are cropped in place: source and destination are the same URI.
                    photoUri?.let { uri ->
                        cropPhotoLauncher.launch(
                            UCrop.of(uri, uri)
                                .withOptions(buildCropOptions())
                                .withAspectRatio(1f, 1f)
                                .getIntent(requireContext())
                        )
                    }
                }
            }

        tokenElevationLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.data?.getBooleanExtra("ARG_BLOCKED", false) == true) {
                    navigator.navigateToPreLogin(
                        requireContext(), Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                } else if (result.resultCode == Activity.RESULT_OK) {
                    navigator.navigateToChangePassword(requireContext())
                }
            }

        updateInformationLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // After a successful information edit, the user data is reloaded so the email
                    // and address views refresh through profileDataLiveData.
                    vModel().getUserData()
                }
            }
    }
}
