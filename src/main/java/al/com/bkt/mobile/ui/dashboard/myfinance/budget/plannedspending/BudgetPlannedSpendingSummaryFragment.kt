/*
 * Shows a read-only summary of the planned spending held in the activity-scoped view model, and
 * lets the user confirm it. The confirm button asks the view model to send the request. The screen
 * then observes addOrUpdateResponseMessage and opens the success screen with the received message.
 * Both the click handler and the observer are set up in bindViewModel.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.toMoneyFormatExponentResize
import al.com.bkt.mobile.databinding.FragmentBudgetPlannedSpendingSummaryBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BudgetPlannedSpendingSummaryFragment :
    BaseFragment<BudgetPlannedSpendingViewModel, FragmentBudgetPlannedSpendingSummaryBinding>() {


    /**
     * Should be used inside [bindViewModel]
     */
    private fun observeResponseMessage(model: BudgetPlannedSpendingViewModel) = model.run {
        // The fragment is the lifecycle owner here, and each emitted message starts navigation to
        // the success screen.
        observe(this@BudgetPlannedSpendingSummaryFragment, addOrUpdateResponseMessage) { message ->
            showSuccessScreen(message)
        }
    }

    private fun showSuccessScreen(message: String) {

        // Only the description changes with the response message; the title, animation and button
        // text are fixed.
        val action = BudgetPlannedSpendingSummaryFragmentDirections.actionBudgetPlannedSpendingSummaryFragmentToBudgetPlannedSpendingSuccessFragment(
            successArgs = SuccessArgs(
                title = localizedText(al.com.bkt.localization.R.string.success),
                description = message,
                animationAsset = Animation.SUCCESS,
                txtPrimaryBtn = localizedText(al.com.bkt.localization.R.string.go_to_budget_overview)
            )
        )

        findNavController().navigate(action)
    }

    override fun getLayoutId() = R.layout.fragment_budget_planned_spending_summary


    override fun getViewModel() =
        sharedViewModel<BudgetPlannedSpendingViewModel>()

    override fun bindViewModel(model: BudgetPlannedSpendingViewModel, dataBinding: FragmentBudgetPlannedSpendingSummaryBinding) {

        // If no category or spending type is selected, the row shows an empty value instead of
        // failing.
        dataBinding.kvCategory.setValueText(model.selectedCategory.value?.description ?: "")
        dataBinding.kvDate.setValueText(model.dateStr)
        // The amount's own currency is passed to the formatter, along with a 0.5f resize ratio.
        dataBinding.kvAmount.setValueText(model.amount.value.toMoneyFormatExponentResize(
            requireContext(),
            model.amount.currency, resizeRatio = 0.5f)
        )
        dataBinding.kvSpendingType.setValueText(model.selectedSpendingType.value?.name ?: "")

        // An empty description hides the whole row instead of showing a blank value.
        if (model.description.isEmpty()) {
            dataBinding.kvDescription.gone()
        } else {
            dataBinding.kvDescription.setValueText(model.description)
        }

        dataBinding.btnConfirm.click {
            model.sendPlannedSpendingRequest()
        }

        observeResponseMessage(model)
    }

}
