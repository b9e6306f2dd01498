/*
 * Shows the success screen after a giro payment. It fills the shared success layout from the
 * navigation arguments and wires two buttons to the dashboard.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.success

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class GiroPaymentSuccessFragment :
    BaseSuccessFragment<GiroPaymentSuccessViewModel, LayoutBaseSuccessBinding>() {

    private val navigator by inject<Navigator>()

    override fun getViewModel(): Lazy<GiroPaymentSuccessViewModel> = viewModel()

    private val navArgs: GiroPaymentSuccessFragmentArgs by navArgs()

    override fun bindViewModel(
        model: GiroPaymentSuccessViewModel,
        dataBinding: LayoutBaseSuccessBinding
    ) {
        setSuccessArgs(navArgs.successArgs, false)
        // Opens the dashboard with index 0, then finishes the hosting activity so this screen is
        // not left behind it.
        setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn) {
            navigator.navigateToDashboard(requireContext(), 0)
            requireActivity().finish()
        }
        // Same as the primary button but passes index 1 to Navigator, which decides what that
        // index selects.
        setTertiaryButton(navArgs.successArgs.txtTertiaryBtn) {
            navigator.navigateToDashboard(requireContext(), 1)
            requireActivity().finish()
        }
    }

}
