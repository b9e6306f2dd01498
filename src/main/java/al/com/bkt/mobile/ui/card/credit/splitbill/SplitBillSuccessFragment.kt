/*
 * Shows the split-bill success screen, built from the successArgs navigation argument. Its two
 * buttons each leave the flow for the dashboard: the primary button opens the my-finance tab and
 * the tertiary button opens the payments-and-transfers tab.
 */
package al.com.bkt.mobile.ui.card.credit.splitbill

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SplitBillSuccessFragment :
    BaseSuccessFragment<SplitBillViewModel, LayoutBaseSuccessBinding>(){
    private val args by navArgs<SplitBillSuccessFragmentArgs>()

    private val navigator: Navigator by inject()

    /**
     * sharedViewModel gives the instance scoped to the host activity, so this screen sees the same
     * SplitBillViewModel as the activity's other fragments.
     */
    override fun getViewModel(): Lazy<SplitBillViewModel> = sharedViewModel<SplitBillViewModel>()

    override fun bindViewModel(model: SplitBillViewModel, dataBinding: LayoutBaseSuccessBinding) {
        // The button labels below come from the same successArgs object, so one argument drives
        // every text on this screen.
        setSuccessArgs(args.successArgs, false)
        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
            navigator.navigateToDashboard(requireContext(), DashboardActivity.TAB_INDEX_MY_FINANCE)
        }
        setTertiaryButton(args.successArgs.txtTertiaryBtn){
            navigator.navigateToDashboard(requireContext(), DashboardActivity.TAB_INDEX_PAYMENTS_TRANSFERS)
        }
    }
}
