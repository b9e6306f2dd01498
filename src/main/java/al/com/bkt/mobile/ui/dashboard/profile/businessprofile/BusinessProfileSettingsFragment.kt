/*
 * Runs the profile settings screen for business users. It binds a ProfileSettingsViewModel to the
 * layout, shows or hides rows according to scope rights, and turns clicks and view-model LiveData
 * into navigation, dialogs and switch states. bindViewModel wires the views first and then calls
 * observeViewModel. A photo change passes through a chain of activity-result launchers:
 * permission, then camera or gallery, then crop, then upload, with cameraImageUri and profileImage
 * carrying state between the steps. The small top-level classes are function objects that hold the
 * fragment or view model and forward one event, so several of the fragment's members are left
 * non-private for them.
 */
package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

import al.com.bkt.mobile.ui.dashboard.profile.UsePhotoCheckListener
import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.BKTSmartApp
import al.com.bkt.mobile.auth.ui.LogoutViewModel
import al.com.bkt.mobile.auth.ui.biometrics.CryptoManager
import al.com.bkt.mobile.auth.ui.biometrics.FingerprintAuthManager
import al.com.bkt.mobile.auth.ui.smartFnp.FnpType
import al.com.bkt.mobile.auth.util.JWTUtil
import al.com.bkt.mobile.auth.util.biometricProvider.BiometricProvider
import al.com.bkt.mobile.auth.util.encryption.EncryptionManager
import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.NewDocumentViewerActivity
import al.com.bkt.mobile.data.model.profile.UserData
import al.com.bkt.mobile.data.model.profile.UserRightType
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpDeactivateRequest
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpRegisterRequest
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.databinding.BottomSheetChangeProfilePhotoBinding
import al.com.bkt.mobile.databinding.FragmentBusinessProfileSettingsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.ProfileImageProvider
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.LogoutConfirmationBottomSheet
import al.com.bkt.mobile.ui.dashboard.profile.ErrorLiveDataSetter
import al.com.bkt.mobile.ui.dashboard.profile.ProfileSettingsFragmentDirections
import al.com.bkt.mobile.ui.dashboard.profile.ProfileSettingsViewModel
import al.com.bkt.mobile.ui.dashboard.profile.ProgressListener
import al.com.bkt.mobile.ui.dashboard.profile.TermsClickListener
import al.com.bkt.mobile.ui.dashboard.profile.avatarselection.ProfileAvatarSelectionBottomSheet
import al.com.bkt.mobile.ui.dashboard.profile.companyuserlist.CompanyUserAdapter
import al.com.bkt.mobile.ui.dashboard.profile.softotp.AllocateData
import al.com.bkt.mobile.ui.dashboard.profile.softotp.SoftOtpFlow
import al.com.bkt.mobile.ui.dashboard.profile.update.UpdateMode
import al.com.bkt.mobile.uicomponents.ListCardButton
import al.com.bkt.mobile.uicomponents.ProfileBottomSheetButton
import al.com.bkt.mobile.uicomponents.profileimageview.ImageProvider
import al.com.bkt.mobile.util.IOUtil
import al.com.bkt.mobile.util.Scope
import al.com.bkt.mobile.util.ScopeManager
import al.com.bkt.mobile.util.extensions.hasRight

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
import android.widget.ImageView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.yalantis.ucrop.UCrop

import java.io.File

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

/**
 * Serves both the personal business profile and the company profile, and navArgs.isCompanyProfile
 * chooses between them. Navigating to this same destination with true opens the company variant on
 * top of the personal one.
 */
