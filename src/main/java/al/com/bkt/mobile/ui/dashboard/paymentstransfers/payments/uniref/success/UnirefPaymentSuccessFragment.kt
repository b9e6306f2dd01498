/*
 * Shows the success screen from navigation arguments and wires its two buttons to go back to the
 * dashboard, then finish the host activity. The primary button passes 0 to the navigator and the
 * tertiary button passes 1.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.uniref.success

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnirefPaymentSuccessFragment :
    BaseSuccessFragment<UnirefPaymentSuccessViewModel, LayoutBaseSuccessBinding>() {

    override fun getViewModel(): Lazy<UnirefPaymentSuccessViewModel> = viewModel<UnirefPaymentSuccessViewModel>()
    private val args by navArgs<UnirefPaymentSuccessFragmentArgs>()
    private val navigator by inject<Navigator>()

    override fun bindViewModel(model: UnirefPaymentSuccessViewModel, dataBinding: LayoutBaseSuccessBinding) {
        // The button labels below come from the same successArgs passed in here.
        setSuccessArgs(args.successArgs, false)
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
