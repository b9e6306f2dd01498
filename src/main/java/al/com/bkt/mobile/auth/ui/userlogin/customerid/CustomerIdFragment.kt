/*
 * Runs the customer-number and password login screen. It pre-fills a saved customer number unless
 * smart pay's forget-me is active, checks both fields, and either makes a handshake or logs in
 * through CustomerIdLoginViewModel. Observers on the view model's live actions then route to the
 * soft OTP, smart FNP, plain OTP, expired-password, recovery, card-type or register screens, or
 * show an information message. Biometric login unlocks a decryption cipher tied to the saved
 * customer number, and that unlocked cipher decrypts the stored password passed to login. The
 * observers are registered at the end of bindViewModel, after the fields and buttons are set up.
 */
package al.com.bkt.mobile.auth.ui.userlogin.customerid

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.databinding.FragmentLoginCustomerIdBinding
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.LoginViewModel
import al.com.bkt.mobile.auth.ui.UserType
import al.com.bkt.mobile.auth.ui.biometrics.BiometricPromptUtils
import al.com.bkt.mobile.auth.ui.biometrics.CryptoManager
import al.com.bkt.mobile.auth.ui.semiauth.SemiAuthRegistrationViewModel
import al.com.bkt.mobile.auth.ui.smartFnp.FnpType
import al.com.bkt.mobile.auth.ui.userlogin.UserLoginFragmentDirections
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import al.com.bkt.mobile.auth.util.navigateSafe
import al.com.bkt.mobile.auth.util.smartpay.SmartPayDataProvider
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.invisible
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.widget.TextView
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Also acts as the editor-action listener of the password field, so the keyboard's action key
 * starts the same login as the login button.
 */
