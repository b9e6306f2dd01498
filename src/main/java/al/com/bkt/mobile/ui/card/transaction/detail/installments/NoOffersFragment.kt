/*
 * Displays a result screen whose text comes from navigation arguments and which reuses the credit
 * card details view model shared with the host activity. Its primary button opens the dashboard,
 * and pressing back finishes the whole activity instead of returning to the previous screen.
 */
package al.com.bkt.mobile.ui.card.transaction.detail.installments

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.ui.card.credit.details.CreditCardDetailsViewModel
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class NoOffersFragment : BaseSuccessFragment<CreditCardDetailsViewModel, LayoutBaseSuccessBinding>() {
    private val navigator: Navigator by inject()
    private val args: NoOffersFragmentArgs by navArgs()

    override fun getViewModel(): Lazy<CreditCardDetailsViewModel> = sharedViewModel()

    override fun bindViewModel(model: CreditCardDetailsViewModel, dataBinding: LayoutBaseSuccessBinding) {
        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
            navigator.navigateToDashboard(requireContext())
        }

        handleBackPressed(viewLifecycleOwner) {
            activity?.finish()
        }

        // Fills the screen from the same arguments whose primary-button text was used above.
        setSuccessArgs(args.successArgs, true)
    }
}
