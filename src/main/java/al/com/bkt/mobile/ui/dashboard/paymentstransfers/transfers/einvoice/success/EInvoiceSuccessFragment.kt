/*
 * Shows the success screen after an e-invoice transfer by filling the shared success layout from
 * navigation arguments: title, description, animation, info text, primary button label and
 * reference number. The primary button closes the hosting activity, then opens the dashboard.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.success

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class EInvoiceSuccessFragment :
    BaseSuccessFragment<EInvoiceSuccessViewModel, LayoutBaseSuccessBinding>() {

    override fun getViewModel(): Lazy<EInvoiceSuccessViewModel> = viewModel()
    private val navigator: Navigator by inject()
    /**
     * Read lazily from the fragment arguments, so the first access inside bindViewModel fails if
     * the fragment was started without its arguments.
     */
    private val args: EInvoiceSuccessFragmentArgs by navArgs()

    override fun bindViewModel(
        model: EInvoiceSuccessViewModel,
        dataBinding: LayoutBaseSuccessBinding
    ) {
        setAnimationView(
            args.successArgs.title,
            args.successArgs.description,
            args.successArgs.animationAsset.asset
        )
        setInfoTextAppearance(R.style.MediumTextAppearanceBold)
        setInfoText(args.successArgs.infoText)

        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
            requireActivity().finish()
            // The value 1 is passed unchanged to Navigator, which decides what it selects.
            navigator.navigateToDashboard(requireContext(), 1)
        }

        setReferenceNumber(args.successArgs.referenceNumber)
    }
}
