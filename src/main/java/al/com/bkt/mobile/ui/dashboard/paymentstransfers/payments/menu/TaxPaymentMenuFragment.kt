/*
 * Shows a menu of tax-related payments and opens the matching screen on tap. The view model
 * supplies the items, and the listener set in bindViewModel maps each tapped item's scope to a
 * navigator call.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.menu

import al.com.bkt.mobile.base.menu.MenuFragment
import al.com.bkt.mobile.databinding.FragmentMenuBinding
import al.com.bkt.mobile.util.Scope
import org.koin.androidx.viewmodel.ext.android.viewModel

class TaxPaymentMenuFragment : MenuFragment<TaxPaymentMenuViewModel, FragmentMenuBinding>() {

    override fun getViewModel(): Lazy<TaxPaymentMenuViewModel> = viewModel()

    override fun bindViewModel(model: TaxPaymentMenuViewModel, dataBinding: FragmentMenuBinding) {
        super.bindViewModel(model, dataBinding)
        setItems(model.getMenuItems())
        setListener {
            // Scopes other than these two fall to the empty branch, so tapping such an item does
            // nothing.
            when (it.scope) {
                Scope.TREASURY_PAYMENT ->
                    navigator.navigateToTreasuryPayment(requireContext())
                Scope.TAX_PAYMENT ->
                    navigator.navigateToTaxPayment(requireContext())
                else -> {
                }
            }
        }
    }
}
