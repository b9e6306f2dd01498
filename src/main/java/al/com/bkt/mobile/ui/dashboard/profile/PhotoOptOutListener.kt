package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.databinding.FragmentProfileSettingsBinding

/**
 * When the flag is set, unchecks and disables the "use photo in transaction details" checkbox.
 */
class PhotoOptOutListener(private val binding: FragmentProfileSettingsBinding) {
    fun onPhotoOptOut(optedOut: Boolean) {
        // A false flag changes nothing, so the checkbox is never rechecked or re-enabled here.
        if (optedOut) {
            binding.cbUsePhotoInTransactionDetails.updateCheck(false, false)
            binding.cbUsePhotoInTransactionDetails.setDisable(true)
        }
    }
}
