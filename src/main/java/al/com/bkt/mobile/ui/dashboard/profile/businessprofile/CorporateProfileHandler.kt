/*
 * Feeds the customerInformation of each CorporateProfileInformation it receives both to the view
 * model's address step and to the checkbox.
 */
package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

import al.com.bkt.mobile.data.model.profile.CorporateProfileInformation
import al.com.bkt.mobile.databinding.FragmentBusinessProfileSettingsBinding
import al.com.bkt.mobile.ui.dashboard.profile.ProfileSettingsViewModel

/**
 * The loaded corporate profile: completes the address and syncs the "use photo" checkbox.
 */
class CorporateProfileHandler(
    private val binding: FragmentBusinessProfileSettingsBinding,
    private val model: ProfileSettingsViewModel
) : (CorporateProfileInformation) -> Unit {
    override fun invoke(information: CorporateProfileInformation) {
        // The customer information is first turned into the view model's response type, which the
        // address step takes.
        model.completeFullUserAddress(model.getCustomerInformationResponse(information.customerInformation))
        // The checkbox follows usePhotoInTransactions each time a profile arrives.
        binding.cbUsePhotoInTransactionDetails.updateCheck(information.customerInformation.usePhotoInTransactions, false)
    }
}
