/*
 * Shows the transfer options menu and routes each tapped item, by its scope, to the matching
 * screen. Most scopes navigate straight away, but mobile-number transfers and money requests first
 * ask the view model to check the customer's registration. The view model answers through two
 * events: a registered event carries the flow to continue, and a not-registered event opens the
 * registration screen through an activity-result launcher. When registration returns RESULT_OK,
 * the flow held on the not-registered event resumes through the same handleTransferFlow path used
 * for registered customers.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.menu

import al.com.bkt.mobile.base.menu.MenuFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.databinding.FragmentMenuBinding
import al.com.bkt.mobile.feature.transfers.ips.ui.payment.InstantPaymentActivity
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import al.com.bkt.mobile.util.Scope
import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransferMenuFragment : MenuFragment<TransferMenuViewModel, FragmentMenuBinding>() {

    companion object {
        const val MENU_ITEM_ID_PERIODIC_PAYMENTS: Int = 1
        const val MENU_ITEM_ID_MONEY_GRAM: Int = 2
    }

    /**
     * Created as a property initializer because the Activity Result API requires registration
     * before the fragment is started; registering after that point throws an
     * IllegalStateException.
     */
    private val registrationResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onRegistrationResult(result)
        }

    override fun getViewModel(): Lazy<TransferMenuViewModel> = viewModel<TransferMenuViewModel>()


    override fun bindViewModel(model: TransferMenuViewModel, dataBinding: FragmentMenuBinding) {
        super.bindViewModel(model, dataBinding)
        // Items come from the view model. The listener below dispatches on each item's scope, and
        // any scope not listed falls into else and does nothing.
        setItems(model.menuItems)
        setListener { menuItemWrapper ->
            when (menuItemWrapper.scope) {
                Scope.BETWEEN_MY_ACCOUNTS -> findNavController().navigate(TransferMenuFragmentDirections.actionTransferMenuFragmentToGraphTransferBetweenMyAccounts())
                Scope.INSTANT_PAYMENT -> {
                    navigate(InstantPaymentActivity.callingIntent(requireContext()))
                }
                Scope.INTERNAL_TRANSFER -> findNavController().navigate(
                    TransferMenuFragmentDirections.actionTransferTypesToBeneficiaryList(
                        transferFlow = TransferFlow.TO_BKT
                    )
                )
                Scope.DOMESTIC_TRANSFER -> findNavController().navigate(
                    TransferMenuFragmentDirections.actionTransferTypesToBeneficiaryList(
                        transferFlow = TransferFlow.TO_DOMESTIC
                    )
                )
                Scope.INTERNATIONAL_TRANSFER -> findNavController().navigate(
                    TransferMenuFragmentDirections.actionTransferTypesToBeneficiaryList(
                        transferFlow = TransferFlow.TO_INTERNATIONAL
                    )
                )
                // These two scopes do not navigate here; the outcome arrives later through the
                // events observed in observeEvents.
                Scope.TO_MOBILE_NUMBER -> model.validateCustomerRegistration(
                    transferFlow = TransferFlow.TO_PHONE_NUMBER
                )
                Scope.MONEY_REQUEST -> model.validateCustomerRegistration(
                    transferFlow = TransferFlow.MONEY_REQUEST
                )
                Scope.FISCALIZATION -> findNavController().navigate(
                    TransferMenuFragmentDirections.actionTransferMenuFragmentToGraphEinvoice()
                )
                Scope.SEND_FUNDS -> navigator.navigateToSmartPensionSendFunds(requireContext())
                Scope.RIA_TRANSFER -> {
                    findNavController().navigate(
                        TransferMenuFragmentDirections.actionTransferMenuFragmentToGraphRiaMoneyTransfer()
                    )
                }
                else -> {}
            }
        }

        observeEvents(model)
    }

    private fun observeEvents(model: TransferMenuViewModel) {
        // The event value is unwrapped with !!, so it must carry a flow whenever it is emitted.
        observe(model.getRegisteredEvent()) { flow ->
            handleTransferFlow(flow!!)
        }
        observe(model.getNotRegisteredEvent()) {
            navigator.navigateToTransferMobileRegistration(
                requireContext(),
                registrationResultLauncher
            )
        }
    }

    /**
     * Only TO_PHONE_NUMBER goes to the mobile beneficiary list, and every other flow opens the
     * money requests screen. For example, a registered customer who taps MONEY_REQUEST lands in
     * the else branch.
     */
    private fun handleTransferFlow(flow: TransferFlow) {
        if (flow == TransferFlow.TO_PHONE_NUMBER) {
            findNavController().navigate(
                TransferMenuFragmentDirections.actionTransferTypesToMobilebeneficiaryList(
                    flow
                )
            )
        } else {
            navigator.navigateToMoneyRequests(requireContext())
        }
    }

    // After a successful registration, continue with the flow that required it
    private fun onRegistrationResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Resumes with the flow the not-registered event last held, and does nothing if that
            // event has no value. Any result other than RESULT_OK, such as a cancelled
            // registration, leaves the user on the menu.
            vModel().getNotRegisteredEvent().value?.let { handleTransferFlow(it) }
        }
    }
}
