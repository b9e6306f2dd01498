/*
 * Shows the payments menu and routes each tapped item, by its scope, either to a navigation-graph
 * destination or to a navigator helper that takes a context. The view model supplies the items
 * and, for customs, the NIPT validation state. Customs is the one branch that depends on the user.
 * When the JWT body carries a companyNumber, the tap only starts validation in the view model.
 * Navigation then happens later, when validateData emits and the observer bundles both view-model
 * values for the customs screen.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.menu

import al.com.bkt.mobile.auth.util.JWTUtil
import al.com.bkt.mobile.base.menu.MenuFragment
import al.com.bkt.mobile.databinding.FragmentMenuBinding
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.amount.CustomsAmountViewData
import al.com.bkt.mobile.util.Scope
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentMenuFragment : MenuFragment<PaymentMenuViewModel, FragmentMenuBinding>() {
    override fun getViewModel(): Lazy<PaymentMenuViewModel> = viewModel()
    /**
     * Koin resolves this lazily on first access, which is only on a customs tap.
     */
    private val jwtUtil: JWTUtil by inject()

    override fun bindViewModel(model: PaymentMenuViewModel, dataBinding: FragmentMenuBinding) {
        super.bindViewModel(model, dataBinding)
        // Items are set before the listener, so the listener only ever sees scopes that the view
        // model returned.
        setItems(model.getMenuItems())
        setListener {
            when (it.scope) {
                Scope.MOBILE_RECHARGE -> findNavController().navigate(PaymentMenuFragmentDirections.actionMenuToMobileRecharge())
                Scope.CUSTOMS -> {
                    // Company users validate their NIPT first; others go straight to customs payment
                    val customUserNiptUtil = jwtUtil.getTokenBody()?.companyNumber
                    if (customUserNiptUtil != null) {
                        // The tap does not navigate here; the validateData observer below does
                        // that once validation emits.
                        model.getNiptAndValidate()
                    } else {
                        findNavController().navigate(PaymentMenuFragmentDirections.actionMenuToCustomsPayment())
                    }
                }
                Scope.TRAFFIC_FINE -> findNavController().navigate(PaymentMenuFragmentDirections.actionMenuToTrafficFine())
                Scope.EDUCATION -> findNavController().navigate(PaymentMenuFragmentDirections.actionPaymentMenuFragmentToGraphEducationPayment())
                Scope.UNIREF_PAYMENT -> findNavController().navigate(PaymentMenuFragmentDirections.actionPaymentMenuFragmentToGraphUnirefPayment())
                Scope.GIRO_PAYMENT -> findNavController().navigate(PaymentMenuFragmentDirections.actionPaymentMenuFragmentToGraphGiroPayment())
                Scope.E_ALBANIA -> navigator.navigateToEAlbaniaPayment(requireContext())
                Scope.FISCALIZATION -> findNavController().navigate(PaymentMenuFragmentDirections.actionPaymentMenuFragmentToGraphEinvoice())
                Scope.CARD_PAYMENT -> navigator.navigateToCreditCardPayment(requireContext(), null, false)
                Scope.INSURANCE -> navigator.navigateToInsurance(requireContext())
                Scope.TAX_PAYMENT_KS -> findNavController().navigate(PaymentMenuFragmentDirections.actionPaymentMenuFragmentToGraphTaxPaymentKs())
                Scope.PAY_TV -> findNavController().navigate(PaymentMenuFragmentDirections.actionPaymentMenuFragmentToPayTv())
                Scope.TAX_MENU -> findNavController().navigate(PaymentMenuFragmentDirections.actionToTaxPaymentMenuFragment())
                else -> {}
            }
        }

        // Navigation uses the raw actionId with a bundle keyed "viewData" rather than typed
        // direction arguments. It relies on companyNiptData already holding a value when
        // validateData emits, since !! throws on null.
        observe(model.validateData) {
            findNavController().navigate(
                PaymentMenuFragmentDirections.actionMenuToCustomsPayment().actionId,
                bundleOf(
                    "viewData" to CustomsAmountViewData(
                        model.companyNiptData.value!!,
                        model.validateData.value!!
                    )
                )
            )
        }
    }

}
