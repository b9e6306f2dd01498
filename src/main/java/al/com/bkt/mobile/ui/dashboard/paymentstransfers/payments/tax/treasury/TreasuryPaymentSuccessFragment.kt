/*
 * Shows the screen that follows a treasury payment by filling the shared base success layout from
 * navigation arguments. Binding sets the primary button to close the hosting activity and the
 * tertiary button to open the dashboard, then passes the success arguments to the base class.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TreasuryPaymentSuccessFragment : BaseSuccessFragment<TreasuryPaymentSuccessViewModel, LayoutBaseSuccessBinding>() {

    private val navigator: Navigator by inject()
    private val args by navArgs<TreasuryPaymentSuccessFragmentArgs>()

    override fun getViewModel(): Lazy<TreasuryPaymentSuccessViewModel> = viewModel()

    override fun bindViewModel(model: TreasuryPaymentSuccessViewModel, dataBinding: LayoutBaseSuccessBinding) {
        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
            // Finishing the activity closes everything it hosts, not just this screen.
            requireActivity().finish()
        }
        setTertiaryButton(args.successArgs.txtTertiaryBtn) {
            navigator.navigateToDashboard(requireContext(), 1)
        }
        setSuccessArgs(args.successArgs, false)
    }
}
