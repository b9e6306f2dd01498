/*
 * Shows the bill payment success screen from its navigation argument. Its primary button finishes
 * the payment activity without setting a result.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment.success

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class QrBillSuccessFragment : BaseSuccessFragment<QrBillSuccessViewModel, LayoutBaseSuccessBinding>() {

    /**
     * successArgs gives both the button label and the screen's content.
     */
    private val args by navArgs<QrBillSuccessFragmentArgs>()

    override fun getViewModel(): Lazy<QrBillSuccessViewModel> = viewModel()

    override fun bindViewModel(model: QrBillSuccessViewModel, dataBinding: LayoutBaseSuccessBinding) {
        // The payment flow ends here: back to the screen that scanned the bill.
        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
            // Finishes the whole activity, not only this step.
            requireActivity().finish()
        }
        setSuccessArgs(args.successArgs, false)
    }
}
