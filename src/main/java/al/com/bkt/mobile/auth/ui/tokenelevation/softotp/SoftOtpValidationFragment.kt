/*
 * Collects a soft-OTP PIN, turns it into a one-time password through SoftOtpValidationViewModel
 * and asks that view model to elevate the token as SOFT_OTP. Input is submitted either
 * automatically once the PIN field is filled or by the Next button, and both paths go through
 * verifyOtp. A separate activity-scoped TokenElevationViewModel is shared with the host activity
 * and is refreshed when SoftOtpManager reports too many wrong PINs. The activity finishes with
 * RESULT_OK once validatedLiveData emits true.
 */
package al.com.bkt.mobile.auth.ui.tokenelevation.softotp

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.databinding.FragmentSoftOtpPinBinding
import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import al.com.bkt.mobile.auth.ui.tokenelevation.TokenElevationType
import al.com.bkt.mobile.auth.ui.tokenelevation.TokenElevationViewModel
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import android.app.Activity
import androidx.fragment.app.activityViewModels
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.localization.R as LocalizationR

class SoftOtpValidationFragment : BaseFragment<SoftOtpValidationViewModel, FragmentSoftOtpPinBinding>() {
    private val elevationViewModel: TokenElevationViewModel by activityViewModels()
    private val softOtpManager: SoftOtpManager by inject()

    override fun getLayoutId(): Int = R.layout.fragment_soft_otp_pin

    override fun getViewModel(): Lazy<SoftOtpValidationViewModel> = viewModel()

    override fun bindViewModel(model: SoftOtpValidationViewModel, dataBinding: FragmentSoftOtpPinBinding) {
        dataBinding.cbRememberPin.gone()
        // Sets the label before any click so it matches the field's initial masking state.
        updateToggleText()
        dataBinding.tvTopInfo.text = localizedText(LocalizationR.string.enter_soft_otp_pin)

        dataBinding.tvTogglePin.setOnClickListener {
            // Toggle first, then refresh, so updateToggleText reads the new isPassword value.
            dataBinding.etPin.togglePassword()
            updateToggleText()
        }

        dataBinding.etPin.setOnFilledListener { text ->
            val pin = text.toString()
            // Auto-submits only when exactly four characters are present; other lengths wait for
            // more input or the Next button.
            if (model.isPinFilled(pin)) {
                verifyOtp(model.generateSoftOtp(pin))
            }
        }

        dataBinding.btnNext.setOnClickListener {
            // Unlike auto-submit, this skips the four-character check, so any typed length is
            // turned into an OTP and left to isOtpValid.
            verifyOtp(model.generateSoftOtp(dataBinding.etPin.text.toString()))
        }

        // Too many wrong PINs: refresh the elevation status on the shared activity view model
        softOtpManager.setMaximumWrongPinListener {
            elevationViewModel.getTokenElevationStatus()
        }

        observeValidation(model)
    }

    /**
     * A valid OTP goes to elevateToken with SOFT_OTP. Otherwise a wrong-PIN message is shown and
     * the field is cleared for re-entry.
     */
    internal fun verifyOtp(otp: String) {
        if (vModel().isOtpValid(otp)) {
            vModel().elevateToken(otp, TokenElevationType.SOFT_OTP)
        } else {
            information(LocalizationR.string.wrong_pin)
            binding.etPin.clear()
        }
    }

    /**
     * Only a true value acts: it sets RESULT_OK and finishes the host activity. False is ignored,
     * and the safe calls do nothing when the fragment is detached.
     */
    private fun observeValidation(model: TokenElevationViewModel) {
        observe(model.validatedLiveData) { verified ->
            if (verified) {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
        }
    }

    private fun updateToggleText() {
        // Reads "show" while the PIN is masked and "hide" while it is visible.
        binding.tvTogglePin.text = if (binding.etPin.isPassword) {
            localizedText(LocalizationR.string.show_pin)
        } else {
            localizedText(LocalizationR.string.hide_pin)
        }
    }
}
