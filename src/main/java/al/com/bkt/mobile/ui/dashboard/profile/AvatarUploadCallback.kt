/*
 * Handles an avatar picked in the selection bottom sheet by passing its string to the fragment's
 * view model for upload, then dismissing the sheet.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.ui.dashboard.profile.avatarselection.ProfileAvatarSelectionBottomSheet

internal class AvatarUploadCallback(
    private val fragment: ProfileSettingsFragment,
    private val sheet: ProfileAvatarSelectionBottomSheet
) : (String) -> Unit {
    override fun invoke(avatar: String) {
        fragment.vModel().uploadAvatarProfileImage(avatar)
        sheet.dismiss()
    }
}