class BusinessProfileSettingsFragment :
    NavigationFragment<ProfileSettingsViewModel, FragmentBusinessProfileSettingsBinding>() {

    /**
     * Uses the fully qualified app R because the short name R is imported from the localization
     * module.
     */
    override fun getLayoutId(): Int {
            return al.com.bkt.mobile.R.layout.fragment_business_profile_settings
        }

    private val biometricProvider: BiometricProvider by inject()
    private val encryptionManager: EncryptionManager by inject()
    private val fingerprintAuthManager: FingerprintAuthManager by inject()
    /**
     * Not private because SmartFnpRegisterHandler and SmartFnpUnregisterHandler reach it through
     * the fragment to store and remove device keys.
     */
    val instanceDataProvider: InstanceDataProvider by inject()
    private val companyUserAdapter: CompanyUserAdapter by inject()
    private val scopeManager: ScopeManager by inject()
    val logoutViewModel: LogoutViewModel by inject()
    val profileImageProvider: ProfileImageProvider by inject()
    val imageProvider: ImageProvider by inject()
    /**
     * The named qualifier makes Koin supply a separate ImageProvider binding from imageProvider. A
     * successful upload saves the same bitmap to both.
     */
    val companyImageProvider: ImageProvider by inject(named("CompanyImageProvider"))
    private val jwtUtil: JWTUtil by inject()
    val tokenProvider: TokenProvider by inject()
    private val ioUtil: IOUtil by inject()

    /**
     * Assigned only in cropLauncher's callback, just before the upload. It is read when
     * photoIsUploadLiveData reports success, and reading it before the first assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var profileImage: Bitmap
    /**
     * Created anew on each profile-image click, and the dialog handlers dismiss the most recent
     * instance. The profileImageAvatars observer also dismisses it, so that observer expects a
     * click to have set it first.
     */
    lateinit var dialog: BottomSheetDialog
    private lateinit var cryptoManager: CryptoManager
    /**
     * launchCamera sets this before starting the camera, so that cameraLauncher knows which file
     * the camera wrote. If the camera was never launched it stays null, and the callback then does
     * nothing.
     */
    private var cameraImageUri: Uri? = null
    /**
     * AddressEditHandler and EmailEditHandler pass this launcher to the update-profile activity. A
     * RESULT_OK from that activity reloads the corporate profile.
     */
    lateinit var refreshLauncher: ActivityResultLauncher<Intent>
    /**
     * Holds the first part of the token pair from the last registerSmartFnpDevice call.
     * SmartFnpRegisterHandler stores it only when it is non-empty, so nothing is stored before a
     * registration has run.
     */
    var registrationToken: String = ""

    val navArgs by navArgs<BusinessProfileSettingsFragmentArgs>()

    /**
     * Reloads corporate profile data on every resume, so changes made in screens opened from here
     * show up on return.
     */
    override fun onResume() {
        super.onResume()
        vModel().getCorporateProfileInformationData()
    }

    /**
     * Sets up the views once per view binding. Each hasRight call links a row to a scope. Switch
     * states are assigned before their listeners are attached, so restoring a state does not run a
     * toggle handler.
     */
    override fun bindViewModel(
        model: ProfileSettingsViewModel,
        dataBinding: FragmentBusinessProfileSettingsBinding
    ) {
        // Must run before getProfileImage below, which reads this flag back from the model.
        model.isCompanyProfile.set(navArgs.isCompanyProfile)
        dataBinding.vm = model
        dataBinding.tvAppVersion.text =
            localizedText(R.string.version_name, params = listOf("versionName" to "4.2.05"))
        // Uses an empty string when the token body or its customer number is missing.
        dataBinding.customerNumber = jwtUtil.getTokenBody()?.customerNumber ?: ""
        dataBinding.lifecycleOwner = this
        dataBinding.llBiometricLogin.hasRight(
            scopeManager,
            Scope.FINGERPRINT_OR_FACEID
        )
        dataBinding.llSmartfnpLogin.hasRight(
            scopeManager,
            Scope.SMART_FNP
        )
        model.getProfileImage(model.isCompanyProfile.get())
        dataBinding.cbUsePhotoInTransactionDetails.checkedChangeListener = UsePhotoCheckListener(model)

        // On the company variant this row only goes back. Otherwise it opens the company variant
        // for supervisors and posts a permission error for everyone else. Nothing happens while
        // the corporate profile data has not loaded.
        dataBinding.clCorporateInfo.click {
            if (navArgs.isCompanyProfile) {
                findNavController().popBackStack()
            } else {
                model.corporateProfileDataLiveData.value?.let {
                    when {
                        model.isBusinessSupervisor() -> {
                            findNavController().navigate(
                                BusinessProfileSettingsFragmentDirections.actionProfileSettingsFragmentSelf(
                                    true
                                )
                            )
                        }
                        else -> {
                            model.errorLiveData.value =
                                BaseError(errorMessage = requireContext().localizedText(R.string.no_supervisor_permission))
                        }
                    }
                }
            }
        }


        // One handler is shared by the five rights buttons further down, and each button wraps it
        // in its own click class.
        val rightsHandler = UserRightSelectionHandler(model, this)

        with(dataBinding.rvUsers) {
            // The adapter is injected, so its item-click listener is set again here on each bind.
            // It navigates to the company user screen with the clicked item.
            companyUserAdapter.itemClickedListener = {
                findNavController().navigate(
                    BusinessProfileSettingsFragmentDirections.actionProfileSettingsFragmentToCompanyUserFragment(
                        it
                    )
                )
            }
            adapter = companyUserAdapter
        }


        dataBinding.ivProfileImage.click {
            // The local dataBinding hides the fragment binding inside this block. Every reference
            // below up to the closing brace means the bottom-sheet binding.
            val dataBinding: BottomSheetChangeProfilePhotoBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                al.com.bkt.mobile.R.layout.bottom_sheet_change_profile_photo,
                null,
                false
            )
            dialog = BottomSheetDialog(requireContext())
            dialog.setContentView(dataBinding.root)

            dataBinding.btnTakePhoto.click(listener = PrimaryDialogActionHandler(this))
            dataBinding.btnChooseLibrary.click(listener = SecondaryDialogActionHandler(this))
            dataBinding.btnChooseAvatar.click(listener = AvatarOptionsHandler(model, this))
            dataBinding.ivClose.click(listener = DialogDismissHandler(this))
            // With no stored image string, the remove button only gets the disabled design and has
            // no click listener. Otherwise it deletes through DeleteImageHandler.
            if (profileImageProvider.getImage().isNullOrBlank()) {
                dataBinding.btnRemovePhoto.setDisabledDesign()
            } else {
                dataBinding.btnRemovePhoto.click(listener = DeleteImageHandler(model, this))
            }

            if (!(dialog.isShowing)) {
                dialog.show()
            }
        }

        // The address and email rows get click listeners only when the view model reports the
        // matching scope. Without it, tapping them does nothing.
        if (model.checkScopeAddress()) {
            dataBinding.clAddress.click(listener = AddressEditHandler(model, this))
        }

        if (model.checkScopeEmail()) {
            dataBinding.emailContainer.click(listener = EmailEditHandler(model, this))
        }

        dataBinding.tvApplicationSettingsTitle.hasRight(scopeManager, Scope.NOTIFICATIONS)
        dataBinding.btnNotifications.hasRight(scopeManager, Scope.NOTIFICATIONS)
        dataBinding.btnNotifications.click {
            navigator.navigateToNotifications(it.context)
        }

        // Visibility and the click listener are set separately. InvoicePaymentHandler asks for
        // consent first and only navigates once a consent value exists.
        dataBinding.btnReceiveInvoicePayments.isVisible = model.shouldShowReceiveMoneySettings()
        dataBinding.btnReceiveInvoicePayments.click(listener = InvoicePaymentHandler(model, this))

        dataBinding.btnFaq.hasRight(scopeManager, Scope.FAQ)
        dataBinding.btnFaq.click {
            navigator.navigateToFAQs(it.context)
        }

        dataBinding.btnTerms.hasRight(scopeManager, Scope.TERMS_AND_CONDITIONS)
        dataBinding.btnTerms.click(listener = TermsClickListener(model))

        // Must come after both hasRight calls, because it reads the visibility they leave. The
        // help heading hides only when both help rows are hidden.
        dataBinding.tvHelpTitle.isVisible =
            dataBinding.btnTerms.isVisible || dataBinding.btnFaq.isVisible
        dataBinding.btnChangePassword.hasRight(scopeManager, Scope.CHANGE_PASSWORD)
        dataBinding.btnChangePassword.click {
            // Password change is gated by token elevation. changePasswordLauncher opens the change
            // screen only on RESULT_OK.
            navigator.launchTokenElevationFlow(requireContext(), changePasswordLauncher)
        }

        dataBinding.btnLogout.click {
            // The return button just dismisses the sheet. The logout result comes back through
            // logoutActionLiveData, which is observed in observeViewModel.
            val logoutBottomSheet = LogoutConfirmationBottomSheet.newInstance().also {
                it.setLogoutClickListener(
                    LogoutClickListener(this)
                )
                it.setReturnClickListener { it.dismiss() }
            }
            logoutBottomSheet.show(childFragmentManager, LogoutConfirmationBottomSheet::class.java.name)
        }

        dataBinding.btnShowMore.click {
            findNavController().navigate(
                BusinessProfileSettingsFragmentDirections.actionProfileSettingsFragmentToCompanyUserListFragment(
                    companyUserList = model.companyUsersLiveData.value?.toTypedArray() ?: arrayOf()
                )
            )
        }

        dataBinding.layoutErrorProfile.ivTryAgain.click(listener = ErrorRetryHandler(model))
        dataBinding.layoutErrorCorporateUsers.tvTryAgain.click(listener = CorporateUsersRetryHandler(model))
        dataBinding.btnRightsMonetary.click(listener = MonetaryRightClickHandler(rightsHandler))
        dataBinding.btnRightsNonMonetary.click(listener = NonMonetaryRightClickHandler(rightsHandler))
        dataBinding.btnRightsAuthorizer.click(listener = AuthorizerRightClickHandler(rightsHandler))
        dataBinding.btnRightsChecker.click(listener = CheckerRightClickHandler(rightsHandler))
        dataBinding.btnRightsMonitoring.click(listener = MonitoringRightHandler(rightsHandler))

        // Assigned before the listener below is attached, so the initial state does not call
        // saveUser or removeUser.
        dataBinding.swRememberMe.isChecked = model.hasRememberedUser(false)
        dataBinding.swRememberMe.setOnCheckedChangeListener { _, isChecked ->
            onRememberMeToggled(model, dataBinding, isChecked)
        }

        // When fingerprint authentication is not available, the icon, switch, label and row are
        // all hidden and no listener is attached.
        if (fingerprintAuthManager.isFingerprintAuthAvailable(requireContext())) {
            dataBinding.swBiometricLogin.isChecked = model.isFingerprintActive(model.isRetailUser)
            dataBinding.swBiometricLogin.setOnCheckedChangeListener { _, isChecked ->
                onBiometricToggled(model, isChecked)
            }
        } else {
            dataBinding.icFingerprint.gone()
            dataBinding.swBiometricLogin.gone()
            dataBinding.tvSignInWithBiometric.gone()
            dataBinding.llBiometricLogin.gone()
        }

        // If a smart FNP login key is already stored for this customer, the server status is
        // checked and the status observer handles the switch. Otherwise the switch listener is
        // bound right away. With a null customer id, neither happens.
        model.getCustomerId()?.let {
            if (instanceDataProvider.isSmartFnpActive(
                    it,
                    FnpType.SMART_FNP_LOGIN
                )
            ) {
                model.checkSmartFnpStatus(it)
            } else {
                bindSmartFnpSwitch(dataBinding, model)
            }
        }

        //soft otp
        dataBinding.llSoftOtpActivate.hasRight(scopeManager, Scope.SOFT_OTP)
        // Read only once at bind time. The soft OTP button below is shown and wired only if the
        // SDK was active then.
        val softOtpSdkActive = model.isSoftOtpSdkActive()
        dataBinding.swSoftOtpActivate.isChecked = softOtpSdkActive
        bindSoftOtpSwitch(model, dataBinding)

        if (softOtpSdkActive) {
            dataBinding.btnSoftOtp.visible()
            dataBinding.btnSoftOtp.click {
                // Without a stored PIN, soft OTP settings open with an empty OTP. With a PIN, an
                // OTP is generated from it and passed along.
                if (instanceDataProvider.getSoftOtpPin(false).isEmpty()) {
                    findNavController().navigate(
                        ProfileSettingsFragmentDirections.actionToFragmentSoftOtpSettings("")
                    )
                } else {
                    val softOtpPin = instanceDataProvider.getSoftOtpPin(false)
                    val softOtp = model.generateSoftOtp(softOtpPin)
                    findNavController().navigate(
                        BusinessProfileSettingsFragmentDirections.actionToFragmentSoftOtpSettings(
                            softOtp
                        )
                    )
                }
            }
        }

        // On success, reloads the corporate profile so that address or email edits made in the
        // update activity show up.
        refreshLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    model.getCorporateProfileInformationData()
                }
            }

        observeViewModel(model, dataBinding)
    }

    override fun getViewModel(): Lazy<ProfileSettingsViewModel> = viewModel<ProfileSettingsViewModel>()

    /**
     * Attaches all observers for the screen. The ones registered through viewLifecycleOwner stop
     * when the view is destroyed.
     */
    private fun observeViewModel(model: ProfileSettingsViewModel, dataBinding: FragmentBusinessProfileSettingsBinding) {
        // The same view model is passed twice because these handlers take it both as model and as
        // customerModel.
        viewLifecycleOwner.observe(model.smartFnpStatusLiveData, SmartFnpHandler(dataBinding, model, this, model))
        viewLifecycleOwner.observe(model.cmkLiveData, CmkSubmitHandler(model, this, model))
        viewLifecycleOwner.observe(model.smartFnpRegisterLiveData, SmartFnpRegisterHandler(model, this, model))
        viewLifecycleOwner.observe(model.smartFnpUnRegisterLiveData, SmartFnpUnregisterHandler(model, this, model))
        // The inline list holds at most four users. take(4) returns fewer when the list is
        // shorter: 2 users show 2, and 7 users show 4.
        viewLifecycleOwner.observe(model.companyUsersLiveData) {
            companyUserAdapter.setItems(it.take(4))
        }
        viewLifecycleOwner.observe(model.errorCorporateProfileLiveData, ProfileErrorHandler(dataBinding))
        viewLifecycleOwner.observe(model.errorCorporateUsersLiveData, CorporateUsersErrorHandler(dataBinding))
        // Re-binds the switch listener, then opens PIN setup in the activation flow with the
        // allocated serial number and activation codes.
        observe(model.softOtpAllocateLiveData) {
            bindSoftOtpSwitch(model, dataBinding)
            val data = AllocateData(it.serialNumber, it.activationCode, it.activationCodes)
            findNavController().navigate(
                BusinessProfileSettingsFragmentDirections.actionActivateToSoftOtpPinFragment(
                    SoftOtpFlow.ACTIVATE,
                    data
                )
            )
        }

        observe(model.softOtpAllocateErrorLiveData, SoftOtpErrorHandler(dataBinding, this, model))

        // Opens the terms document in the document viewer and declares its content charset as
        // ISO-8859-1. The title is localized here.
        observe(model.termsAndConditionsLiveData) { doc ->
            navigate(
                NewDocumentViewerActivity.callingIntent(
                    requireContext(),
                    DocumentViewerData(
                        null,
                        null,
                        false,
                        false,
                        "",
                        doc.content,
                        Charsets.ISO_8859_1.name(),
                        doc.fileName,
                        true,
                        true,
                        title = this.localizedText(R.string.terms_conditions)
                    )
                )
            )
        }



        // On deactivation, shows a success screen with buttons to go to finance or return to
        // profile settings.
        observe(model.softOtpDeactivateLiveData) {
            findNavController().navigate(
                BusinessProfileSettingsFragmentDirections.actionToFragmentSoftOtpSuccess(
                    successArgs = SuccessArgs(
                        title = this.localizedText(R.string.success),
                        description = this.localizedText(R.string.soft_otp_deactivated_success_info),
                        animationAsset = Animation.SUCCESS,
                        txtPrimaryBtn = this.localizedText(R.string.go_to_my_finance),
                        txtTertiaryBtn = this.localizedText(R.string.return_profile_settings)
                    )
                )
            )
        }



        // Acts only on success. The cropped bitmap is saved to both image providers, the profile
        // image is reloaded, and the app-wide list of loaded images is cleared. A failure result
        // does nothing here.
        observe(model.photoIsUploadLiveData) { isSuccess ->
            if (isSuccess) {
                lifecycleScope.launch {
                    imageProvider.savePhoto(profileImage, null)
                    companyImageProvider.savePhoto(profileImage, null)
                    model.getProfileImage(model.isCompanyProfile.get())
                    BKTSmartApp.listOfImagesLoaded.clear()
                }
            }
        }

        observe(model.photoIsDeleteLiveData, BusinessProfileSettingsFragmentRemoveImageListener(model))

        observe(model.photoLiveData, BusinessProfileSettingsFragmentImageBinder(dataBinding, this, model))

        observe(model.photoErrorLiveData, ErrorStateHandler(dataBinding, model, this))

        observe(model.photoUsageLiveData, CheckboxImageHandler(dataBinding, this))

        observe(model.photoUsageRemoveLiveData, PhotoUsageResetHandler(dataBinding))

        observe(model.corporateProfileDataLiveData, CorporateProfileHandler(dataBinding, model))

        // Clears the image cache, opens pre-login, then finishes every activity in this task's
        // affinity, so back navigation cannot return to the profile.
        observe(logoutViewModel.logoutActionLiveData) {
            val applicationContext = requireActivity().applicationContext
            BKTSmartApp.clearImageCache(applicationContext)
            navigator.navigateToPreLogin(requireContext())
            activity?.finishAffinity()
        }
        // Logout progress is forwarded to this screen's model, so the screen's own progress
        // handling covers it.
        observe(logoutViewModel.progressLiveData, ProgressListener(model)::postProgress)

        observe(logoutViewModel.errorLiveData, ErrorLiveDataSetter(model))

        // A null consent value is ignored, so only a real consent opens the invoice payment
        // settings.
        observe(model.receiveInvoicePaymentConsentEvent) {
            it?.let { consent ->
                navigator.navigateToInvoicePaymentSettings(requireContext(), consent)
            }
        }
        // When the avatar list arrives, the photo sheet closes and the avatar picker opens. The
        // selection callback is set right after show and uploads the chosen avatar.
        observe(model.profileImageAvatars) { data ->
            dialog.dismiss()
            ProfileAvatarSelectionBottomSheet.newInstance(data).also { bottomSheet ->
                bottomSheet.show(this.childFragmentManager, "avatarMember")
                bottomSheet.bottomSelectedAvatar = AvatarSelectionHandler(this, bottomSheet)
            }
        }
    }

    /**
     * The output URI is created first and kept in cameraImageUri, because ACTION_IMAGE_CAPTURE
     * with EXTRA_OUTPUT writes into that file rather than returning the image. The read and write
     * grants let the camera app access the URI.
     */
    private fun launchCamera() {
        val uri = ioUtil.getUriForFile(requireContext())
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            putExtra(MediaStore.EXTRA_OUTPUT, uri)
        }
        cameraImageUri = uri
        cameraLauncher.launch(intent)
    }

    /**
     * If the permission is already granted, the camera starts at once. When the rationale should
     * be shown, only an information message appears and no prompt is made. Otherwise the system
     * prompt runs, and cameraPermissionLauncher starts the camera once permission is granted.
     */
    fun requestCameraPermission() {
        when {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED -> launchCamera()
            shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) -> {
                information(R.string.profile_camera_permission_needed)
            }
            else -> cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    fun launchGalleryPicker() {
        galleryLauncher.launch("image/*")
    }

    /**
     * Used by both the camera crop and the gallery crop: primary-coloured bars, an empty title,
     * white toolbar widgets and no bottom controls.
     */
    private fun buildCropOptions(): UCrop.Options {
        return UCrop.Options().apply {
            val color = ContextCompat.getColor(requireContext(), al.com.bkt.mobile.uicomponents.R.color.colorPrimary)
            val colorWhite = ContextCompat.getColor(requireContext(), al.com.bkt.mobile.uicomponents.R.color.white)
            setToolbarColor(color)
            setStatusBarColor(color)
            setLogoColor(color)
            setToolbarTitle("")
            setToolbarWidgetColor(colorWhite)
            setHideBottomControls(true)
        }
    }

    /**
     * The shared end of smart FNP registration and deactivation. The flag only chooses the success
     * description, and the title and button text are the same in both cases.
     */
    fun showSmartFnpResult(isRegistration: Boolean) {
        val message = if (isRegistration) {
            localizedText(R.string.smart_fnp_description_successful_registration)
        } else {
            localizedText(R.string.smart_fnp_description_successful_deactivation)
        }
        findNavController().navigate(
            BusinessProfileSettingsFragmentDirections.actionToSmartFnpRegistrationSuccess(
                SuccessArgs(
                    title = localizedText(R.string.success),
                    description = message,
                    animationAsset = Animation.SUCCESS,
                    txtTertiaryBtn = localizedText(R.string.smart_fnp_return_button_text)
                )
            )
        )
    }

    /**
     * Reached from CmkSubmitHandler once an encryption key has arrived. The instance id lookup
     * gets true when the customer number has no '@'. Of the generated pair, the first part is kept
     * locally in registrationToken and only the second is sent to the server. getCustomerId must
     * not be null here, or the !! throws.
     */
    fun registerSmartFnpDevice(cmk: String, model: ProfileSettingsViewModel) {

        val customerNumber = model.getCustomerId()!!
        val instanceId = instanceDataProvider.getInstanceId(!customerNumber.contains("@"))

        val (pubEnc, fpHash) = encryptionManager.generateSmartFnpRegistrationToken(
            customerNumber,
            instanceId, cmk
        )

        registrationToken = pubEnc

        model.registerDeviceForSmartFnp(
            SmartFnpRegisterRequest(
                customerId = customerNumber,
                token = fpHash,
                fnpType = FnpType.SMART_FNP_LOGIN.name
            )
        )
    }

    /**
     * Declared as a property so that registration happens while the fragment is being constructed,
     * since the Activity Result API requires registration before the fragment is started.
     */
    private val changePasswordLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                navigator.navigateToChangePassword(requireContext())
            }
        }

    /**
     * Crops in place, with the same URI as source and destination, at a locked square aspect
     * ratio. A cancelled capture does nothing.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                cameraImageUri?.let { uri ->
                    cropLauncher.launch(
                        UCrop.of(uri, uri)
                            .withOptions(buildCropOptions())
                            .withAspectRatio(1f, 1f)
                            .getIntent(requireContext())
                    )
                }
            }
        }

    /**
     * Decodes the crop output with ImageDecoder on API 29 and above, and with the older MediaStore
     * call below that. The bitmap is kept in profileImage so it can be saved once the upload
     * succeeds. It is then sent as Base64 from ioUtil, which is given the argument 500. A
     * cancelled crop or a missing output URI stops here.
     */
    private val cropLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { uCropResult ->
            if (uCropResult.resultCode == Activity.RESULT_OK) {
                val resultUri = uCropResult.data?.let { UCrop.getOutput(it) }
                resultUri?.let {
                    profileImage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val source = ImageDecoder.createSource(requireContext().contentResolver, it)
                        ImageDecoder.decodeBitmap(source)
                    } else {
                        @Suppress("DEPRECATION")
                        MediaStore.Images.Media.getBitmap(requireContext().contentResolver, it)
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

    /**
     * A denied permission does nothing, and the user has to tap the camera button again.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) launchCamera()
        }

    private val galleryPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) launchGalleryPicker()
        }

    /**
     * A null URI, from a cancelled picker, does nothing. Otherwise the image is cropped into a
     * cache file named cropped, which each pick overwrites.
     */
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let {
                val destUri = Uri.fromFile(File(context?.cacheDir, "cropped"))
                cropLauncher.launch(
                    UCrop.of(it, destUri)
                        .withOptions(buildCropOptions())
                        .withAspectRatio(1f, 1f)
                        .getIntent(requireContext())
                )
            }
        }

    private val biometricsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) binding.swRememberMe.isChecked =
                true else binding.swBiometricLogin.isChecked =
                false
        }

    /**
     * After credential validation, OK starts allocation, and its result arrives on
     * softOtpAllocateLiveData. Any other result unchecks the switch, which calls
     * onSoftOtpSwitchChanged with false, and shows a cancelled message.
     */
    private val softOtpLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                vModel().allocateSoftOtp()
            } else {
                binding.swSoftOtpActivate.isChecked = false
                information(R.string.validation_canceled)
            }
        }

    /**
     * Public so that SoftOtpErrorHandler can attach the listener again after resetting the switch
     * without it.
     */
    fun bindSoftOtpSwitch(model: ProfileSettingsViewModel, dataBinding: FragmentBusinessProfileSettingsBinding) {
        dataBinding.swSoftOtpActivate.setOnCheckedChangeListener { _, isChecked ->
            onSoftOtpSwitchChanged(model, isChecked)
        }
    }

    /**
     * Turning the switch on requires credential validation first. Turning it off does something
     * only while the SDK is active: with no stored PIN it opens the PIN screen in the deactivate
     * flow, and otherwise it deactivates directly.
     */
    private fun onSoftOtpSwitchChanged(model: ProfileSettingsViewModel, isChecked: Boolean) {
        if (isChecked) {
            navigator.navigateToCredentialValidation(requireContext(), softOtpLauncher)
        } else {
            if (model.isSoftOtpSdkActive()) {
                if (instanceDataProvider.getSoftOtpPin(false).isEmpty()) {
                    findNavController().navigate(
                        BusinessProfileSettingsFragmentDirections.actionToSoftOtpPinFragment(
                            SoftOtpFlow.DEACTIVATE
                        )
                    )
                } else {
                    model.deactivateSoftOtp()
                }
            }
        }
    }

    /**
     * Called either right away at bind time or later from the smart FNP status handling, so that
     * the switch listener is attached only after its state has been settled.
     */
    fun bindSmartFnpSwitch(
        dataBinding: FragmentBusinessProfileSettingsBinding,
        model: ProfileSettingsViewModel
    ) {
        dataBinding.swSmartFnpLogin.setOnCheckedChangeListener { _, isChecked ->
            onSmartFnpSwitchChanged(model, isChecked)
        }

    }

    /**
     * On: requests the encryption key, which continues through cmkLiveData to
     * registerSmartFnpDevice. Off: unregisters the device for the current customer. With a null
     * customer id, no request is sent.
     */
    private fun onSmartFnpSwitchChanged(model: ProfileSettingsViewModel, isChecked: Boolean) {
        if (isChecked) {
            model.getSmartFnpEncryptionKey()
        } else {
            model.getCustomerId()?.let {
                model.unRegisterDeviceForSmartFnp(
                    SmartFnpDeactivateRequest(
                        customerId = it,
                        fnpType = FnpType.SMART_FNP_LOGIN.name
                    )
                )
            }
        }

    }

    /**
     * Saving needs loaded corporate data, so turning this on before the data arrives saves
     * nothing. Turning it off also unchecks biometric login, which runs that switch's listener if
     * one is attached.
     */
    private fun onRememberMeToggled(
        model: ProfileSettingsViewModel,
        dataBinding: FragmentBusinessProfileSettingsBinding,
        isChecked: Boolean
    ) {

        if (isChecked) {
            model.corporateProfileDataLiveData.value?.let { data ->
                model.saveUser(
                    UserData(
                        customerNumber = data.customerInformation.customerNumber,
                        companyNumber = data.companyInformation.companyNumber,
                        firstName = data.customerInformation.firstName.orEmpty(),
                        isRetailUser = false
                    ),
                    false
                )
            }
        } else {
            model.removeUser(false)
            dataBinding.swBiometricLogin.isChecked = false
        }
    }

    /**
     * On: opens the biometrics flow, and its result comes back to biometricsLauncher. Off: creates
     * a CryptoManager, deletes the biometrics key and marks fingerprint inactive for this user
     * type.
     */
    private fun onBiometricToggled(model: ProfileSettingsViewModel, isChecked: Boolean) {
        if (isChecked) {
            navigator.navigateToBiometrics(requireContext(), biometricsLauncher)
        } else {
            cryptoManager = CryptoManager(false)
            cryptoManager.clearBiometricsKey()
            biometricProvider.setFingerprintActive(
                active = false,
                retail = model.isRetailUser
            )
        }
    }

}

