/*
 * Shows a success screen for a traffic fine discount, filled from navigation arguments; its
 * primary button opens the fine details screen with the same fine.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.discount

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class DiscountFragment : BaseSuccessFragment<DiscountViewModel, LayoutBaseSuccessBinding>() {

    private val navArgs by navArgs<DiscountFragmentArgs>()
    private val args get() = navArgs

    /**
     * Koin supplies the view model lazily, on first access.
     */
    override fun getViewModel(): Lazy<DiscountViewModel> = viewModel()

    override fun bindViewModel(model: DiscountViewModel, dataBinding: LayoutBaseSuccessBinding) {
        // The label comes from the passed success arguments, and args.fine is read only when the
        // button is clicked.
        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
            findNavController().navigate(DiscountFragmentDirections.actionDiscountToFineDetails(args.fine))
        }

        setSuccessArgs(args.successArgs, false)
    }

}
