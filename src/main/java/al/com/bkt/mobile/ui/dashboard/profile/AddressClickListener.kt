package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.localization.R
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.databinding.FragmentProfileSettingsBinding
import al.com.bkt.mobile.ui.dashboard.profile.update.UpdateMode
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Fired when the address row is tapped. Opens the update-profile screen in address mode, or shows
 * a loading message while the profile data is not yet available.
 */
class AddressClickListener(
    private val model: ProfileSettingsViewModel,
    private val binding: FragmentProfileSettingsBinding,
    private val fragment: ProfileSettingsFragment
) {
    fun launchAddressUpdate(view: ConstraintLayout) {
        // Reads the current value once. When no profile data has arrived yet, nothing is launched
        // and the user sees the loading message instead.
        model.profileDataLiveData.value?.let {
            fragment.navigator.launchUpdateProfileActivity(
                fragment.requireContext(),
                it,
                fragment.updateInformationLauncher,
                UpdateMode.PROFILE_ADDRESS
            )
        } ?: fragment.information(R.string.loading_user_data)
    }
}
