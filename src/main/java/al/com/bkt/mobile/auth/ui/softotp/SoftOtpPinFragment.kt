/*
 * Screen where the user enters a soft OTP PIN. A full PIN is turned into an OTP by the view model
 * and then validated. A successful validation is routed by the login flow mode: the activity
 * finishes with a result, the flow moves to the new-password screen, or the device is registered
 * for semi-auth before finishing. Validation errors fall back to the OTP screen. After too many
 * wrong PINs, a smart FNP status check decides between the smart FNP screen and the OTP screen.
 */
package al.com.bkt.mobile.auth.ui.softotp

import al.com.bkt.localization.localizedText
import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.databinding.FragmentSoftOtpPinBinding
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.LoginViewModel
import al.com.bkt.mobile.auth.ui.semiauth.SemiAuthRegistrationViewModel
import al.com.bkt.mobile.auth.ui.smartFnp.FnpType
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import android.app.Activity
import android.content.Intent
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SoftOtpPinFragment : BaseFragment<SoftOtpViewModel, FragmentSoftOtpPinBinding>() {

    private val args by navArgs<SoftOtpPinFragmentArgs>()
    private val loginViewModel: LoginViewModel by activityViewModels()
    private val semiAuthViewModel: SemiAuthRegistrationViewModel by inject()
    private val softOtpManager: SoftOtpManager by inject()
    private val customerIdProvider: CustomerIdProvider by inject()
    private val instanceDataProvider: InstanceDataProvider by inject()

    override fun getViewModel(): Lazy<SoftOtpViewModel> = viewModel()

    override fun getLayoutId(): Int = R.layout.fragment_soft_otp_pin

    override fun bindViewModel(model: SoftOtpViewModel, dataBinding: FragmentSoftOtpPinBinding) {

        // Fires once the PIN field is full. An empty generated OTP counts as a wrong PIN, so the
        // user is told and the field is cleared for another try.
        dataBinding.etPin.setOnFilledListener {
            dataBinding.btnNext.isEnabled = true
            val generatedSoftOtp = model.generateSoftOtp(it.toString())
            if (generatedSoftOtp.isNotEmpty()) {
                model.validateSoftOtp(generatedSoftOtp)
            } else {
                information(LocalizationR.string.wrong_pin)
                dataBinding.etPin.clear()
            }
        }

        // Validation is driven by the PIN field; the button itself does nothing
        dataBinding.btnNext.click { }

        dataBinding.tvTopInfo.text = localizedText(LocalizationR.string.enter_soft_otp_pin)
        dataBinding.tvTogglePin.text = localizedText(LocalizationR.string.show_pin)

        // The label names the action the next tap will take: "show" while the PIN is masked,
        // "hide" while it is visible.
        dataBinding.tvTogglePin.click {
            dataBinding.etPin.togglePassword()

            // Text Update
            dataBinding.tvTogglePin.text = localizedText(
                if (dataBinding.etPin.isPassword) {
                    LocalizationR.string.show_pin
                } else {
                    LocalizationR.string.hide_pin
                }
            )
        }

        // Once the manager reports the maximum number of wrong PINs, control leaves this screen
        // through the smart FNP or OTP path.
        softOtpManager.setMaximumWrongPinListener {
            startSmartFnpOrOtp()
        }

        observeViewModel(model)
    }

    private fun observeViewModel(model: SoftOtpViewModel) {
        observe(model.getSoftOtpValidateLiveData()) {
            // Flow modes not listed here leave a successful validation with no effect on this
            // screen.
            when (loginViewModel.flowMode) {
                FlowMode.RAISE_SEMI_AUTH, FlowMode.SEMI_AUTH_LOGIN, FlowMode.LOGIN -> {
                    finishWithResult()
                }
                FlowMode.RECOVER_PASSWORD, FlowMode.CHANGE_EXPIRED_PASSWORD -> {
                    findNavController().navigate(
                        SoftOtpPinFragmentDirections.actionOtpToNewPassword(
                            loginViewModel.flowMode
                        )
                    )
                }
                FlowMode.SMART_PAY_LOGIN, FlowMode.SMART_PAY_RAISE_AUTH -> {
                    // Smart pay flows finish at once unless automatic semi-auth registration is
                    // needed. In that case finishing waits for semiAuthRegisteredLiveData,
                    // observed below.
                    if (!semiAuthViewModel.needAutoSemiAuthRegistration()) {
                        finishWithResult()
                    } else {
                        semiAuthViewModel.startRegisterDeviceForSemiAuthFlow()
                    }
                }
                else -> Unit
            }
        }

        // Any validation error falls back to OTP, passing on flow mode and rememberMe.
        observe(model.getSoftOtpValidateErrorLiveData()) {
            navigateToOtp()
        }

        observe(semiAuthViewModel.semiAuthRegisteredLiveData) {
            finishWithResult()
        }
        // The registration's progress, errors and confirmations show as this screen's own.
        observe(semiAuthViewModel.progressLiveData) { model.progressLiveData.value = it }
        observe(semiAuthViewModel.errorLiveData) { model.errorLiveData.value = it }
        observe(semiAuthViewModel.confirmationLiveData) { model.confirmationLiveData.value = it }

        // Only a status of true opens smart FNP, passing the flow mode and rememberMe. Both false
        // and null lead to the OTP screen.
        observe(model.smartFnpStatusLiveData) {
            if (model.smartFnpStatusLiveData.value == true) {
                findNavController().navigate(
                    SoftOtpPinFragmentDirections.actionToSmartFnpFragment(
                        loginViewModel.flowMode,
                        args.rememberMe
                    )
                )
            } else {
                navigateToOtp()
            }
        }
    }

    /**
     * The user is saved only when rememberMe was passed in, and the PIN is stored only when the
     * remember-PIN box is checked. Both steps run before the activity returns RESULT_OK with the
     * temp_pass extra and finishes.
     */
    private fun finishWithResult() {
        val activity = requireActivity()
        if (args.rememberMe) {
            vModel().saveUser()
        }

        if (binding.cbRememberPin.isChecked) {
            vModel().storeSoftOtpPin(binding.etPin.text.toString())
        }

        val intent = Intent()
        intent.putExtra("temp_pass", args.tempPass)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

    private fun startSmartFnpOrOtp() {
        // A missing customer id becomes an empty string for both the active check and the status
        // request. The request's answer comes back through smartFnpStatusLiveData.
        if (instanceDataProvider.isSmartFnpActive(customerIdProvider.getCustomerId() ?: "", FnpType.SMART_FNP_LOGIN)) {
            vModel().checkSmartFnpStatus(customerIdProvider.getCustomerId() ?: "")
        } else {
            navigateToOtp()
        }
    }

    /**
     * Shared fallback for validation errors, a false smart FNP status and an inactive smart FNP.
     * It carries the current flow mode and rememberMe on to the OTP screen.
     */
    private fun navigateToOtp() {
        findNavController().navigate(
            SoftOtpPinFragmentDirections.actionSoftOtpToOtp(loginViewModel.flowMode, args.rememberMe)
        )
    }
}