/**
 * Checks the LiveData's current value rather than the argument. When it is true, the stored device
 * key is removed for the customer, with an empty string when there is no id, and the deactivation
 * success screen is shown.
 */
class SmartFnpUnregisterHandler(
    private val model: ProfileSettingsViewModel,
    private val fragment: BusinessProfileSettingsFragment,
    private val customerModel: ProfileSettingsViewModel
) : (Boolean) -> Unit {
    override fun invoke(isUnregistered: Boolean) {
        if (model.smartFnpUnRegisterLiveData.value == true) {
            fragment.instanceDataProvider.removeSmartFnpClientDeviceKeyAndFnpType(
                cif = customerModel.getCustomerId().orEmpty(),
                fnpType = FnpType.SMART_FNP_LOGIN
            )
            fragment.showSmartFnpResult(false)
        }
    }
}

/**
 * Stores the device key only when the current value reports success and registerSmartFnpDevice has
 * left a non-empty token. Then it shows the registration success screen.
 */
class SmartFnpRegisterHandler(
    private val model: ProfileSettingsViewModel,
    private val fragment: BusinessProfileSettingsFragment,
    private val customerModel: ProfileSettingsViewModel
) : (Boolean) -> Unit {
    override fun invoke(isRegistered: Boolean) {
        if (model.smartFnpRegisterLiveData.value == true && fragment.registrationToken.isNotEmpty()) {
            fragment.instanceDataProvider.storeSmartFnpClientDeviceKeyAndFnpType(
                fragment.registrationToken,
                customerModel.getCustomerId().orEmpty(),
                FnpType.SMART_FNP_LOGIN
            )
            fragment.showSmartFnpResult(true)
        }
    }
}

