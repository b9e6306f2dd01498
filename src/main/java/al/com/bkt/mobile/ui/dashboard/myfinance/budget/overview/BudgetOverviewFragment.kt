/*
 * Shows a monthly budget overview: a month selector, a chart of calculated values, a
 * spent-by-category list, planned spendings and uncategorized transactions. Each section observes
 * its own view-state LiveData on the view model and shows one of Loading, Success, Error or NoData
 * by switching between its progress, content, error and empty views. bindViewModel sets up
 * adapters, clicks and observers, then asks for the months; a change of selectedMonthIndex then
 * reloads every month-dependent section for the view model's selectedMonthId. Child screens opened
 * through activity-result launchers send back RESULT_OK, which reloads only the sections those
 * screens can affect.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.overview

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentBudgetOverviewBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.invisible
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.overview.BudgetOverviewViewState.Error
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.overview.BudgetOverviewViewState.Loading
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.overview.BudgetOverviewViewState.NoData
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.overview.BudgetOverviewViewState.Success
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending.BudgetPlannedSpendingAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.spendings.BudgetSpendingsByCategoryAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.uncategorized.BudgetOverviewUncategorizedTransactionAdapter
import al.com.bkt.mobile.util.Navigator

import android.app.Activity

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.navigation.fragment.findNavController

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Gets its view model through Koin's viewModel() delegate. The view model holds the selected
 * month, the categories and the cached lists that the click handlers read when they navigate.
 */
class BudgetOverviewFragment : BaseFragment<BudgetOverviewViewModel, FragmentBudgetOverviewBinding>() {
    override fun getViewModel(): Lazy<BudgetOverviewViewModel> = viewModel()

    override fun getLayoutId() = R.layout.fragment_budget_overview

    private val navigator: Navigator by inject()
    /**
     * Comes from Koin injection, while the other two adapters are built directly in this fragment.
     */
    private val plannedSpendingAdapter: BudgetPlannedSpendingAdapter by inject()
    private val spentAdapter = BudgetSpendingsByCategoryAdapter()
    private val uncategorizedAdapter = BudgetOverviewUncategorizedTransactionAdapter()

