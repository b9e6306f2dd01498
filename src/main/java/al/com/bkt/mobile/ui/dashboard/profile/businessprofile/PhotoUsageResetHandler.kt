package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

import al.com.bkt.mobile.databinding.FragmentBusinessProfileSettingsBinding

/**
 * When the photo is no longer used, unchecks and disables the "use photo" checkbox.
 */
class PhotoUsageResetHandler(private val binding: FragmentBusinessProfileSettingsBinding) : (Boolean) -> Unit {
    override fun invoke(removed: Boolean) {
        if (removed) {
            binding.cbUsePhotoInTransactionDetails.updateCheck(false, false)
            binding.cbUsePhotoInTransactionDetails.setDisable(true)
        }
    }
}
