package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.data.model.profile.CustomerInformationResponse
import al.com.bkt.mobile.databinding.FragmentProfileSettingsBinding

/**
 * Called with the loaded customer information: completes the user's full address and syncs
 * the "use photo in transaction details" checkbox.
 */
class CustomerInfoListener(
    private val model: ProfileSettingsViewModel,
    private val binding: FragmentProfileSettingsBinding
) {
    fun onCustomerInfoLoaded(it: CustomerInformationResponse) {
        model.completeFullUserAddress(it)
        // The checkbox follows the response flag and overwrites whatever state it showed before.
        binding.cbUsePhotoInTransactionDetails.updateCheck(it.usePhotoInTransactions, false)
    }
}
