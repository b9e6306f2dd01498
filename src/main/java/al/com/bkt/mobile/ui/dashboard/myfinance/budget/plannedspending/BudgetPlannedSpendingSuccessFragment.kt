/*
 * Shows the last screen of the planned-spending flow, filling the shared success layout from its
 * navigation arguments. It uses the same activity-scoped view model as the summary screen, and its
 * primary button ends the flow.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import android.app.Activity
import android.content.Intent
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BudgetPlannedSpendingSuccessFragment :
    BaseSuccessFragment<BudgetPlannedSpendingViewModel, LayoutBaseSuccessBinding>() {

    private val args: BudgetPlannedSpendingSuccessFragmentArgs by navArgs()

    override fun getViewModel() =
        sharedViewModel<BudgetPlannedSpendingViewModel>()

    override fun bindViewModel(model: BudgetPlannedSpendingViewModel, dataBinding: LayoutBaseSuccessBinding) {
        setAppButtonPrimary(
            title = args.successArgs.txtPrimaryBtn
        ) {
            // The empty Intent carries no data, so the caller learns only that the flow finished
            // with RESULT_OK.
            activity?.setResult(Activity.RESULT_OK, Intent())
            activity?.finish()
        }
        setSuccessArgs(args.successArgs, true)
    }

}
