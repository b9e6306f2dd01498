/*
 * Fills the base success layout from navigation arguments, then gives the primary and tertiary
 * buttons labels from those arguments and actions that open the dashboard and close the current
 * activity.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.success

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * FinePaymentSuccessFragment shows the success view after a traffic fine payment.
 * Both buttons lead back to the dashboard.
 */
class FinePaymentSuccessFragment :
    BaseSuccessFragment<FinePaymentSuccessViewModel, LayoutBaseSuccessBinding>() {

    private val navigator by inject<Navigator>()

    /**
     * Reading these arguments fails if the fragment was opened without them.
     */
    private val args: FinePaymentSuccessFragmentArgs by navArgs()

    override fun getViewModel(): Lazy<FinePaymentSuccessViewModel> = viewModel()

    override fun bindViewModel(
        model: FinePaymentSuccessViewModel,
        dataBinding: LayoutBaseSuccessBinding
    ) {
        setSuccessArgs(args.successArgs, false)

        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
            navigator.navigateToDashboard(requireContext(), 0)
            // Finishing removes this activity from the back stack, so Back from the dashboard does
            // not return to this screen.
            requireActivity().finish()
        }

        setTertiaryButton(args.successArgs.txtTertiaryBtn) {
            // Differs from the primary action only in the integer passed to the dashboard
            // navigation.
            navigator.navigateToDashboard(requireContext(), 1)
            requireActivity().finish()
        }
    }
}
