/*
 * Shows the success screen after a beneficiary is deleted, filling the title, description,
 * animation and primary button text from the navigation arguments. The system back action and the
 * primary button both go through navigateAfterDelete. That method picks its destination from
 * deleteBeneficiaryBackOption on the view model, which Koin's sharedViewModel scopes to the host
 * activity rather than to this fragment.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DeleteBeneficiarySuccessFragment : BaseSuccessFragment<BeneficiaryDetailsViewModel, LayoutBaseSuccessBinding>() {

    private val args: DeleteBeneficiarySuccessFragmentArgs by navArgs()

    private val navigator: Navigator by inject()

    override fun getViewModel(): Lazy<BeneficiaryDetailsViewModel> = sharedViewModel()

    override fun bindViewModel(model: BeneficiaryDetailsViewModel, dataBinding: LayoutBaseSuccessBinding) {
        handleBackPressed(viewLifecycleOwner) {
            navigateAfterDelete()
        }

        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
            navigateAfterDelete()
        }

        setAnimationView(args.successArgs.title, args.successArgs.description, args.successArgs.animationAsset.asset)
    }

    private fun navigateAfterDelete() {
        // PAYMENT_AND_TRANSFERS opens the dashboard, passing 1. MY_NETWORK opens the network
        // screen and also finishes this activity. Any other value leaves both back and the button
        // doing nothing.
        when (vModel().deleteBeneficiaryBackOption) {
            DeleteBeneficiaryBackOption.PAYMENT_AND_TRANSFERS -> {
                navigator.navigateToDashboard(requireContext(), 1)
            }

            DeleteBeneficiaryBackOption.MY_NETWORK -> {
                navigator.navigateToMyNetwork(requireContext())
                activity?.finish()
            }

            else -> {}
        }
    }
}
