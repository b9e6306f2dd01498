/*
 * Shows the success screen that ends a pending money request step, filling the shared success
 * layout from the navigation arguments. The primary button's label and action depend on the flow
 * mode held by the shared view model. In the menu mode the button closes the activity; otherwise
 * it opens the dashboard. The arguments and navigator are resolved lazily, on first use inside
 * bindViewModel.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.customerinsightdetail

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.PendingMoneyRequestViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.PendingRequestFlowMode
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CustomerInsightDetailResult : BaseSuccessFragment<PendingMoneyRequestViewModel, LayoutBaseSuccessBinding>() {

    /**
     * Resolved only when first read, so the arguments must be present by the time bindViewModel
     * runs.
     */
    private val argsLazy: Lazy<CustomerInsightDetailResultArgs> = navArgs()
    private val args get() = argsLazy.value

    private val navigatorLazy: Lazy<Navigator> = inject()
    private val navigator get() = navigatorLazy.value

    // The view model is shared with the hosting activity
    override fun getViewModel(): Lazy<PendingMoneyRequestViewModel> {
        return sharedViewModel()
    }

    override fun bindViewModel(
            model: PendingMoneyRequestViewModel,
            dataBinding: LayoutBaseSuccessBinding
    ) {
        setSuccessArgs(args.successArgs, false)
        // Only the menu mode closes the activity, and any other mode takes the dashboard branch
        // with the label from the arguments.
        if (model.getFlowMode() == PendingRequestFlowMode.MONEY_REQUEST_MENU) {
            setAppButtonPrimary(
                    localizedText(al.com.bkt.localization.R.string.return_to_money_request)
            ) {
                requireActivity().finish()
            }
        } else {
            setAppButtonPrimary(
                    args.successArgs.txtPrimaryBtn
            ) {
                navigator.navigateToDashboard(requireContext(), 0)
            }
        }
        setInfoTextAppearance(al.com.bkt.mobile.R.style.MediumTextAppearanceBold)
    }
}
