/*
 * Shows the success screen after a contact beneficiary is added, posts a beneficiary-list update
 * event, and sets up its buttons from the navigation arguments. The primary button continues into
 * the mobile-number transfer graph with the beneficiary and transfer flow from the arguments. The
 * tertiary button goes back to the previous screen.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.model.AppEvent
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddContactBeneficiarySuccessFragment :
    BaseSuccessFragment<AddContactBeneficiarySuccessViewModel, LayoutBaseSuccessBinding>() {

    private val args: AddContactBeneficiarySuccessFragmentArgs by navArgs()
    private val eventBus: EventBus by inject()

    override fun getViewModel(): Lazy<AddContactBeneficiarySuccessViewModel> = viewModel<AddContactBeneficiarySuccessViewModel>()

    override fun bindViewModel(
        model: AddContactBeneficiarySuccessViewModel,
        dataBinding: LayoutBaseSuccessBinding
    ) {
        // Runs in the fragment's lifecycle scope, so the event dispatch is cancelled if the
        // fragment is destroyed before it completes.
        lifecycleScope.launch {
            eventBus.invokeEvent(AppEvent.BeneficiaryListUpdate)
        }

        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
            // Passes the same beneficiary and transfer flow this screen received into the transfer
            // graph, so the transfer starts with that contact.
            val action =
                AddContactBeneficiarySuccessFragmentDirections.actionToGraphTransferMobile(
                    args.beneficiaryItem, args.transferFlow
                )
            findNavController().navigate(action)
        }
        setTertiaryButton(args.successArgs.txtTertiaryBtn) {
            goBack()
        }
        setSuccessArgs(args.successArgs, false)
    }
}