/**
 * Reads the key from cmkLiveData's current value. A null or empty key shows a generic error, and
 * any other key starts device registration with it.
 */
class CmkSubmitHandler(
    private val model: ProfileSettingsViewModel,
    private val fragment: BusinessProfileSettingsFragment,
    private val customerModel: ProfileSettingsViewModel
) : (String) -> Unit {
    override fun invoke(cmk: String) {
        val token = model.cmkLiveData.value
        if (token.isNullOrEmpty()) {
            fragment.information(R.string.an_error_occurred)
        } else {
            fragment.registerSmartFnpDevice(token, customerModel)
        }
    }
}

class MonitoringRightHandler(private val callback: (UserRightType) -> Unit) :
    (ListCardButton) -> Unit {
    /**
     * Ignores which button was clicked and always reports the monitoring right type to the shared
     * handler.
     */
    override fun invoke(button: ListCardButton) = callback(UserRightType.MONITORING)
}

class AvatarSelectionHandler(
    private val fragment: BusinessProfileSettingsFragment,
    private val sheet: ProfileAvatarSelectionBottomSheet
) : (String) -> Unit {
    /**
     * Uploads the chosen avatar string through the fragment's view model, then closes the picker.
     */
    override fun invoke(avatar: String) {
        fragment.vModel().uploadAvatarProfileImage(avatar)
        sheet.dismiss()
    }
}

