/*
 * Shows the ATK payment success screen from navigation arguments. It wires a primary and a
 * tertiary button, and each one opens the dashboard and then finishes the hosting activity.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.success

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AtkPaymentSuccessFragment :
    BaseSuccessFragment<AtkPaymentSuccessViewModel, LayoutBaseSuccessBinding>() {

    private val navigator by inject<Navigator>()

    private val navArgs by navArgs<AtkPaymentSuccessFragmentArgs>()

    override fun getViewModel(): Lazy<AtkPaymentSuccessViewModel> = viewModel()

    override fun bindViewModel(
        model: AtkPaymentSuccessViewModel,
        dataBinding: LayoutBaseSuccessBinding,
    ) {
        setSuccessArgs(navArgs.successArgs, false)
        setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn) {
            // The primary button passes 0 and the tertiary button passes 1. Navigator decides what
            // that number selects on the dashboard.
            navigator.navigateToDashboard(
                requireContext(),
                0
            )
            // Finishing the activity right after starting the dashboard means pressing back does
            // not return to this success screen.
            requireActivity().finish()
        }
        setTertiaryButton(navArgs.successArgs.txtTertiaryBtn) {
            navigator.navigateToDashboard(
                requireContext(),
                1
            )
            requireActivity().finish()
        }
    }
}
