/*
 * Shows the result screen after a claim is created, filling the shared success layout from the
 * SuccessArgs passed in navigation. It takes the CustomerClaimsViewModel through sharedViewModel,
 * so it shares the instance the form used. One button closes the activity and opens notification
 * messages. The other goes to the dashboard.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.customerclaims

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CreateCustomerClaimSuccessFragment :
    BaseSuccessFragment<CustomerClaimsViewModel, LayoutBaseSuccessBinding>() {

    override fun getViewModel(): Lazy<CustomerClaimsViewModel> {
        return sharedViewModel()
    }

    private val navigator: Navigator by inject()

    private val navArgs: CreateCustomerClaimSuccessFragmentArgs by navArgs()

    override fun bindViewModel(
        model: CustomerClaimsViewModel,
        dataBinding: LayoutBaseSuccessBinding
    ) {
        setAnimationView(
            navArgs.successArgs.title,
            navArgs.successArgs.description,
            navArgs.successArgs.animationAsset.asset
        )
        setInfoTextAppearance(R.style.MediumTextAppearanceBold)
        setInfoText(navArgs.successArgs.infoText)
        setTertiaryButton(navArgs.successArgs.txtTertiaryBtn) {
            // Finishing first keeps this flow out of the back stack. The next screen is started
            // from the context of this fragment, which is still attached.
            requireActivity().finish()
            navigator.navigateToNotificationMessages(requireContext())
        }
        setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn) {
            navigator.navigateToDashboard(requireContext())
        }
    }
}
