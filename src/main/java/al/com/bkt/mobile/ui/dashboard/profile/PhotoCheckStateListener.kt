package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.databinding.FragmentProfileSettingsBinding

/**
 * Refreshes the "use photo in transaction details" checkbox and disables it when no profile
 * image has been loaded.
 */
class PhotoCheckStateListener(
    private val binding: FragmentProfileSettingsBinding,
    private val fragment: ProfileSettingsFragment
) {
    fun applyPhotoCheckState(checked: Boolean) {
        binding.cbUsePhotoInTransactionDetails.updateCheck(
            binding.cbUsePhotoInTransactionDetails.isChecked, false
        )
        // Without a loaded image the checkbox ends up disabled. This method never re-enables it
        // when an image exists.
        if (fragment.profileImageProvider.image == null) {
            binding.cbUsePhotoInTransactionDetails.setDisable(true)
        }
    }
}
