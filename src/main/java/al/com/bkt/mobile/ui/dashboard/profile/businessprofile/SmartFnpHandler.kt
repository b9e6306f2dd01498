/*
 * Ignores the status it is called with and reads smartFnpStatusLiveData instead.
 */
package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

import al.com.bkt.mobile.databinding.FragmentBusinessProfileSettingsBinding
import al.com.bkt.mobile.ui.dashboard.profile.ProfileSettingsViewModel

/**
 * Shows the Smart FNP status on its switch, then binds the switch.
 */
class SmartFnpHandler(
    private val binding: FragmentBusinessProfileSettingsBinding,
    private val model: ProfileSettingsViewModel,
    private val fragment: BusinessProfileSettingsFragment,
    private val switchModel: ProfileSettingsViewModel
) : (Boolean) -> Unit {
    override fun invoke(status: Boolean) {
        // Checked only when the LiveData holds true; false or null leave it unchecked.
        binding.swSmartFnpLogin.isChecked = (model.smartFnpStatusLiveData.value == true)
        // Runs after the switch is set, so bindSmartFnpSwitch finds the stored status in place.
        fragment.bindSmartFnpSwitch(binding, switchModel)
    }
}
