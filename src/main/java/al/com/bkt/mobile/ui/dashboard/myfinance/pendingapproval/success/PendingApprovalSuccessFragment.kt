/*
 * Shows the shared success screen after a pending-approval action, filling it from the navigation
 * arguments and wiring its two buttons to their labels. Each button first finishes the hosting
 * activity and then uses the injected navigator: the primary button opens the pending-approval
 * screen, the tertiary one the dashboard.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.success

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.Lazy

class PendingApprovalSuccessFragment : BaseSuccessFragment<PendingApprovalSuccessViewModel, LayoutBaseSuccessBinding>() {
    /**
     * Reading this delegate throws if the fragment was opened without its generated argument
     * bundle.
     */
    private val args by navArgs<PendingApprovalSuccessFragmentArgs>()

    private val navigator: Navigator by inject()

    override fun getViewModel(): Lazy<PendingApprovalSuccessViewModel> = viewModel()

    override fun bindViewModel(
        model: PendingApprovalSuccessViewModel,
        dataBinding: LayoutBaseSuccessBinding
    ) {

        setSuccessArgs(args.successArgs, false)
        setAppButtonPrimary(title = args.successArgs.txtPrimaryBtn) {
            activity?.finish()
            navigator.navigateToPendingApproval(requireContext())
        }
        setTertiaryButton(title = args.successArgs.txtTertiaryBtn) {
            activity?.finish()
            navigator.navigateToDashboard(ctx = requireContext(), 1)
        }
    }
}
