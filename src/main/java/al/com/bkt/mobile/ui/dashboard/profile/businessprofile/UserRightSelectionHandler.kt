/*
 * Opens the user rights screen for a selected right type, passing the customer or company number
 * taken from the loaded corporate profile.
 */
package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

import al.com.bkt.mobile.data.model.profile.CorporateProfileInformation
import al.com.bkt.mobile.data.model.profile.UserRightType
import al.com.bkt.mobile.ui.dashboard.profile.ProfileSettingsViewModel
import androidx.navigation.fragment.findNavController

internal class UserRightSelectionHandler(
    private val model: ProfileSettingsViewModel,
    private val fragment: BusinessProfileSettingsFragment
) : (UserRightType) -> Unit {

    /**
     * Lets the handler serve as a (UserRightType) -> Unit callback that forwards straight to
     * navigateToUserRights.
     */
    override fun invoke(value: UserRightType) = navigateToUserRights(value)

    /**
     * Does nothing while the profile data is null, so a selection made before loading finishes is
     * ignored.
     */
    fun navigateToUserRights(type: UserRightType) {
        (model.corporateProfileDataLiveData.value as CorporateProfileInformation?)?.let {
            // With isCompanyProfile true the company number is sent, otherwise the customer
            // number.
            val customerNo = when {
                fragment.navArgs.isCompanyProfile -> {
                    it.companyInformation.companyNumber
                }
                else -> {
                    it.customerInformation.customerNumber
                }
            }
            val directions = BusinessProfileSettingsFragmentDirections
                .actionProfileSettingsFragmentToUserRightsFragment(type, customerNo)
            fragment.findNavController().navigate(directions)
        }
    }
}