    /**
     * Runs inside with(vModel()), so LiveData names and load calls without a receiver resolve on
     * the view model.
     */
    private fun initObservers() = with(vModel()) {
        // Copies the fragment's binding into a local, so every observer lambda below keeps using
        // this one instance instead of reading the property again.
        val binding = binding
        // Ignores the emitted index and reads selectedMonthId from the view model. Each month
        // change starts four independent loads, one for each section's LiveData.
        observe(selectedMonthIndex) {
            getCalculatedValues(selectedMonthId)
            getUncategorizedTransactions(selectedMonthId)
            getSpentList(selectedMonthId)
            getPlannedSpendings(selectedMonthId)
        }

        // A value of 0 or below shows an empty string instead of a formatted zero. When currency
        // has no value, orEmpty() passes an empty string to the formatter.
        observe(plannedSpendingsAmount) {
            binding.kvPlannedSpendings.setValueText(
                if (it > 0)
                    it.toMoneyFormat(binding.kvPlannedSpendings.context, currency.value.orEmpty())
                else
                    ""
            )
        }

        // Unlike the planned amount, spent is always formatted, so 0 is shown as a money value.
        observe(spentAmount) {
            binding.kvSpent.setValueText(it.toMoneyFormat(binding.kvSpent.context, currency.value.orEmpty()))
        }

        // Settings can be opened only for the current month. Every other month type hides the
        // button.
        observe(selectedMonthType) {
            if (it == BudgetOverviewMonthType.CURRENT_MONTH) {
                binding.btnSettings.visible()
            } else {
                binding.btnSettings.gone()
            }
        }

        observe(monthsLiveData) { state ->
            when (state) {
                is Loading -> with(binding) {
                    monthView.gone()
                    errorMonths.root.gone()
                    emptyViewMonths.root.gone()
                    progressMonths.visible()
                }

                is Success -> with(binding) {
                    errorMonths.root.gone()
                    emptyViewMonths.root.gone()
                    progressMonths.gone()
                    monthView.visible()
                    // Shows only the month names. The list position is what is passed back to
                    // setSelectedMonthByIndex.
                    monthView.setData(state.data.map { it.name })
                    // The listener is attached before select is called, so a selection made by
                    // select(lastIndex) can reach setSelectedMonthByIndex.
                    monthView.setSelectionListener { position -> setSelectedMonthByIndex(position) }
                    // Selects the last entry. For example, 12 months give lastIndex 11. An empty
                    // list would give -1.
                    monthView.select(state.data.lastIndex)
                }

                is Error -> with(binding) {
                    monthView.gone()
                    emptyViewMonths.root.gone()
                    progressMonths.gone()
                    errorMonths.root.visible()
                    errorMonths.setErrorViewState(state.error)
                    // Sends index -1 to the view model when months fail to load. The NoData branch
                    // does the same.
                    setSelectedMonthByIndex(-1)
                }

                is NoData -> with(binding) {
                    monthView.gone()
                    progressMonths.gone()
                    errorMonths.root.gone()
                    emptyViewMonths.root.visible()
                    emptyViewMonths.tvMessage.setText(state.message)
                    setSelectedMonthByIndex(-1)
                }
            }
        }

        // Uses the same four-state pattern as the other sections: the branch for the current state
        // hides all the other views before it shows its own.
        observe(spentListLiveData) { state ->
            when (state) {
                is Loading -> with(binding) {
                    rvSpent.gone()
                    errorSpent.root.gone()
                    emptyViewSpent.root.gone()
                    progressSpent.visible()
                }

                is Success -> with(binding) {
                    errorSpent.root.gone()
                    emptyViewSpent.root.gone()
                    progressSpent.gone()
                    rvSpent.visible()
                    spentAdapter.setData(state.data)
                }

                is Error -> with(binding) {
                    rvSpent.gone()
                    emptyViewSpent.root.gone()
                    progressSpent.gone()
                    errorSpent.root.visible()
                    errorSpent.setErrorViewState(state.error)
                }

                is NoData -> with(binding) {
                    rvSpent.gone()
                    progressSpent.gone()
                    errorSpent.root.gone()
                    emptyViewSpent.root.visible()
                    emptyViewSpent.tvMessage.setText(state.message)
                }
            }
        }

        // On Loading the chart becomes invisible, not gone, so it keeps its layout space while the
        // progress bar is shown. Error and NoData remove it completely.
        observe(chartLiveData) { state ->
            when (state) {
                is Loading -> with(binding) {
                    budgetChartView.invisible()
                    errorChart.root.gone()
                    emptyViewChart.root.gone()
                    progressChart.visible()
                }

                is Success -> with(binding) {
                    progressChart.gone()
                    errorChart.root.gone()
                    emptyViewChart.root.gone()
                    budgetChartView.visible()
                    // Replacing items drops any previous selection state, so the position
                    // remembered in the view model is applied again straight after.
                    budgetChartView.items = state.data
                    budgetChartView.select(vModel().selectedPositionOfChartView)
                    budgetChartView.setTrackTextViewDrawable()
                }

                is Error -> with(binding) {
                    budgetChartView.gone()
                    progressChart.gone()
                    emptyViewChart.root.gone()
                    errorChart.root.visible()
                    errorChart.setErrorViewState(state.error)
                }

                is NoData -> with(binding) {
                    progressChart.gone()
                    budgetChartView.gone()
                    errorChart.root.gone()
                    emptyViewChart.root.visible()
                    emptyViewChart.tvMessage.setText(state.message)
                }
            }
        }

        observe(plannedSpendingsLiveData) { state ->
            when (state) {
                is Loading -> with(binding) {
                    llPlannedSpendings.gone()
                    errorPlanned.root.gone()
                    emptyViewPlanned.root.gone()
                    progressPlanned.visible()
                }

                is Success -> with(binding) {
                    errorPlanned.root.gone()
                    emptyViewPlanned.root.gone()
                    progressPlanned.gone()
                    llPlannedSpendings.visible()
                    // Shows only the first three planned spendings. For example, 5 items put 3 in
                    // the list and show the show-more button, while exactly 3 items hide it.
                    plannedSpendingAdapter.setData(state.data.take(3))
                    if (state.data.size > 3)
                        btnShowMorePlannedSpendings.visible() else btnShowMorePlannedSpendings.gone()
                }

                is NoData -> with(binding) {
                    progressPlanned.gone()
                    llPlannedSpendings.gone()
                    errorPlanned.root.gone()
                    emptyViewPlanned.root.visible()
                    emptyViewPlanned.tvMessage.setText(state.message)
                }

                is Error -> with(binding) {
                    emptyViewPlanned.root.gone()
                    progressPlanned.gone()
                    llPlannedSpendings.gone()
                    errorPlanned.root.visible()
                    errorPlanned.setErrorViewState(state.error)
                }
            }
        }

        observe(uncategorizedTransactionsLiveData) { state ->
            when (state) {
                is Loading -> with(binding) {
                    rvUncategorizedTransactions.gone()
                    errorUncategorized.root.gone()
                    emptyViewUncategorized.root.gone()
                    progressUncategorized.visible()
                }

                is Success -> with(binding) {
                    errorUncategorized.root.gone()
                    emptyViewUncategorized.root.gone()
                    progressUncategorized.gone()
                    rvUncategorizedTransactions.visible()
                    // Ignores state.data and shows the view model's
                    // uncategorizedTransactionListToDisplay instead.
                    uncategorizedAdapter.setData(uncategorizedTransactionListToDisplay)
                }

                is Error -> with(binding) {
                    emptyViewUncategorized.root.gone()
                    progressUncategorized.gone()
                    rvUncategorizedTransactions.gone()
                    errorUncategorized.root.visible()
                    errorUncategorized.setErrorViewState(state.error)
                }

                is NoData -> with(binding) {
                    errorUncategorized.root.gone()
                    progressUncategorized.gone()
                    rvUncategorizedTransactions.gone()
                    emptyViewUncategorized.root.visible()
                    emptyViewUncategorized.tvMessage.setText(state.message)
                }
            }
        }
    }

