/*
 * Shows the success screen at the end of a transfer and decides where each exit leads. Both
 * buttons open the dashboard through the injected navigator and then finish the host activity. The
 * primary button passes index 0 and the tertiary button passes index 1. Back either finishes the
 * activity or returns to the transfer menu. The fragment registers itself to receive action-button
 * clicks.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.framework.success.ActionButton
import al.com.bkt.mobile.framework.success.ActionButtonListener
import al.com.bkt.mobile.ui.card.credit.splitbill.SplitViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.directtransfer.NewTransferActivity
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransferSuccessFragment : BaseSuccessFragment<SplitViewModel, LayoutBaseSuccessBinding>(),
    ActionButtonListener {
    private val args: TransferSuccessFragmentArgs by navArgs()
    private val navigator: Navigator by inject()

    override fun getViewModel(): Lazy<SplitViewModel> = viewModel<SplitViewModel>()

    override fun bindViewModel(model: SplitViewModel, dataBinding: LayoutBaseSuccessBinding) {

        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
            navigator.navigateToDashboard(requireContext(), 0)
            requireActivity().finish()
        }

        setTertiaryButton(args.successArgs.txtTertiaryBtn) {
            navigator.navigateToDashboard(requireContext(), 1)
            requireActivity().finish()
        }

        // Back depends on the host activity. Inside NewTransferActivity the whole activity closes.
        // Anywhere else the stack is popped to transferMenuFragment, which stays on the stack
        // because inclusive is false.
        handleBackPressed(viewLifecycleOwner) {
            when {
                requireActivity() is NewTransferActivity -> requireActivity().finish()
                else -> findNavController().popBackStack(R.id.transferMenuFragment, false)
            }
        }
        setSuccessArgs(args.successArgs, false)
        actionButtonListener = this
    }

    /**
     * Only the Settings action reacts, by showing an information message with the settings string.
     * Every other button type is ignored.
     */
    override fun onActionButtonClicked(actionButton: ActionButton) {
        when {
            actionButton is ActionButton.Settings -> information(
                al.com.bkt.localization.R.string.settings,
            )
        }

    }
}
