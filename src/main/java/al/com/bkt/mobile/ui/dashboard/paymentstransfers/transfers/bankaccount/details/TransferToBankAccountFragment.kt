/*
 * Shows the success screen for a bank account transfer, taking its title, description and button
 * labels from navigation arguments and playing a fixed animation. The primary button opens the
 * add-beneficiary flow, and the tertiary button returns to the dashboard.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.details

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.ui.card.credit.splitbill.SplitViewModel
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransferToBankAccountFragment :
    BaseSuccessFragment<SplitViewModel, LayoutBaseSuccessBinding>() {

    private val navigator by inject<Navigator>()
    /**
     * Wraps a nested successArgs object that holds every text shown on this screen.
     */
    private val successArgs: TransferToBankAccountFragmentArgs by navArgs()

    override fun getViewModel(): Lazy<SplitViewModel> = viewModel()

    override fun bindViewModel(model: SplitViewModel, dataBinding: LayoutBaseSuccessBinding) {
        setAnimationView(
            successArgs.successArgs.title,
            successArgs.successArgs.description,
            ANIMATION
        )

        setAppButtonPrimary(successArgs.successArgs.txtPrimaryBtn) {
            navigator.navigateToAddBeneficiary(requireContext())
            // Finishing the host activity after starting the next screen means back navigation
            // does not return to this success screen.
            requireActivity().finish()
        }

        setTertiaryButton(successArgs.successArgs.txtTertiaryBtn) {
            // Unlike the primary action, this one does not finish the activity.
            navigator.navigateToDashboard(requireContext(), 1)
        }

    }

    companion object {
        /**
         * Asset name handed to setAnimationView for the success animation.
         */
        const val ANIMATION = "ill-phone-invite.json"
    }
}
