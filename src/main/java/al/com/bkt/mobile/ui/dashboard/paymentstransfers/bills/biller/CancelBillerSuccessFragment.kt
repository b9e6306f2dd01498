/*
 * Shows the success screen after a biller cancellation, using BillerDetailViewModel and the shared
 * success layout. It takes the screen content from the navigation arguments and points the
 * tertiary button back to the dashboard.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.biller

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.Lazy

class CancelBillerSuccessFragment :
    BaseSuccessFragment<BillerDetailViewModel, LayoutBaseSuccessBinding>() {
    private val args: CancelBillerSuccessFragmentArgs by navArgs()
    private val navigator: Navigator by inject()
    override fun getViewModel(): Lazy<BillerDetailViewModel> = viewModel()

    override fun bindViewModel(
        model: BillerDetailViewModel,
        dataBinding: LayoutBaseSuccessBinding
    ) {
        // The tertiary button label comes from the same successArgs object that setSuccessArgs
        // applies just below.
        setTertiaryButton(args.successArgs.txtTertiaryBtn) {
            navigator.navigateToDashboard(requireContext(), 1)
        }
        // The second argument is passed as false here; how it changes the screen is decided in
        // BaseSuccessFragment.
        setSuccessArgs(args.successArgs, false)
    }
}
