package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

import al.com.bkt.mobile.databinding.FragmentBusinessProfileSettingsBinding

/**
 * Refreshes the "use photo in transaction details" checkbox, disabled while no image is loaded.
 */
class CheckboxImageHandler(
    private val binding: FragmentBusinessProfileSettingsBinding,
    private val fragment: BusinessProfileSettingsFragment
) : (Boolean) -> Unit {
    override fun invoke(photoUsage: Boolean) {
        binding.cbUsePhotoInTransactionDetails.updateCheck(binding.cbUsePhotoInTransactionDetails.isChecked, false)
        if (fragment.profileImageProvider.image == null) {
            binding.cbUsePhotoInTransactionDetails.setDisable(true)
        }
    }
}
