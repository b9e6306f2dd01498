/*
 * Shows one planned spending entry taken from the navigation arguments, filling four key-value
 * rows with its category, reformatted date, currency amount and description. The entry is then
 * passed on as it is to one of two screens. The modify screen gets it together with the spending
 * type argument. The delete screen gets only the entry. Everything shown comes from the arguments,
 * not from the view model.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentBudgetPlannedSpendingDetailBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.extensions.toMoneyFormatExponentResize
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.util.DateFormats
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BudgetPlannedSpendingDetailFragment :
    BaseFragment<BudgetPlannedSpendingViewModel, FragmentBudgetPlannedSpendingDetailBinding>() {

    /**
     * Resolved lazily from the fragment's arguments, so it must only be read once the fragment has
     * its arguments, as in bindViewModel.
     */
    private val args: BudgetPlannedSpendingDetailFragmentArgs by navArgs()

    override fun getLayoutId(): Int {
        return R.layout.fragment_budget_planned_spending_detail
    }

    // Shared with the activity so the planned spending screens use one view model
    override fun getViewModel(): Lazy<BudgetPlannedSpendingViewModel> = sharedViewModel()

    override fun bindViewModel(
        model: BudgetPlannedSpendingViewModel,
        dataBinding: FragmentBudgetPlannedSpendingDetailBinding
    ) {

        val plannedSpending = args.budgetPlannedSpending

        dataBinding.apply {
            kvCategory.setValueText(plannedSpending.category)

            // The stored date string is parsed with the planned-response pattern and rewritten in
            // the date picker pattern, so it must match the response format to convert.
            kvDate.setValueText(
                plannedSpending.date.formatStringDate(
                    DateFormats.BUDGET_PLANNED_RESPONSE_FORMAT.format,
                    DateFormats.DATE_PICKER_FORMAT.format
                )
            )

            // The amount is formatted with the entry's own currency rather than a screen-wide one,
            // and the resize factor is passed straight to the extension.
            kvAmount.setValueText(
                plannedSpending.amount.toMoneyFormatExponentResize(
                    requireContext(),
                    plannedSpending.currency,
                    0.5f
                )
            )

            kvDescription.setValueText(plannedSpending.description)

            // Modify also forwards args.spendingType, so this screen needs that argument even
            // though it never displays it.
            btnModify.click {
                findNavController().navigate(
                    BudgetPlannedSpendingDetailFragmentDirections.actionBudgetPlannedSpendingDetailFragmentToBudgetModifyPlannedSpendingFragment(
                        plannedSpending,
                        args.spendingType
                    )
                )
            }

            // Delete needs only the entry, so the spending type is not forwarded.
            btnDelete.click {
                findNavController().navigate(
                    BudgetPlannedSpendingDetailFragmentDirections.actionBudgetPlannedSpendingDetailFragmentToBudgetPlannedSpendingDeleteFragment(
                        plannedSpending
                    )
                )
            }
        }

    }
}
