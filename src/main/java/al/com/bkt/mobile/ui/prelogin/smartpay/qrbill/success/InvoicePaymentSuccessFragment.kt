/*
 * Shows the success screen after an invoice payment, using success arguments from navigation. It
 * fills the shared success layout from those arguments with the flag false, applies the bold big
 * text style to the info text, and labels the primary button from the arguments.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.success

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvoicePaymentSuccessFragment :
    BaseSuccessFragment<InvoicePaymentSuccessViewModel, LayoutBaseSuccessBinding>() {
    override fun getViewModel(): Lazy<InvoicePaymentSuccessViewModel> = viewModel()
    private val navigator by lazy { get<Navigator>() }
    private val args: InvoicePaymentSuccessFragmentArgs by navArgs()

    override fun bindViewModel(
        model: InvoicePaymentSuccessViewModel,
        dataBinding: LayoutBaseSuccessBinding
    ) {
        setSuccessArgs(args.successArgs, false)
        setInfoTextAppearance(R.style.BigTextAppearance_Bold)
        // On tap, the current activity is finished first and SmartPay is then opened through the
        // Navigator with the fragment's context.
        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
            requireActivity().finish()
            navigator.navigateToSmartPay(requireContext())
        }
    }
}