class InvoicePaymentHandler(
    private val model: ProfileSettingsViewModel,
    private val fragment: BusinessProfileSettingsFragment
) : (ListCardButton) -> Unit {
    /**
     * With no consent value yet, the view model is asked for one, and the observer in
     * observeViewModel navigates when it arrives. Once a consent is cached, later clicks navigate
     * directly with it.
     */
    override fun invoke(button: ListCardButton) {
        if (model.receiveInvoicePaymentConsentEvent.value == null) {
            model.isReceiveInvoicePaymentConsentApproved()
        } else {
            fragment.navigator.navigateToInvoicePaymentSettings(
                fragment.requireContext(),
                model.receiveInvoicePaymentConsentEvent.value!!,
            )
        }
    }
}

class SoftOtpErrorHandler(
    private val binding: FragmentBusinessProfileSettingsBinding,
    private val fragment: BusinessProfileSettingsFragment,
    private val model: ProfileSettingsViewModel
) : (ErrorViewState) -> Unit {
    override fun invoke(errorViewState: ErrorViewState) {
        // The listener is removed before unchecking, so the reset does not call
        // onSoftOtpSwitchChanged. It is then attached again so later toggles work.
        binding.swSoftOtpActivate.setOnCheckedChangeListener(null)
        binding.swSoftOtpActivate.isChecked = false
        fragment.bindSoftOtpSwitch(model = model, dataBinding = binding)
    }
}