    /**
     * The launchers are registered in property initializers, because the Activity Result API
     * requires registration before the fragment reaches the STARTED state.
     */
    private val settingsLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        onSettingsResult(result)
    }

    val plannedSpendingsLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        onPlannedSpendingsResult(result)
    }

    val uncategorizedLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        onUncategorizedResult(result)
    }

    /**
     * Only RESULT_OK triggers work. It reloads the calculated values, planned spendings and spent
     * list, but not the uncategorized transactions.
     */
    private fun onPlannedSpendingsResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            vModel().run {
                getCalculatedValues(selectedMonthId)
                getPlannedSpendings(selectedMonthId)
                getSpentList(selectedMonthId)
            }
        }
    }

    /**
     * Each navigation handler needs categories from the view model. While categories is null, the
     * tap does nothing.
     */
    private fun initClicks() = with(vModel()) {
        val binding = binding
        binding.btnSettings.click {
            navigator.navigateToBudgetSettings(it.context, true, settingsLauncher)
        }
        binding.btnAddSpending.click {
            // A null selectedMonthType falls back to OLDER_MONTH when the planned-spendings screen
            // is opened to add an item.
            categories?.let { categories ->
                navigator.navigateToBudgetPlannedSpendings(
                    it.context,
                    plannedSpendingsLauncher,
                    categories,
                    yearMonth = selectedMonthId,
                    selectedMonthType = selectedMonthType.value ?: BudgetOverviewMonthType.OLDER_MONTH
                )
            }
        }
        // Opens the same screen as the add button but also passes plannedSpendingsFromResponse, so
        // the full list reaches the child screen rather than the three rows shown here.
        binding.btnShowMorePlannedSpendings.click {
            categories?.let { categories ->
                navigator.navigateToBudgetPlannedSpendings(
                    it.context,
                    plannedSpendingsLauncher,
                    categories,
                    plannedSpendingsFromResponse,
                    yearMonth = selectedMonthId,
                    selectedMonthType = selectedMonthType.value ?: BudgetOverviewMonthType.OLDER_MONTH
                )
            }
        }
        // Each retry reloads only its own section for the current selectedMonthId, so the other
        // sections keep their state.
        binding.errorChart.tvTryAgain.click { getCalculatedValues(selectedMonthId) }
        binding.errorSpent.tvTryAgain.click { getSpentList(selectedMonthId) }
        binding.errorPlanned.tvTryAgain.click { getPlannedSpendings(selectedMonthId) }
        binding.errorUncategorized.tvTryAgain.click { getUncategorizedTransactions(selectedMonthId) }
        // The months retry calls getMonths, which takes no month id. A successful retry then goes
        // through the month selection again.
        binding.errorMonths.tvTryAgain.click { getMonths() }
    }

    /**
     * Adapters are attached here once, and the observers later fill them through setData.
     */
    private fun initAdapters() = with(vModel()) {
        val binding = binding
        // setHasFixedSize tells RecyclerView that the list's own size does not change when adapter
        // contents change.
        binding.rvPlannedSpendingsList.adapter = plannedSpendingAdapter
        binding.rvPlannedSpendingsList.setHasFixedSize(true)
        binding.rvSpent.adapter = spentAdapter
        binding.rvSpent.setHasFixedSize(true)

        binding.rvUncategorizedTransactions.adapter = uncategorizedAdapter
        binding.rvUncategorizedTransactions.setHasFixedSize(true)

        // Opens the spending-by-beneficiary screen with the tapped category's name and id plus the
        // selected month. No launcher is used, so returning from it reloads nothing.
        spentAdapter.setListener { spendingsByCategory ->
            navigator.navigateToBudgetSpendingsByBeneficiary(
                requireContext(),
                spendingsByCategory.name,
                spendingsByCategory.id,
                selectedMonthId
            )
        }

        // The tapped row's position is turned into a planned spending through
        // getPlannedSpendingByIndex, and that item is passed so the child screen edits an existing
        // entry.
        plannedSpendingAdapter.setListener { _, position ->
            categories?.let { categories ->
                navigator.navigateToBudgetPlannedSpendings(
                    requireContext(),
                    plannedSpendingsLauncher,
                    categories,
                    budgetPlannedSpending = getPlannedSpendingByIndex(position),
                    yearMonth = selectedMonthId,
                    selectedMonthType = selectedMonthType.value ?: BudgetOverviewMonthType.OLDER_MONTH
                )
            }
        }

        // Looks up category data by the listing's code. If no match is found, the lookup returns
        // null and the tap does nothing.
        uncategorizedAdapter.setListener { listing, _ ->
            getCategoryTransactionDataByCode(listing.code)?.let { transactionsCategoryData ->
                navigator.navigateToBudgetUncategorizedTransactions(
                    requireContext(),
                    uncategorizedLauncher,
                    transactionsCategoryData
                )
            }
        }
    }

    /**
     * Any result other than RESULT_OK is ignored.
     */
    private fun onSettingsResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // if settings was cancelled -> navigate to onboarding
            if (result.data?.getBooleanExtra("KEY_SETTINGS_CANCELLED", false) == true) {
                findNavController().navigate(R.id.budgetOnboardingFragment)
            } else {
                // A normal save reloads only the calculated values. The lists are left as they
                // are.
                vModel().getCalculatedValues(vModel().selectedMonthId)
            }
        }
    }

    /**
     * A successful return reloads both the uncategorized transactions and the spent list, and
     * nothing else.
     */
    private fun onUncategorizedResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            vModel().run {
                getUncategorizedTransactions(selectedMonthId)
                getSpentList(selectedMonthId)
            }
        }
    }

    /**
     * Adapters and clicks are set up before the observers, so Success branches always find an
     * adapter attached. getMonths then starts the chain that selects a month and loads the
     * sections.
     */
    override fun bindViewModel(model: BudgetOverviewViewModel, dataBinding: FragmentBudgetOverviewBinding) {
        initAdapters()
        initClicks()
        initObservers()
        model.getMonths()
        // Categories are requested only when they are null or empty, so categories already held by
        // the view model are reused across rebinds.
        if (model.categories.isNullOrEmpty()) {
            model.getCategories()
        }
    }
}
