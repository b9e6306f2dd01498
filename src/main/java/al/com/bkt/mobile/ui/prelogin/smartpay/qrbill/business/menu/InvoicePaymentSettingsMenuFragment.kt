/*
 * Shows a menu built from the view model's item list and turns a tap on an item into a navigation
 * action chosen by the item's scope. The transactions scope opens the fiscalization transactions
 * screen, and the settings scope opens the settings screen.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.menu

import al.com.bkt.mobile.base.menu.MenuFragment
import al.com.bkt.mobile.databinding.FragmentMenuBinding
import al.com.bkt.mobile.util.Scope
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvoicePaymentSettingsMenuFragment : MenuFragment<InvoicePaymentSettingsMenuViewModel, FragmentMenuBinding>() {

    override fun getViewModel(): Lazy<InvoicePaymentSettingsMenuViewModel> = viewModel()

    override fun bindViewModel(model: InvoicePaymentSettingsMenuViewModel, dataBinding: FragmentMenuBinding) {
        super.bindViewModel(model, dataBinding)
        // The items go in before the listener is registered, and the listener is matched only by
        // scope, so the order of the items does not affect where a tap leads.
        setItems(model.menuItems)
        setListener {
            when (it.scope) {
                Scope.RECEIVE_MONEY_TRANSACTIONS -> findNavController().navigate(
                    InvoicePaymentSettingsMenuFragmentDirections.actionInvoicePaymentSettingsMenuFragmentToQrFiscalizationTransactionsFragment()
                )

                Scope.RECEIVE_MONEY_SETTINGS -> findNavController().navigate(
                    InvoicePaymentSettingsMenuFragmentDirections.actionInvoicePaymentSettingsMenuFragmentToInvoicePaymentSettingsFragment()
                )

                else -> {}
            }
        }
    }

}
