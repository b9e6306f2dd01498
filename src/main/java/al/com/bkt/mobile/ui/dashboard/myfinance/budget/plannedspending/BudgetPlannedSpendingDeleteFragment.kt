/*
 * Confirmation screen for deleting one planned spending. It reads the entry from its navigation
 * argument and shows its category, date, amount and description. Its delete button sends the
 * entry's id to the view model. When the view model's expenseDeleted value turns true, the screen
 * opens the success screen. The observer is registered inside bindViewModel, alongside the click
 * handler, so a result can only arrive after the screen has set them up.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentBudgetPlannedSpendingDeleteBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.extensions.toMoneyFormatExponentResize
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.util.DateFormats

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import al.com.bkt.localization.R as LocalizationR

class BudgetPlannedSpendingDeleteFragment : BaseFragment<BudgetPlannedSpendingViewModel, FragmentBudgetPlannedSpendingDeleteBinding>() {

    private val args: BudgetPlannedSpendingDeleteFragmentArgs by navArgs()

    // Shared with the activity so other planned-spending screens see the same state
    override fun getViewModel(): Lazy<BudgetPlannedSpendingViewModel> = sharedViewModel()

    override fun getLayoutId(): Int = R.layout.fragment_budget_planned_spending_delete

    override fun bindViewModel(
        model: BudgetPlannedSpendingViewModel,
        dataBinding: FragmentBudgetPlannedSpendingDeleteBinding
    ) {
        val budgetPlannedSpending = args.budgetPlannedSpending

        dataBinding.kvCategory.setValueText(budgetPlannedSpending.category)
        // The stored date uses the budget response format and is rewritten in the date-picker
        // format for display.
        dataBinding.kvDate.setValueText(
            budgetPlannedSpending.date.formatStringDate(
                DateFormats.BUDGET_PLANNED_RESPONSE_FORMAT.format,
                DateFormats.DATE_PICKER_FORMAT.format
            )
        )
        // The amount is formatted together with the currency from the same entry, so both always
        // describe one record.
        dataBinding.kvAmount.setValueText(
            budgetPlannedSpending.amount.toMoneyFormatExponentResize(
                requireContext(),
                budgetPlannedSpending.currency,
                0.5F
            )
        )
        dataBinding.kvDescription.setValueText(budgetPlannedSpending.description)
        // The category fills the spendingName placeholder in the warning text. A null category
        // becomes an empty string instead of failing.
        dataBinding.tvDeletionInformation.text =
            localizedText(
                LocalizationR.string.delete_spending_message,
                params = listOf("spendingName" to budgetPlannedSpending.category.orEmpty())
            )

        dataBinding.btnDelete.click {
            // A null id is replaced by an empty string before the call. The result comes back only
            // through the expenseDeleted observer below, not from this call.
            model.deleteExpense(budgetPlannedSpending.id ?: "")
        }

        observe(model.expenseDeleted) {
            // Only true moves on; a false result leaves the user on this confirmation screen.
            if (it) {
                // The success screen gets localized title and message texts, the success
                // animation, and a button text leading back to the budget overview.
                findNavController().navigate(
                    BudgetPlannedSpendingDeleteFragmentDirections.actionBudgetPlannedSpendingDeleteFragmentToBudgetPlannedSpendingSuccessFragment(
                        SuccessArgs(
                            localizedText(LocalizationR.string.success),
                            localizedText(LocalizationR.string.delete_spending_success_message),
                            Animation.SUCCESS,
                            localizedText(LocalizationR.string.go_to_budget_overview)
                        )
                    )
                )
            }
        }
    }
}
