package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.databinding.FragmentProfileSettingsBinding
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

/**
 * Handles a failed SoftOTP call: clears the switch listener, unchecks the switch and binds it again.
 */
class SoftOtpErrorHandler(
    private val binding: FragmentProfileSettingsBinding,
    private val fragment: ProfileSettingsFragment,
    private val model: ProfileSettingsViewModel
) {
    fun resetSoftOtpSwitch(it: ErrorViewState) {
        // The listener is detached first so that unchecking the switch does not fire it as if the
        // user had toggled it.
        binding.swSoftOtpActivate.setOnCheckedChangeListener(null)
        binding.swSoftOtpActivate.isChecked = false
        // Rebinding restores the listener for later user toggles.
        fragment.bindSoftOtpSwitch(model, binding)
    }
}
