/*
 * Lets the user edit one budget entry (category, spending type, date, amount and description) and
 * writes every choice into a view model shared with the next screen. Arguments are pushed into
 * that view model when the fragment is created, before any view exists. When the view model is
 * bound, the views are filled from its current values, then pickers and listeners are attached,
 * and observers keep the labels, the next button and the date picker's allowed range in step.
 * Choosing a spending type clears the date and limits it to today through one year ahead for
 * planned entries, or to any day up to today for spent ones.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.budget.category.BudgetCategory
import al.com.bkt.mobile.databinding.FragmentBudgetModifyPlannedSpendingBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.loadImage
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.BottomSheetPickerDialog
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.AfterOneYear
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Today
import al.com.bkt.mobile.uicomponents.setAmount
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.textview.MaterialTextView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BudgetModifyPlannedSpendingFragment :
    BaseFragment<BudgetPlannedSpendingViewModel, FragmentBudgetModifyPlannedSpendingBinding>() {

    private val args: BudgetModifyPlannedSpendingFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_budget_modify_planned_spending

    /**
     * The Koin shared view model is scoped to the host activity, so this screen and the summary
     * screen it navigates to work on the same state.
     */
    override fun getViewModel(): Lazy<BudgetPlannedSpendingViewModel> = sharedViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are applied here rather than in bindViewModel, so binding a new view again
        // does not reset the view model to the arguments.
        applyInitialArguments()
    }

    override fun bindViewModel(
        model: BudgetPlannedSpendingViewModel,
        dataBinding: FragmentBudgetModifyPlannedSpendingBinding
    ) {
        // Views are filled from current values before the observers and listeners are attached.
        bindViews()
        setupButtons()
        bindObservers()
    }

    private fun bindObservers() = with(vModel()) {
        observe(selectedCategory) { category ->
            binding.tvCategorySelection.text = category.description
        }

        observe(isModifyNextButtonActive) { isActive ->
            binding.btnNext.isEnabled = isActive
        }

        // Passes the formatted text together with the first raw date, which is null when nothing
        // is selected.
        observe(binding.datePicker.dateSelectionLiveData) { formatted ->
            setDate(formatted, binding.datePicker.getUnformattedDate().firstOrNull())
        }

        observe(selectedSpendingType) { spendingType ->
            binding.tvSpendingTypeSelection.text = spendingType.name
            // The old date is cleared because it may fall outside the range set below for the new
            // type.
            binding.datePicker.clearDateSelection()
            binding.datePicker.setManager(childFragmentManager)

            val todayDateSelection = Today(requireContext())
            val oneYearDateSelection = AfterOneYear(requireContext())

            when (spendingType.type) {
                SpendingType.PLANNED -> binding.datePicker.setRangeOfSelectableDate(
                    todayDateSelection.getStartDate(),
                    oneYearDateSelection.getEndDate(),
                    localizedText(al.com.bkt.localization.R.string.budget_add_planned_spending_out_of_time_range_warning)
                )

                // A lower bound of 0L leaves spent dates open in the past, up to the end of today;
                // any other type keeps the cleared picker and changes no range.
                SpendingType.SPENT -> binding.datePicker.setRangeOfSelectableDate(
                    0L,
                    todayDateSelection.getEndDate(),
                    localizedText(al.com.bkt.localization.R.string.budget_add_spent_out_of_time_range_warning)
                )

                else -> {}
            }
        }
    }

    private fun applyInitialArguments() = with(vModel()) {
        // The entry being modified is applied first, then the optional spending type argument;
        // each is skipped when absent.
        args.budgetPlannedSpending?.let {
            applyInitiationOfModifyFragment(it)
        }
        args.spendingType?.let { initialSpendingType(it) }
    }

    private fun setupButtons() {
        val model = vModel()
        with(binding) {
            cvSelectCategory.click {
                // The current index marks the highlighted row, and the selection callback stores
                // both item and index so the same row is highlighted when the sheet is reopened.
                BottomSheetPickerDialog.newInstance(model.categories,
                    { inflater, parent ->
                        inflater.inflate(
                            R.layout.item_bottom_sheet_category,
                            parent,
                            false
                        )
                    }, { item: BudgetCategory, view: View, selected ->
                        val tvName = view.findViewById<MaterialTextView>(R.id.tv_name)
                        val iv = view.findViewById<ImageView>(R.id.iv_category)
                        tvName.text = item.description
                        // Unselected rows are drawn at half opacity.
                        tvName.alpha = if (selected) 1f else .5f
                        // A null image path is passed as an empty string.
                        iv.loadImage(item.imagePath.orEmpty())
                    }, { index, item: BudgetCategory ->
                        model.setSelectedCategory(item, index)
                    }, model.selectedCategoryIndex, localizedText(al.com.bkt.localization.R.string.select_category)
                ).show(childFragmentManager, null)
            }

            cvSelectSpendingType.click {
                BottomSheetPickerDialog.newInstance(model.spendingTypeList,
                    { inflater, parent ->
                        inflater.inflate(
                            R.layout.item_bottom_sheet_spending_type,
                            parent,
                            false
                        )
                    }, { item: SpendingTypeModel, view: View, selected ->
                        val tvName = view.findViewById<MaterialTextView>(R.id.tv_text)
                        tvName.text = item.name
                        tvName.alpha = if (selected) 1f else .5f
                    }, { index, item: SpendingTypeModel ->
                        model.setSelectedSpendingType(item, index)
                    }, model.selectedSpendingTypeIndex, localizedText(al.com.bkt.localization.R.string.select_spending_type)
                ).show(childFragmentManager, null)
            }

            // No arguments are passed; the next screen gets its data only through the shared view
            // model.
            btnNext.click {
                findNavController().navigate(
                    BudgetModifyPlannedSpendingFragmentDirections.actionBudgetModifyPlannedSpendingFragmentToBudgetPlannedSpendingSummaryFragment()
                )
            }
        }
    }

    private fun bindViews() = with(vModel()) {
        // With no selection yet, a prompt is shown instead of a value.
        if (selectedCategory.value != null) {
            binding.tvCategorySelection.text = selectedCategory.value?.description.orEmpty()
        } else {
            binding.tvCategorySelection.text = localizedText(al.com.bkt.localization.R.string.please_select_category)
        }

        if (selectedSpendingType.value != null) {
            binding.tvSpendingTypeSelection.text = selectedSpendingType.value?.name.orEmpty()
        } else {
            binding.tvSpendingTypeSelection.text = localizedText(al.com.bkt.localization.R.string.please_select_spending_type)
        }

        // An amount of zero or less leaves the field unfilled, so it does not show 0.
        if (amount.value > 0.0) {
            binding.edtAmountValue.setAmount(amount.value)
        }
        binding.tvCurrency.text = amount.currency

        if (dateStr.isNotBlank()) {
            // The text is posted to the view's message queue, so it is set only after the work
            // already queued on the UI thread has run.
            binding.datePicker.post {
                setDatePickerText(binding, this)
            }
        }

        if (description.isNotBlank()) {
            binding.etDescription.setInput(description)
        }
        // Listeners are registered after the prefill above, so filling the fields does not feed
        // those values back through them.
        binding.etDescription.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                this@with.setDescription(input)
            }

        })
        // The entered amount is stored as a Double; the second callback value is ignored.
        binding.edtAmountValue.setAmountChangeListener { amount, _ ->
            setAmount(amount.toDouble())
        }
    }

    private fun setDatePickerText(
        binding: FragmentBudgetModifyPlannedSpendingBinding,
        vModel: BudgetPlannedSpendingViewModel
    ) {
        binding.datePicker.setValueText(vModel.dateStr)
    }
}
