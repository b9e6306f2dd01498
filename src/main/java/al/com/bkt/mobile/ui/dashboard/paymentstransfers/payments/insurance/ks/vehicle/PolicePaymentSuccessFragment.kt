/*
 * Shows the payment success screen from its navigation success arguments and wires the primary and
 * tertiary buttons to open the dashboard. Koin injects the navigator and lazily supplies the view
 * model.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.vehicle

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PolicePaymentSuccessFragment :
    BaseSuccessFragment<PolicePaymentSuccessViewModel, LayoutBaseSuccessBinding>() {

    private val navigator by inject<Navigator>()
    private val args: PolicePaymentSuccessFragmentArgs by navArgs()

    override fun getViewModel(): Lazy<PolicePaymentSuccessViewModel> = viewModel()

    override fun bindViewModel(
        model: PolicePaymentSuccessViewModel,
        dataBinding: LayoutBaseSuccessBinding
    ) {
        setSuccessArgs(args.successArgs, false)
        // Each handler starts the dashboard, then finishes the current activity so this screen is
        // not left beneath it; the two differ only in the index passed.
        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
            navigator.navigateToDashboard(requireContext(), 0)
            requireActivity().finish()
        }
        setTertiaryButton(args.successArgs.txtTertiaryBtn) {
            navigator.navigateToDashboard(requireContext(), 1)
            requireActivity().finish()
        }
    }
}
