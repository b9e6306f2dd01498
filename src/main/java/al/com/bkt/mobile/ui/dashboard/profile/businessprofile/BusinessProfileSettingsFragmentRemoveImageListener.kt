/*
 * Handles the remove-image result: true sets the view model's operationType to "remove" and turns
 * profile image usage off, while false changes nothing.
 */
package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

import al.com.bkt.mobile.ui.dashboard.profile.ProfileSettingsViewModel

internal class BusinessProfileSettingsFragmentRemoveImageListener(private val vm: ProfileSettingsViewModel) :
    (Boolean) -> Unit {

    override fun invoke(isRemoveAction: Boolean) {
        if (isRemoveAction) {
            vm.operationType = "remove"
            vm.setProfileImageUsage(false)
        }
    }
}
