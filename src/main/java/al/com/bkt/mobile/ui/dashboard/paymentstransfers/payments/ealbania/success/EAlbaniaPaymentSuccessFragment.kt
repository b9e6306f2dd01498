/*
 * Sets up the shared success screen for a finished eAlbania payment from its navigation arguments.
 * It sets the receipt type and text style, then wires two buttons that each open another screen
 * and close the hosting activity.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.success

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.base.success.ReceiptReportType
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class EAlbaniaPaymentSuccessFragment : BaseSuccessFragment<EAlbaniaPaymentSuccessViewModel, LayoutBaseSuccessBinding>() {

    override fun getViewModel(): Lazy<EAlbaniaPaymentSuccessViewModel> =
        viewModel<EAlbaniaPaymentSuccessViewModel>()

    private val fragmentArgs: EAlbaniaPaymentSuccessFragmentArgs by navArgs()
    private val navigator by inject<Navigator>()

    override fun bindViewModel(
        model: EAlbaniaPaymentSuccessViewModel,
        dataBinding: LayoutBaseSuccessBinding
    ) {
        // The success arguments come from the bundle supplied when this destination was opened,
        // and the button labels below are read from the same object.
        setSuccessArgs(fragmentArgs.successArgs, false)
        setReportType(ReceiptReportType.EAlbania)
        setInfoTextAppearance(R.style.BigTextAppearance_Bold)

        setAppButtonPrimary(fragmentArgs.successArgs.txtPrimaryBtn) {
            navigator.navigateToEAlbaniaPayment(requireContext())
            // Finishing after starting the next screen removes this activity, so Back cannot
            // return to the success screen.
            requireActivity().finish()
        }

        setTertiaryButton(fragmentArgs.successArgs.txtTertiaryBtn) {
            navigator.navigateToDashboard(requireContext(), 1)
            requireActivity().finish()
        }
    }

}
