/*
 * Shows a soft OTP PIN entry screen and runs one of several flows chosen by the navigation
 * argument `flow`: generate, activate, change PIN, reset PIN or deactivate. bindViewModel sets up
 * the screen for the chosen flow and wires the Next button, which checks the flow again and calls
 * the matching view model method. Deactivation and allocation results come back through observers
 * that navigate to the next screen. The deactivatingOnWrongPin flag is shared between the
 * manager's wrong-PIN listener and the deactivation observer so the right outcome screen is shown.
 * Card validation, started from the change-PIN flow, leads to the new-PIN screen when it returns
 * OK.
 */
package al.com.bkt.mobile.ui.dashboard.profile.softotp

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.databinding.FragmentSoftOtpPinBinding
import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.util.Navigator

import android.app.Activity
import android.os.Build
import android.os.Parcelable

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SoftOtpPinFragment :
    BaseFragment<SoftOtpViewModel, FragmentSoftOtpPinBinding>() {
    override fun getLayoutId(): Int = al.com.bkt.mobile.auth.R.layout.fragment_soft_otp_pin
    override fun getViewModel(): Lazy<SoftOtpViewModel> = viewModel()
    /**
     * Set to true only by the maximum-wrong-PIN listener and read when a deactivation result
     * arrives; once set it stays true for the life of this fragment instance.
     */
    private var deactivatingOnWrongPin = false
    private val args: SoftOtpPinFragmentArgs by navArgs()
    private val navigator: Navigator by inject()

    /**
     * Registered in a property initializer because the Activity Result API requires launchers to
     * be registered before the fragment reaches STARTED.
     */
    private val cardValidationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleCardValidationResult(result)
        }

    /**
     * Outcome screen for automatic deactivation, shown with the maintenance animation and the
     * wrong-PIN title instead of the success ones.
     */
    private fun navigateDeactivatedWrongPin() {
        // inform user pin is deactivated due to multiple wrong put attempts
        findNavController().navigate(
            SoftOtpPinFragmentDirections.actionToFragmentSoftOtpDeactivationSuccess(
                successArgs = SuccessArgs(
                    title = localizedText(R.string.wrong_pin),
                    description = localizedText(R.string.soft_otp_deactivated_wrong_pin_attempts_info),
                    animationAsset = Animation.MAINTENANCE,
                    txtPrimaryBtn = localizedText(R.string.go_to_my_finance),
                    txtTertiaryBtn = localizedText(R.string.return_profile_settings)
                )
            )
        )
    }

    private fun navigateDeactivatedSuccess() {
        // inform user soft OTP was deactivated on request
        findNavController().navigate(
            SoftOtpPinFragmentDirections.actionToFragmentSoftOtpDeactivationSuccess(
                successArgs = SuccessArgs(
                    title = localizedText(R.string.success),
                    description = localizedText(R.string.soft_otp_deactivated_success_info),
                    animationAsset = Animation.SUCCESS,
                    txtPrimaryBtn = localizedText(R.string.go_to_my_finance),
                    txtTertiaryBtn = localizedText(R.string.return_profile_settings)
                )
            )
        )
    }

    /**
     * The deactivation observer acts only when `deactivated` is true, so a false result leaves the
     * user on this screen; the flag decides between the wrong-PIN and success screens.
     */
    private fun observeViewModel(model: SoftOtpViewModel, binding: FragmentSoftOtpPinBinding) {
        observe(this, model.getSoftOtpDeactivateLiveData()) {
            if (it.deactivated) {
                if (deactivatingOnWrongPin) {
                    navigateDeactivatedWrongPin()
                } else {
                    navigateDeactivatedSuccess()
                }
            }
        }
        // When deactivation for a reset succeeds, allocation is requested next, and its result
        // reaches the allocate observer below.
        observe(this, model.getSoftOtpDeactivateForResetLiveData()) {
            if (it.deactivated) {
                model.allocateSoftOtp()
            }
        }
        // Passes the PIN currently in the field, the allocation data and the view model's pinReset
        // value to the activation confirm screen.
        observe(this, model.getSoftOtpAllocateLiveData()) {
            val data = AllocateData(it.serialNumber, it.activationCode, it.activationCodes)
            findNavController().navigate(
                SoftOtpPinFragmentDirections.actionToSoftOtpPinActivateConfirm(
                    binding.etPin.text.toString(),
                    data,
                    vModel().pinReset
                )
            )
        }
    }

    /**
     * Any result other than RESULT_OK, such as a cancel, leaves the user on this screen with
     * nothing else done.
     */
    private fun handleCardValidationResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            findNavController().navigate(SoftOtpPinFragmentDirections.resetNewPin())
        }
    }

    private val softOtpManager: SoftOtpManager by inject()

    override fun bindViewModel(model: SoftOtpViewModel, dataBinding: FragmentSoftOtpPinBinding) {
        // After too many wrong PINs the manager calls this listener. Setting the flag before
        // deactivating ensures the deactivation observer shows the wrong-PIN screen rather than
        // the success screen.
        softOtpManager.setMaximumWrongPinListener {
            // too many wrong PIN attempts: deactivate soft OTP
            deactivatingOnWrongPin = true
            model.deactivateSoftOtp()
        }
        with(dataBinding) {
            etPin.focus()
            // Default filled listener for every flow; the GENERATE branch below sets its own
            // listener afterwards.
            etPin.setOnFilledListener {
                // enable the button
                btnNext.isEnabled = true
            }
            when (args.flow) {
                SoftOtpFlow.GENERATE -> {
                    cbRememberPin.visible()
                    tvTopInfo.text = localizedText(R.string.enter_soft_otp_pin)
                    tvTogglePin.text = localizedText(R.string.show_pin)
                    // In GENERATE, filling the field tries to generate an OTP at once, so the Next
                    // button branch for GENERATE does the same steps again.
                    etPin.setOnFilledListener {
                        // call generate OTP, if its successful, navigate to the soft OTP settings
                        val generatedOTP = model.generateSoftOtp(etPin.text.toString())
                        // An empty result is treated as a wrong PIN. Any non-empty OTP counts as
                        // proof that the PIN is correct, and the remember-PIN choice is applied
                        // only then.
                        if (generatedOTP.isNotEmpty()) {
                            if (cbRememberPin.isChecked) {
                                model.storeSoftOtpPin(it.toString())
                            }
                            btnNext.isEnabled = true
                            findNavController().navigate(
                                SoftOtpPinFragmentDirections.actionToFragmentSoftOtpSettings(
                                    generatedOTP
                                )
                            )
                        } else {
                            // Application is not able to generate OTP possibly because PIN is wrong
                            information(R.string.wrong_pin)
                            etPin.clear()
                        }
                    }
                }

                // In CHANGE_PIN the show-PIN toggle is reused as a reset-PIN link. It opens card
                // validation through cardValidationLauncher, so this flow has no show/hide for the
                // PIN.
                SoftOtpFlow.CHANGE_PIN -> {
                    dataBinding.tvTopInfo.text = localizedText(R.string.enter_current_soft_otp_pin)
                    dataBinding.cbRememberPin.gone()
                    dataBinding.ivTogglePin.setImageResource(al.com.bkt.mobile.R.drawable.ic_softotp_settings_24)
                    dataBinding.tvTogglePin.text = localizedText(R.string.reset_pin)
                    dataBinding.tvTogglePin.click {
                        navigator.navigateToSoftOtpCardValidation(
                            requireContext(),
                            cardValidationLauncher
                        )
                    }
                }

                // RESET_PIN asks for a new PIN, so remembering is hidden; the toggle label
                // switches between show and hide based on isPassword after each toggle.
                SoftOtpFlow.RESET_PIN -> {
                    dataBinding.tvTopInfo.text = localizedText(R.string.enter_your_new_pin)
                    dataBinding.cbRememberPin.gone()
                    dataBinding.tvTogglePin.text = localizedText(R.string.show_pin)
                    dataBinding.tvTogglePin.click {
                        dataBinding.etPin.togglePassword()
                        dataBinding.tvTogglePin.text = localizedText(if (dataBinding.etPin.isPassword) R.string.show_pin else R.string.hide_pin)
                    }
                }

                else -> {
                    // Fallback setup for any flow not listed above, including ACTIVATE and
                    // DEACTIVATE: a plain show/hide toggle with no remember option.
                    cbRememberPin.gone()
                    tvTopInfo.text = localizedText(R.string.enter_soft_otp_pin)
                    ivTogglePin.setImageResource(al.com.bkt.mobile.uicomponents.R.drawable.ic_toggle_password)
                    tvTogglePin.text = localizedText(R.string.show_pin)
                    tvTogglePin.click {
                        etPin.togglePassword()
                        tvTogglePin.text = localizedText(if (etPin.isPassword) R.string.show_pin else R.string.hide_pin)
                    }
                }
            }

            // get an argument here to check which flow to use.
            btnNext.click {
                // The PIN is read when the button is clicked, so it reflects the field's current
                // contents.
                val pin = etPin.text.toString()
                when (args.flow) {
                    SoftOtpFlow.ACTIVATE -> {
                        // ACTIVATE reads AllocateData from the raw arguments bundle under
                        // ALLOCATE_ARG, not from navArgs. If the bundle or the entry is missing,
                        // the click does nothing.
                        arguments?.let { bundle ->
                            val allocateData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                // API 33 and later use the typed getParcelable. Older versions use
                                // the deprecated untyped call with a safe cast, so a value of
                                // another type becomes null and is ignored.
                                bundle.getParcelable(ALLOCATE_ARG, AllocateData::class.java)
                            } else {
                                @Suppress("DEPRECATION")
                                bundle.getParcelable<Parcelable>(ALLOCATE_ARG) as? AllocateData
                            }
                            allocateData?.let {
                                findNavController().navigate(
                                    SoftOtpPinFragmentDirections.actionToSoftOtpPinActivateConfirm(
                                        pin = pin,
                                        allocateData = it
                                    )
                                )
                            }
                        }
                    }

                    SoftOtpFlow.GENERATE -> {
                        val generatedOTP = model.generateSoftOtp(pin)
                        if (generatedOTP.isNotEmpty()) {
                            if (cbRememberPin.isChecked) {
                                model.storeSoftOtpPin(pin)
                            }
                            findNavController().navigate(SoftOtpPinFragmentDirections.actionToFragmentSoftOtpSettings(generatedOTP))
                        } else {
                            information(R.string.wrong_pin)
                            etPin.clear()
                        }
                    }

                    // A successful OTP generation is the only check that the current PIN is
                    // correct before the change screen opens with that PIN.
                    SoftOtpFlow.CHANGE_PIN -> {
                        // if user inputs the correct pin then we navigate to the change pin screen
                        val generatedOTP = model.generateSoftOtp(pin)
                        if (generatedOTP.isNotEmpty()) {
                            findNavController().navigate(SoftOtpPinFragmentDirections.actionToSoftOtpChangePinFragment(pin))
                        } else {
                            information(R.string.wrong_pin)
                            etPin.clear()
                        }
                    }

                    // After the PIN is verified, deactivation starts and its result goes to the
                    // deactivation observer. The flag is still false on this path, so the success
                    // screen is chosen unless the wrong-PIN listener fired earlier.
                    SoftOtpFlow.DEACTIVATE -> {
                        val generatedOTP = model.generateSoftOtp(pin)
                        if (generatedOTP.isNotEmpty()) {
                            model.deactivateSoftOtp()
                        } else {
                            information(R.string.wrong_pin)
                            etPin.clear()
                        }
                    }

                    SoftOtpFlow.RESET_PIN -> {
                        // The reset request goes straight to the view model without generating an
                        // OTP, so the entered PIN is not checked here.
                        model.resetSoftOtpPin()
                    }

                    else -> {}
                }
            }
            // Observers are registered at the end of binding, after the flow setup and the click
            // handlers.
            observeViewModel(model, dataBinding)
        }
    }

    companion object {
        /**
         * Bundle key for the AllocateData that the ACTIVATE branch reads from this fragment's
         * arguments; whoever builds those arguments must store the data under the same key.
         */
        const val ALLOCATE_ARG = "allocateData"
    }
}