class SecondaryDialogActionHandler(
    private val fragment: BusinessProfileSettingsFragment
) : (ProfileBottomSheetButton) -> Unit {
    override fun invoke(button: ProfileBottomSheetButton) {
        // Starts the gallery picker, then closes the photo sheet.
        fragment.launchGalleryPicker()
        fragment.dialog.dismiss()
    }
}

class PrimaryDialogActionHandler(
    private val fragment: BusinessProfileSettingsFragment
) : (ProfileBottomSheetButton) -> Unit {
    override fun invoke(button: ProfileBottomSheetButton) {
        // Starts the permission check or the camera, then closes the photo sheet.
        fragment.requestCameraPermission()
        fragment.dialog.dismiss()
    }
}

class EmailEditHandler(
    private val model: ProfileSettingsViewModel,
    private val fragment: BusinessProfileSettingsFragment
) : (ConstraintLayout) -> Unit {
    override fun invoke(view: ConstraintLayout) {
        // Does nothing until corporate data has loaded. The update activity is launched through
        // refreshLauncher, so a successful email edit reloads the profile.
        model.corporateProfileDataLiveData.value?.apply {
            fragment.navigator.launchUpdateProfileActivity(
                fragment.requireContext(),
                model.getCustomerInformationResponse(customerInformation),
                fragment.refreshLauncher,
                UpdateMode.PROFILE_EMAIL,
            )
        }
    }
}

