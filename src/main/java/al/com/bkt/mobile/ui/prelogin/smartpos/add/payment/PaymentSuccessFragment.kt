/*
 * Shows the shared success layout filled from the successArgs navigation argument. Its primary
 * button navigates back.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.add.payment

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentSuccessFragment :
    BaseSuccessFragment<PaymentSuccessViewModel, LayoutBaseSuccessBinding>() {

    /**
     * The arguments are read lazily from the fragment's arguments bundle when first accessed.
     */
    private val args: PaymentSuccessFragmentArgs by navArgs()


    /**
     * The view model is obtained through Koin's lazy viewModel delegate.
     */
    override fun getViewModel(): Lazy<PaymentSuccessViewModel> =
        viewModel()

    override fun bindViewModel(
        model: PaymentSuccessViewModel,
        dataBinding: LayoutBaseSuccessBinding
    ) {
        setSuccessArgs(args.successArgs, false)
        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) { goBack() }
    }
}
