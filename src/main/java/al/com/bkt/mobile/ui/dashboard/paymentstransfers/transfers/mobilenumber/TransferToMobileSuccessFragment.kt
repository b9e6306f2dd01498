/*
 * Shows the success screen that ends a transfer-to-mobile flow, built on the shared success layout
 * and filled from navigation arguments. When the view model is bound, it broadcasts a
 * beneficiary-list update, wires the primary and tertiary buttons to their exits and applies the
 * success arguments. The fragment also handles action-button clicks itself.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber

import al.com.bkt.localization.R
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.model.AppEvent
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.framework.success.ActionButton
import al.com.bkt.mobile.framework.success.ActionButtonListener
import al.com.bkt.mobile.ui.card.credit.splitbill.SplitViewModel
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransferToMobileSuccessFragment : BaseSuccessFragment<SplitViewModel, LayoutBaseSuccessBinding>(), ActionButtonListener {

    private val args by navArgs<TransferToMobileSuccessFragmentArgs>()

    private val eventBus: EventBus by inject()
    private val navigator: Navigator by inject()
    override fun getViewModel(): Lazy<SplitViewModel> = viewModel<SplitViewModel>()

    override fun bindViewModel(model: SplitViewModel, dataBinding: LayoutBaseSuccessBinding) {
        // Launched in lifecycleScope, so the update is sent each time bindViewModel runs and is
        // tied to this fragment's lifecycle.
        lifecycleScope.launch {
            eventBus.invokeEvent(AppEvent.BeneficiaryListUpdate)
        }
        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
            navigator.navigateToDashboard(requireContext(), 0)
            // Finishing the activity stops back navigation from returning to this flow after the
            // dashboard opens.
            requireActivity().finish()
        }
        setTertiaryButton(args.successArgs.txtTertiaryBtn) {
            // The isTransferMobile argument chooses between restarting the dashboard and simply
            // popping this screen.
            if (args.isTransferMobile) {
                navigator.navigateToDashboard(requireContext(), 1)
                requireActivity().finish()
            } else {
                goBack()
            }
        }
        this.setSuccessArgs(args.successArgs, false)
        // Registering this fragment sends action-button clicks to onActionButtonClicked below.
        this.actionButtonListener = this
    }

    override fun onActionButtonClicked(actionButton: ActionButton) {
        // Only Settings reacts, by showing an information message; any other button is ignored.
        when (actionButton) {
            is ActionButton.Settings -> information(R.string.settings)
            else -> {}
        }
    }
}
