/*
 * Keeps the smartFnp login switch in step with the view model, setting its checked state on each
 * status change before the fragment rebinds it.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.databinding.FragmentProfileSettingsBinding

internal class SmartFnpSwitchObserver(
    private val binding: FragmentProfileSettingsBinding,
    private val model: ProfileSettingsViewModel,
    private val fragment: ProfileSettingsFragment,
    private val switchModel: ProfileSettingsViewModel
) : (Boolean) -> Unit {
    override fun invoke(status: Boolean) {
        // A null status counts as false and unchecks the switch.
        binding.swSmartFnpLogin.isChecked = (model.smartFnpStatusLiveData.value == true)
        // This runs after isChecked is set, so the fragment works with the switch already updated.
        fragment.bindSmartFnpSwitch(binding, switchModel)
    }
}
