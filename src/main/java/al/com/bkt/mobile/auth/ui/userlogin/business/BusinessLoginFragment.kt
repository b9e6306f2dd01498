/*
 * Runs the business login screen. It joins the customer and company fields into one
 * "customer@company" identifier and sends it with the password through the view model: a handshake
 * first, then the login. The fragment then turns the view model's one-off events into navigation
 * to the OTP, soft OTP, smart FNP, card-type or customer-validation screens. A remembered user
 * pre-fills both identifier fields and may enable a biometric path. That path decrypts a stored
 * password with a cipher keyed by the same identifier, then logs in with it. Biometric failures
 * hide the button and switch biometrics off through the view model.
 */
package al.com.bkt.mobile.auth.ui.userlogin.business

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.databinding.FragmentLoginBusinessBinding
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.LoginViewModel
import al.com.bkt.mobile.auth.ui.UserType
import al.com.bkt.mobile.auth.ui.biometrics.BiometricPromptUtils
import al.com.bkt.mobile.auth.ui.biometrics.CryptoManager
import al.com.bkt.mobile.auth.ui.smartFnp.FnpType
import al.com.bkt.mobile.auth.ui.userlogin.UserLoginFragmentDirections
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import al.com.bkt.mobile.auth.util.navigateSafe
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.data.model.profile.UserData
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BusinessLoginFragment : BaseFragment<BusinessLoginViewModel, FragmentLoginBusinessBinding>() {

    override fun getLayoutId(): Int = al.com.bkt.mobile.auth.R.layout.fragment_login_business

    /**
     * Shared by startBiometricLogin and decryptPassFromStorage. The cipher it initializes for the
     * prompt is handed back in the authentication result and decrypted by this same instance.
     */
    private val cryptoManager = CryptoManager(false)
    /**
     * Assigned only in startBiometricLogin, and only after a non-null cipher is obtained.
     */
    private lateinit var biometricPrompt: BiometricPrompt

    private val customerIdProvider: CustomerIdProvider by inject()
    private val instanceDataProvider: InstanceDataProvider by inject()
    /**
     * Activity-scoped, so it is shared with other fragments of the same activity. Here it only
     * supplies the flow mode for the soft OTP navigation.
     */
    private val loginViewModel: LoginViewModel by activityViewModels()

    override fun getViewModel(): Lazy<BusinessLoginViewModel> = viewModel()

    override fun bindViewModel(model: BusinessLoginViewModel, dataBinding: FragmentLoginBusinessBinding) {
        dataBinding.vm = model

        // Setup form fields
        dataBinding.etCustomerIdBusiness.setValidationFunction { it.isNotEmpty() }
        dataBinding.etCompanyId.setValidationFunction { it.isNotEmpty() }
        dataBinding.etPasswordBusiness.setValidationFunction { it.isNotEmpty() }

        // Handle remembered user
        val savedUser = customerIdProvider.getSavedUser(false)
        // The saved user is read once per binding. The forgot-password listener captures this
        // value, so it does not see later changes to the stored user.
        if (savedUser != null) {
            dataBinding.etCustomerIdBusiness.setInput(savedUser.customerNumber)
            dataBinding.etCompanyId.setInput(savedUser.companyNumber)
            dataBinding.rememberedBusinessUserGroup.gone()

            // The biometrics button gets a listener only when the view model reports fingerprint
            // login active and weak biometrics are usable right now. Otherwise it is hidden.
            if (model.isFingerprintActive() && BiometricManager.from(requireContext()).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS) {
                dataBinding.btnBiometrics.click { startBiometricLogin() }
            } else {
                dataBinding.btnBiometrics.gone()
            }
        } else {
            // With no remembered user, the biometric key cannot be built from saved numbers, so
            // the button is hidden and the remember group is shown instead.
            dataBinding.rememberedBusinessUserGroup.visible()
            dataBinding.btnBiometrics.gone()
        }

        // Setup click listeners
        dataBinding.btnLogin.setOnClickListener { onLoginClick(dataBinding, model) }
        dataBinding.tvForgotPassword.setOnClickListener {
            onForgotPasswordClick(savedUser, model)
        }

        // Biometrics
        if (model.shouldShowFingerprintDialogForLogin()) {
            // The automatic prompt depends only on the view model's flag, not on the button's
            // visibility decided above.
            startBiometricLogin()
        }

        // Observe ViewModel events
        observeViewModel(model, dataBinding)
    }

    private fun onLoginClick(binding: FragmentLoginBusinessBinding, vm: BusinessLoginViewModel) {
        // For example, customer "12345" and company "678" give "12345@678".
        val customerId = "${binding.etCustomerIdBusiness.getCurrentInput()}@${binding.etCompanyId.getCurrentInput()}"

        // Field validation runs only after the handshake exists. The first tap sends the handshake
        // with whatever was typed. Later taps validate all three fields and show a prompt to fill
        // required fields if any status fails.
        if (vm.isHandshakeMade()) {
            if (vm.validateInputs(binding.etCustomerIdBusiness.currentStatus, binding.etCompanyId.currentStatus, binding.etPasswordBusiness.currentStatus)) {
                vm.login(customerId, binding.etPasswordBusiness.getCurrentInput())
            } else {
                information(R.string.fill_required_fields)
            }
        } else {
            vm.makeHandshake(customerId, binding.etPasswordBusiness.getCurrentInput())
        }
    }

    private fun onForgotPasswordClick(savedUser: UserData?, vm: BusinessLoginViewModel) {
        // Without a remembered user, recovery starts at customer validation as a corporate user.
        // With one, the view model checks the recovery status instead.
        if (savedUser == null) {
            val direction = UserLoginFragmentDirections.actionUserLoginFragmentToCustomerValidation(
                FlowMode.RECOVER_PASSWORD, UserType.CORPORATE
            )
            findNavController().navigate(direction)
        } else {
            vm.checkRecoverStatus()
        }
    }

    private fun observeViewModel(vm: BusinessLoginViewModel, binding: FragmentLoginBusinessBinding) {
        observe(vm.sendOtpLiveAction) {
            // A null customer id falls back to an empty string for the provider checks below.
            val customerId = customerIdProvider.getCustomerId() ?: ""

            // The checks run in priority order: soft OTP if active, else smart FNP status, else
            // the plain OTP screen.
            if (vm.isSoftOtpActive()) {
                navigateToSoftOtp(vm, binding)
            } else if (instanceDataProvider.isSmartFnpActive(customerId, FnpType.SMART_FNP_LOGIN)) {
                vm.checkSmartFnpStatus(customerId)
            } else {
                // The typed password goes to the OTP screen only when the faster-login popup
                // should appear. Otherwise an empty string is passed.
                val password = if (instanceDataProvider.showFasterLoginPopUp(customerId)) binding.etPasswordBusiness.getCurrentInput() else ""
                val action = UserLoginFragmentDirections.actionUserLoginToOtp(FlowMode.LOGIN, binding.cbRemember.isChecked, password)
                findNavController().navigate(action)
            }
        }

        observe(vm.smartFnpStatusLiveData) {
            // Reads the LiveData's current value rather than the emitted one. Only true opens
            // smart FNP; false or null falls back to the OTP screen without a password.
            if (vm.smartFnpStatusLiveData.value == true) {
                val action = UserLoginFragmentDirections.actionUserLoginToSmartFnp(
                    FlowMode.LOGIN, binding.cbRemember.isChecked
                )
                findNavController().navigateSafe(action)
            } else {
                val action = UserLoginFragmentDirections.actionUserLoginToOtp(FlowMode.LOGIN, binding.cbRemember.isChecked)
                findNavController().navigate(action)
            }
        }

        observe(vm.expiredPasswordAction) {
            // For an expired password, the OTP screen receives the change-password mode together
            // with the typed password.
            val action = UserLoginFragmentDirections.actionUserLoginToOtp(FlowMode.CHANGE_EXPIRED_PASSWORD, binding.cbRemember.isChecked, binding.etPasswordBusiness.getCurrentInput())
            findNavController().navigate(action)
        }

        observe(vm.errorSoftOtpValidateLiveData) {
            // A failed soft OTP validation falls back to the regular OTP screen in login mode.
            val action = UserLoginFragmentDirections.actionUserLoginToOtp(FlowMode.LOGIN, binding.cbRemember.isChecked)
            findNavController().navigate(action)
        }

        observe(vm.validatedCustomerNumber) {
            // The emitted customer number opens the card-type screen in password-recovery mode.
            val action = UserLoginFragmentDirections.actionUserLoginToCardTypes(it, FlowMode.RECOVER_PASSWORD)
            findNavController().navigate(action)
        }

        observe(vm.recoverNotAllowedAction) {
            information(R.string.recover_password_allowed)
        }

        observe(vm.blockedUser) {
            information(R.string.blocked_alert_description)
        }

        observe(vm.getDisableFingerprintEvent()) {
            // Hides the button and disables biometrics in the view model in a single step.
            binding.btnBiometrics.gone()
            vm.disableBiometrics()
        }

        observe(vm.removeBlockAction) {
            // True means remove the block and reset the password. The identifier is rebuilt from
            // the current fields, not from the saved user.
            val flowMode = if (it) FlowMode.REMOVE_BLOCK_AND_RESET_PASSWORD else FlowMode.REMOVE_BLOCK
            val customerId = "${binding.etCustomerIdBusiness.getCurrentInput()}@${binding.etCompanyId.getCurrentInput()}"
            val action = UserLoginFragmentDirections.actionUserLoginToCardTypes(customerId, flowMode)
            findNavController().navigate(action)
        }
    }

    private fun navigateToSoftOtp(vm: BusinessLoginViewModel, binding: FragmentLoginBusinessBinding) {
        val softOtpPin = instanceDataProvider.getSoftOtpPin(false)
        // With a stored PIN, a soft OTP is generated and passed to the loading screen. With an
        // empty PIN, progress is hidden and the user goes to PIN entry.
        if (softOtpPin.isNotEmpty()) {
            val otp = vm.generateSoftOtp(softOtpPin)
            val action = UserLoginFragmentDirections.actionUserLoginFragmentToSoftOtpLoadingFragment(
                pin = otp,
                flowMode = loginViewModel.flowMode,
                remember = binding.cbRemember.isChecked
            )
            findNavController().navigate(action)
        } else {
            vm.hideProgress()
            val action = UserLoginFragmentDirections.actionToSoftOtpPinFragment(binding.cbRemember.isChecked)
            findNavController().navigate(action)
        }
    }

    //region Helpers
    private fun startBiometricLogin() {
        val biometricManager = BiometricManager.from(requireContext())
        // Capability is checked again at prompt time because the automatic path skips the check
        // made in bindViewModel. Any result other than success shows a message and returns without
        // prompting.
        when (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)) {
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                information(R.string.no_fingerprint_enrolled)
                return
            }

            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                information(R.string.no_fingerprint_sensor)
                return
            }

            BiometricManager.BIOMETRIC_SUCCESS -> {}

            else -> {
                information(R.string.an_error_occurred)
                return
            }
        }

        // Built in the same "customer@company" form as the login identifier. It reads the saved
        // user twice.
        val key = customerIdProvider.getSavedUser(false)?.customerNumber + "@" + customerIdProvider.getSavedUser(false)?.companyNumber
        val cipher = cryptoManager.getInitializedCipherForDecryption(key)
        // A null cipher is handled as a change in enrolled fingerprints, which disables biometric
        // login.
        if (cipher == null) {
            showFingerprintsChanged()
        } else {
            biometricPrompt = BiometricPromptUtils.createBiometricPromptAndHandleErrorForFragment(
                this, ::decryptPassFromStorage, ::handleBiometricError
            )

            val promptInfo = BiometricPromptUtils.createPromptInfo(
                localizedText(R.string.biometric_prompt_login_title),
                localizedText(R.string.biometric_prompt_login_subtitle),
                localizedText(R.string.biometric_prompt_login_description),
                localizedText(R.string.biometric_prompt_login_alternative_option)
            )

            // Wrapping the cipher in a CryptoObject makes the prompt unlock it on success and
            // return it in the authentication result.
            biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
        }
    }

    private fun decryptPassFromStorage(authResult: BiometricPrompt.AuthenticationResult) {
        // The elvis branch also runs when decryptData returns null or no saved user exists. In
        // both cases the chain evaluates to null, so the user sees the problem message and
        // biometrics are disabled.
        authResult.cryptoObject?.cipher?.let {
            cryptoManager.decryptData(it)?.let { password ->
                vModel().run {
                    customerIdProvider.getSavedUser(false)?.run {
                        // Logs in with the saved identifier and the decrypted password, marked as
                        // a fingerprint login.
                        login("${this.customerNumber}@${this.companyNumber}", password, withFingerprint = true)
                    }
                }
            }
        } ?: showFingerprintsProblem()
    }

    private fun handleBiometricError(errorCode: Int, errorMessage: String) {
        // Only the two lockout codes are handled; other error codes leave the screen unchanged. A
        // temporary lockout just shows a message. A permanent lockout hides the button but does
        // not call disableBiometrics.
        when (errorCode) {
            BiometricPrompt.ERROR_LOCKOUT -> {
                information(R.string.biometric_validation_temporary_lock)
            }

            BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> {
                binding.btnBiometrics.gone()
            }
        }
    }

    /**
     * Shows a message, hides the biometrics button and disables biometric login.
     */
    private fun showFingerprintsChanged() {
        information(R.string.fingerprints_changed)
        binding.btnBiometrics.gone()
        vModel().disableBiometrics()
    }

    /**
     * Shows a message, hides the biometrics button and disables biometric login.
     */
    private fun showFingerprintsProblem() {
        information(R.string.fingerprints_problem)
        binding.btnBiometrics.gone()
        vModel().disableBiometrics()
    }

    //endregion
}
