/*
 * Shows a deep-link success screen from navigation arguments, with two buttons returning to the
 * dashboard: the primary opens its default tab, the tertiary the payments-and-transfers tab.
 */
package al.com.bkt.mobile.ui.deeplink

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeepLinkSuccessFragment : BaseSuccessFragment<DeepLinkHandlerViewModel, LayoutBaseSuccessBinding>() {

    private val navigator: Navigator by inject()
    /**
     * Read lazily on first access, so the nav bundle must carry successArgs before bindViewModel
     * runs.
     */
    private val args: DeepLinkSuccessFragmentArgs by navArgs()
    override fun getViewModel(): Lazy<DeepLinkHandlerViewModel> = viewModel()

    override fun bindViewModel(model: DeepLinkHandlerViewModel, dataBinding: LayoutBaseSuccessBinding) {

        // requireContext is called only on tap, while the fragment is attached.
        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
            navigator.navigateToDashboard(requireContext())
        }

        setTertiaryButton(args.successArgs.txtTertiaryBtn) {
            navigator.navigateToDashboard(requireContext(), DashboardActivity.TAB_INDEX_PAYMENTS_TRANSFERS)
        }

        setSuccessArgs(args.successArgs, true)

    }

}
