/*
 * Shows the bills success screen and fills the shared success layout from the SuccessArgs
 * navigation argument: the primary and tertiary buttons, the reference number, the info text, the
 * animation with its title and description, and the action buttons. The view model comes from
 * sharedViewModel, so it is scoped to the host activity rather than to this fragment. Clicks on
 * the action buttons come back through onActionButtonClicked, because bindViewModel registers this
 * fragment as their listener.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.framework.success.ActionButton
import al.com.bkt.mobile.framework.success.ActionButtonListener
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.BillConfirmationViewModel
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BillsSuccessFragment : BaseSuccessFragment<BillConfirmationViewModel, LayoutBaseSuccessBinding>(),
    ActionButtonListener {
    private val navigator by inject<Navigator>()
    private val args: BillsSuccessFragmentArgs by navArgs()

    /**
     * sharedViewModel returns the activity-scoped instance, so every fragment in the same activity
     * that asks for it gets this same BillConfirmationViewModel.
     */
    override fun getViewModel(): Lazy<BillConfirmationViewModel> = sharedViewModel<BillConfirmationViewModel>()

    /**
     * Only RegisterAuthorization is acted on, by opening biller selection with
     * InstitutionType.AUTHORIZATION. Every other ActionButton falls into the empty else branch and
     * does nothing.
     */
    override fun onActionButtonClicked(actionButton: ActionButton) {
        when (actionButton) {
            is ActionButton.RegisterAuthorization -> {
                findNavController()
                    .navigate(
                        BillsSuccessFragmentDirections.actionBillsSuccessFragmentToRegisterBillerSelectionFragment(
                            InstitutionType.AUTHORIZATION
                        )
                    )
            }
            else -> {}
        }
    }

    override fun bindViewModel(model: BillConfirmationViewModel, dataBinding: LayoutBaseSuccessBinding) {
        // The primary button calls navigateToDashboard with 0 as its second argument. The tertiary
        // button finishes the whole host activity, not just this fragment.
        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
            navigator.navigateToDashboard(requireContext(), 0)
        }
        setTertiaryButton(args.successArgs.txtTertiaryBtn) {
            requireActivity().finish()
        }
        setReferenceNumber(args.successArgs.referenceNumber)
        setInfoText(args.successArgs.infoText)
        setAnimationView(
            title = args.successArgs.title,
            description = args.successArgs.description,
            animationAsset = args.successArgs.animationAsset.asset
        )
        setActionButtons(args.successArgs.actionButtons)
        actionButtonListener = this
    }
}