class CorporateUsersErrorHandler(
    private val binding: FragmentBusinessProfileSettingsBinding
) : (ErrorViewState) -> Unit {
    override fun invoke(errorViewState: ErrorViewState) {
        // The error state is handed to the binding, and the layout decides how the users error
        // appears.
        binding.corporateUsersErrorViewState = errorViewState
    }
}

class AddressEditHandler(
    private val model: ProfileSettingsViewModel,
    private val fragment: BusinessProfileSettingsFragment
) : (ConstraintLayout) -> Unit {
    override fun invoke(view: ConstraintLayout) {
        // Does nothing until corporate data has loaded. The update activity is launched through
        // refreshLauncher, so a successful address edit reloads the profile.
        model.corporateProfileDataLiveData.value?.apply {
            fragment.navigator.launchUpdateProfileActivity(
                fragment.requireContext(),
                model.getCustomerInformationResponse(customerInformation),
                fragment.refreshLauncher,
                UpdateMode.PROFILE_ADDRESS,
            )
        }
    }
}

class ProfileErrorHandler(
    private val binding: FragmentBusinessProfileSettingsBinding
) : (ErrorViewState) -> Unit {
    override fun invoke(errorViewState: ErrorViewState) {
        // The error state is handed to the binding, and the layout decides how the profile error
        // appears.
        binding.profileErrorViewState = errorViewState
    }
}

class DialogDismissHandler(
    private val fragment: BusinessProfileSettingsFragment
) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        fragment.dialog.dismiss()
    }
}

class DeleteImageHandler(
    private val model: ProfileSettingsViewModel,
    private val fragment: BusinessProfileSettingsFragment
) : (ProfileBottomSheetButton) -> Unit {
    override fun invoke(button: ProfileBottomSheetButton) {
        // The deletion result arrives on photoIsDeleteLiveData. The sheet is closed immediately.
        model.deleteProfileImage()
        fragment.dialog.dismiss()
    }
}

class AvatarOptionsHandler(
    private val model: ProfileSettingsViewModel,
    private val fragment: BusinessProfileSettingsFragment
) : (ProfileBottomSheetButton) -> Unit {
    override fun invoke(button: ProfileBottomSheetButton) {
        // Does not close the photo sheet here. The profileImageAvatars observer closes it when the
        // avatars arrive.
        model.getProfileAvatarImages(fragment.navArgs.isCompanyProfile)
    }
}
