/*
 * Shows the success screen after an investment is closed. It takes the SuccessArgs passed from
 * InvestmentCloseFragment and labels a primary and a tertiary button from them. Each button uses
 * the injected Navigator to open the dashboard on a specific tab. The view model is shared with
 * the activity, although binding here only reads the navigation arguments.
 */
package al.com.bkt.mobile.ui.investment.close

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class InvestmentCloseSuccessFragment :
    BaseSuccessFragment<InvestmentCloseViewModel, LayoutBaseSuccessBinding>() {

    override fun getViewModel(): Lazy<InvestmentCloseViewModel> {
        return sharedViewModel()
    }

    private val navigator by inject<Navigator>()

    override fun bindViewModel(
        model: InvestmentCloseViewModel,
        dataBinding: LayoutBaseSuccessBinding
    ) {
        // The button texts come from the SuccessArgs built in InvestmentCloseFragment, so changing
        // those labels there changes them here.
        setAppButtonPrimary(args.successArgs.txtPrimaryBtn, PrimaryAction())
        setTertiaryButton(args.successArgs.txtTertiaryBtn, TertiaryAction())
        setSuccessArgs(args.successArgs, false)
    }


    inner class PrimaryAction : () -> Unit {
        override fun invoke() {
            // Both actions need an attached fragment, because requireContext throws otherwise.
            navigator.navigateToDashboard(requireContext(), DashboardActivity.TAB_INDEX_MY_FINANCE)
        }
    }

    inner class TertiaryAction : () -> Unit {
        override fun invoke() {
            navigator.navigateToDashboard(requireContext(), DashboardActivity.TAB_INDEX_PAYMENTS_TRANSFERS)
        }
    }

    private val args: InvestmentCloseSuccessFragmentArgs by navArgs()

}