class CustomerIdFragment :
    BaseFragment<CustomerIdLoginViewModel, FragmentLoginCustomerIdBinding>(), TextView.OnEditorActionListener {

    override fun getLayoutId(): Int = al.com.bkt.mobile.auth.R.layout.fragment_login_customer_id
    override fun getViewModel(): Lazy<CustomerIdLoginViewModel> = viewModel()

    // fingerprint
    private val cryptoManager = CryptoManager(true)
    /**
     * Assigned only inside showBiometricLogin, once a decryption cipher was obtained, and used
     * right after assignment.
     */
    private lateinit var biometricPrompt: BiometricPrompt
    private val customerIdProvider: CustomerIdProvider by inject()
    private val instanceDataProvider: InstanceDataProvider by inject()
    private val smartPayDataProvider: SmartPayDataProvider by inject()
    private val loginViewModel: LoginViewModel by activityViewModels()
    private val semiAuthViewModel: SemiAuthRegistrationViewModel by inject()


    /**
     * Starts empty and is set only when showFasterLoginPopUp is true for the entered customer
     * number. The OTP, smart FNP and soft OTP PIN destinations receive this value, otherwise an
     * empty string.
     */
    var tempPass = ""

    /**
     * Called once, as the last step of bindViewModel, so that every live action is observed with
     * the fully configured binding.
     */
    fun initObservers(model: CustomerIdLoginViewModel, dataBinding: FragmentLoginCustomerIdBinding) {
        observe(model.sendOtpLiveAction) {
            // Both flags are read before choosing. Soft OTP wins over smart FNP, which wins over
            // plain OTP: with soft OTP and smart FNP both active, only navigateToSoftOtp runs.
            val smartFnpActive = instanceDataProvider.isSmartFnpActive(dataBinding.etCustomerId.currentInput, FnpType.SMART_FNP_LOGIN)
            val softOtpActive = model.isSoftOtpActive()
            // The typed password is captured before any navigation, so the destinations below can
            // receive it as tempPass.
            if (instanceDataProvider.showFasterLoginPopUp(dataBinding.etCustomerId.currentInput)) {
                tempPass = dataBinding.etPassword.currentInput
            }
            when {
                softOtpActive -> navigateToSoftOtp(model, dataBinding)
                smartFnpActive -> model.checkSmartFnpStatus(dataBinding.etCustomerId.currentInput)
                else -> navigateToOtp()
            }
        }
        // The value is read back from the LiveData instead of the lambda argument. Only true leads
        // to smart FNP; false or null falls back to the plain OTP screen with the same arguments.
        observe(model.smartFnpStatusLiveData) {
            if (model.smartFnpStatusLiveData.value == true) {
                findNavController().navigateSafe(
                    UserLoginFragmentDirections.actionUserLoginToSmartFnp(
                        loginViewModel.flowMode,
                        dataBinding.cbRemember.isChecked,
                        tempPass,
                    )
                )
            } else {
                findNavController().navigate(
                    UserLoginFragmentDirections.actionUserLoginToOtp(
                        loginViewModel.flowMode,
                        dataBinding.cbRemember.isChecked,
                        tempPass
                    )
                )
            }
        }
        observe(model.expiredPasswordAction) {
            // The expired-password path always forces CHANGE_EXPIRED_PASSWORD instead of the
            // current flow mode, and passes the typed password on as the current one.
            findNavController().navigate(
                UserLoginFragmentDirections.actionUserLoginToOtp(
                    FlowMode.CHANGE_EXPIRED_PASSWORD,
                    dataBinding.cbRemember.isChecked,
                    dataBinding.etPassword.currentInput
                )
            )
        }
        observe(model.errorSoftOtpValidateLiveData) {
            // Navigate directly to OTP for error responses
            navigateToOtp()
        }

        // A finished semi-auth registration closes the whole activity with RESULT_OK instead of
        // navigating.
        observe(semiAuthViewModel.semiAuthRegisteredLiveData) {
            finishWithResult()
        }

        // The customer number returned by the view model, not the typed one, is passed to
        // registration in RECOVER_PASSWORD mode.
        observe(model.validatedCustomerNumber) {
            findNavController().navigate(
                UserLoginFragmentDirections.actionUserLoginToRegister(
                    it,
                    FlowMode.RECOVER_PASSWORD
                )
            )
        }
        observe(model.recoverNotAllowedAction) {
            information(R.string.recover_password_allowed)
        }
        observe(model.blockedUser) {
            information(R.string.blocked_alert_description)
        }
        // Hides the biometric button and turns biometrics off in the view model, the same as the
        // fingerprint problem handlers.
        observe(model.disableFingerprintEvent) {
            dataBinding.btnBiometrics.gone()
            model.disableBiometrics()
        }
        observe(model.removeBlockAction) {
            // A true value adds a password reset to the block removal. The typed customer number
            // is passed on to the card-type screen.
            val flowMode =
                if (it) FlowMode.REMOVE_BLOCK_AND_RESET_PASSWORD else FlowMode.REMOVE_BLOCK
            findNavController().navigate(
                UserLoginFragmentDirections.actionUserLoginToCardTypes(
                    dataBinding.etCustomerId.currentInput,
                    flowMode
                )
            )
        }
    }

    /**
     * Ignores actionId and event, so any editor action starts a login. Returning true marks the
     * action as consumed.
     */
    override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        performLogin()
        return true
    }

    override fun bindViewModel(
        model: CustomerIdLoginViewModel,
        dataBinding: FragmentLoginCustomerIdBinding
    ) {
        dataBinding.vm = model

        // Both fields only need to be non-empty. Their resulting status is what performLogin
        // passes to validate.
        dataBinding.etCustomerId.setValidationFunction { it.isNotEmpty() }
        dataBinding.etPassword.setValidationFunction { it.isNotEmpty() }
        dataBinding.etPassword.setOnAppTextEditorActionListener(this)

        val savedUser = customerIdProvider.getSavedUser()

        // The user is null for SMART_PAY_LOGIN or SMART_PAY_RAISE_AUTH when forget-me is active.
        // Otherwise it is the saved user, which may also be null.
        val user = if ((loginViewModel.flowMode == FlowMode.SMART_PAY_LOGIN ||
                loginViewModel.flowMode == FlowMode.SMART_PAY_RAISE_AUTH) &&
            smartPayDataProvider.isForgetMeActivated()
        ) {
            // For smart pay with forget me activated, no saved customer information is pre-filled
            null
        } else {
            savedUser
        }

        user?.let {
            dataBinding.etCustomerId.setInput(it.customerNumber)
            dataBinding.rememberedUserGroup.gone()
            // The biometric button gets a click handler only when the view model reports
            // fingerprint login active and weak biometrics can authenticate. In every other case
            // it is hidden.
            if (model.isFingerprintActive() && BiometricManager.from(requireContext())
                    .canAuthenticate(BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS
            ) {
                dataBinding.btnBiometrics.click {
                    showBiometricLogin()
                }
            } else {
                dataBinding.btnBiometrics.gone()
            }
        } ?: run {
            dataBinding.rememberedUserGroup.visible()
            dataBinding.btnBiometrics.gone()
        }

        dataBinding.tvForgotPassword.click {
            // Uses the same user as the pre-fill. Without one, recovery starts with customer
            // validation for a retail user. With one, the view model checks the recover status and
            // its answer arrives through the observers.
            if (user == null) {
                findNavController().navigate(
                    UserLoginFragmentDirections.actionUserLoginFragmentToCustomerValidation(
                        FlowMode.RECOVER_PASSWORD,
                        UserType.RETAIL
                    )
                )
            } else {
                model.checkRecoverStatus()
            }
        }

        // Runs after the pre-fill, so SMART_PAY_RAISE_AUTH overwrites any saved number with the
        // smart pay customer id, or with an empty input when there is none.
        when (loginViewModel.flowMode) {
            FlowMode.SMART_PAY_LOGIN -> {
                dataBinding.tvForgotPassword.invisible()
            }

            FlowMode.SMART_PAY_RAISE_AUTH -> {
                dataBinding.tvForgotPassword.invisible()
                dataBinding.etCustomerId.setInput(smartPayDataProvider.getCustomerId() ?: "")
                dataBinding.rememberedUserGroup.gone()
            }

            FlowMode.RAISE_SEMI_AUTH -> {
                dataBinding.tvForgotPassword.invisible()
            }

            else -> {}
        }

        dataBinding.btnLogin.click {
            performLogin()
        }

        // The prompt may open right away, before initObservers registers the observers.
        if (model.shouldShowFingerprintDialogForLogin()) {
            showBiometricLogin()
        }

        initObservers(model, dataBinding)
    }

    /**
     * A handshake comes first. Without one, makeHandshake receives the raw inputs and validation
     * is skipped. Only once the handshake is made does an invalid form show fill_required_fields.
     * For example, a first tap with empty fields still triggers the handshake.
     */
    private fun performLogin() {
        val model = vModel()
        binding.apply {
            val validate =
                model.validate(
                    etCustomerId.currentStatus,
                    etPassword.currentStatus
                )

            if (model.isHandshakeMade()) {
                if (validate) {
                    model.login(
                        etCustomerId.currentInput,
                        etPassword.currentInput
                    )
                } else {
                    information(R.string.fill_required_fields)
                }
            } else {
                model.makeHandshake(
                    etCustomerId.currentInput,
                    etPassword.currentInput
                )
            }
        }
    }

    /**
     * Success callback of the biometric prompt. Nothing happens when the result carries no cipher.
     * A null decryption result, or no saved user from getSavedUser(true), leads to
     * handleFingerprintsProblem, which disables biometric login.
     */
    internal fun decryptPassFromStorage(authResult: BiometricPrompt.AuthenticationResult) {
        authResult.cryptoObject?.cipher?.let {
            val plaintext = cryptoManager.decryptData(it)
            var loggedIn = false
            if (plaintext != null) {
                val model = vModel()
                val savedUser = customerIdProvider.getSavedUser(true)
                if (savedUser != null) {
                    model.login(savedUser.customerNumber, plaintext, true)
                    loggedIn = true
                }
            }
            if (!loggedIn) {
                handleFingerprintsProblem()
            }
        }
    }

    /**
     * Uses the current flow mode, the remember checkbox and tempPass, the same arguments as the
     * smart FNP false branch.
     */
    private fun navigateToOtp() {
        findNavController().navigate(
            UserLoginFragmentDirections.actionUserLoginToOtp(
                loginViewModel.flowMode,
                binding.cbRemember.isChecked,
                tempPass
            )
        )
    }

    /**
     * With a stored soft OTP PIN, a soft OTP is generated from it and the loading screen takes
     * over. With an empty PIN, the user is sent to enter a PIN, and tempPass goes along.
     */
    private fun navigateToSoftOtp(model: CustomerIdLoginViewModel, dataBinding: FragmentLoginCustomerIdBinding){
        val softOtpPin = instanceDataProvider.getSoftOtpPin()

        if (softOtpPin.isNotEmpty()) {
            val softOtp = model.generateSoftOtp(softOtpPin)
            findNavController().navigate(
                UserLoginFragmentDirections.actionUserLoginFragmentToSoftOtpLoadingFragment(
                    softOtp,
                    loginViewModel.flowMode,
                    dataBinding.cbRemember.isChecked
                )
            )
        } else {
            // Progress is hidden only in this branch, before leaving for the PIN screen.
            model.hideProgress()
            findNavController().navigate(
                UserLoginFragmentDirections.actionToSoftOtpPinFragment(
                    dataBinding.cbRemember.isChecked,
                    tempPass
                )
            )
        }
    }

    /**
     * On a temporary lockout the user is informed; on a permanent lockout
     * the biometric login button is hidden.
     */
    internal fun handleBiometricError(errorCode: Int, errorMessage: String) = when (errorCode) {
        // A temporary lockout only informs the user. A permanent lockout hides the biometric
        // button, and any other error code does nothing.
        BiometricPrompt.ERROR_LOCKOUT -> {
            information(R.string.biometric_validation_temporary_lock)
        }

        BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> binding.btnBiometrics.gone()
        else -> {}
    }

    /**
     * Reached when no decryption cipher could be initialized for the saved customer number. It
     * hides the button and disables biometrics.
     */
    private fun handleFingerprintsChanged() {
        information(R.string.fingerprints_changed)
        binding.btnBiometrics.gone()
        vModel().disableBiometrics()
    }

    private fun handleFingerprintsProblem() {
        information(R.string.fingerprints_problem)
        binding.btnBiometrics.gone()
        vModel().disableBiometrics()
    }

    /**
     * The user is saved only when the remember checkbox is ticked. The activity then returns
     * RESULT_OK with an empty intent and finishes.
     */
    private fun finishWithResult() {
        val fragmentActivity = requireActivity()
        if (binding.cbRemember.isChecked) {
            vModel().saveUser()
        }
        fragmentActivity.setResult(
            Activity.RESULT_OK,
            Intent()
        )
        fragmentActivity.finish()
    }

    /**
     * Checks biometric availability again at call time, because it can also run automatically from
     * bindViewModel and not only from the gated button.
     */
    private fun showBiometricLogin() {
        val canAuthenticate =
            BiometricManager.from(requireContext()).canAuthenticate(BIOMETRIC_WEAK)
        when (canAuthenticate) {
            BiometricManager.BIOMETRIC_SUCCESS ->
                // The cipher unlocked by the biometric prompt decrypts the stored password
                cryptoManager.getInitializedCipherForDecryption(
                    customerIdProvider.getSavedUser(true)?.customerNumber ?: ""
                )
                    ?.let {
                        // The prompt's success and error callbacks are bound to
                        // decryptPassFromStorage and handleBiometricError.
                        biometricPrompt =
                            BiometricPromptUtils.createBiometricPromptAndHandleErrorForFragment(
                                this@CustomerIdFragment,
                                ::decryptPassFromStorage,
                                ::handleBiometricError
                            )
                        val promptInfo = BiometricPromptUtils.createPromptInfo(
                            title = this@CustomerIdFragment.localizedText(R.string.biometric_prompt_login_title),
                            subtitle = this@CustomerIdFragment.localizedText(R.string.biometric_prompt_login_subtitle),
                            description = this@CustomerIdFragment.localizedText(R.string.biometric_prompt_login_description),
                            alternativeOption = this@CustomerIdFragment.localizedText(
                                R.string.biometric_prompt_login_alternative_option
                            )
                        )
                        // Wrapping the cipher in a CryptoObject means the success result hands the
                        // unlocked cipher back for decryption.
                        biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(it))
                    } ?: handleFingerprintsChanged()

            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED ->
                information(R.string.no_fingerprint_enrolled)
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE ->
                information(R.string.no_fingerprint_sensor)
            else -> information(R.string.an_error_occurred)
        }
    }
}
