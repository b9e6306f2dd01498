/*
 * Reads the extras written by callingIntent and hands the categories, month and month type to the
 * view model. It then picks the navigation graph's start screen from which planned spending extras
 * are present, and sets the graph last. The graph is inflated in code so that its start
 * destination and arguments can be chosen before setGraph.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityBudgetPlannedSpendingBinding
import al.com.bkt.mobile.framework.BaseActivity
import android.content.Context
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import al.com.bkt.mobile.data.model.budget.category.BudgetCategory
import al.com.bkt.mobile.data.model.budget.plannedspending.BudgetPlannedSpending
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.overview.BudgetOverviewMonthType
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The planned spendings of a budget month: their list and details, or adding and changing one.
 */
class BudgetPlannedSpendingActivity : BaseActivity<BudgetPlannedSpendingViewModel, ActivityBudgetPlannedSpendingBinding>() {

    override fun getLayoutId() = R.layout.activity_budget_planned_spending

    override fun getViewModel(): Lazy<BudgetPlannedSpendingViewModel> = viewModel()

    override fun bindViewModel(model: BudgetPlannedSpendingViewModel, dataBinding: ActivityBudgetPlannedSpendingBinding) {
        val navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
        dataBinding.toolbar.setTitleText(localizedText(al.com.bkt.localization.R.string.planned_spendings))
        dataBinding.toolbar.setLeftButtonAction { if (!navController.navigateUp()) finish() }
        // Missing extras become an empty list and an empty string rather than null.
        model.setCategories(parcelables("categories", BudgetCategory::class.java).orEmpty())
        model.setActiveMonthAndYear(intent.getStringExtra("year_month").orEmpty())
        (intent.getSerializableExtra("current_month") as? BudgetOverviewMonthType)?.let(model::setActiveMonthType)
        val plannedSpending = parcelable("budget_planned_spending", BudgetPlannedSpending::class.java)
        val graph = navController.navInflater.inflate(R.navigation.graph_budget_planned_spending)
        // A list opens the list; one planned spending opens its details; none opens a new one.
        val plannedSpendingList = parcelables("planned_spending_list", BudgetPlannedSpending::class.java)
        val args: Bundle? = when {
            // An empty list still lands here: callingIntent writes this extra only for a non-null
            // list, so null means none was passed.
            plannedSpending == null && plannedSpendingList != null -> {
                // The list goes to the view model, not into the arguments, and the graph keeps its
                // own start destination.
                model.setPlannedSpendingList(plannedSpendingList)
                null
            }
            // A single spending wins even when a list is given too; the list is then not passed
            // on.
            plannedSpending != null -> {
                graph.setStartDestination(R.id.budgetPlannedSpendingDetailFragment)
                // The key must match the detail screen's argument name.
                bundleOf("budgetPlannedSpending" to plannedSpending)
            }
            else -> {
                graph.setStartDestination(R.id.budgetModifyPlannedSpendingFragment)
                null
            }
        }
        // Called after the start destination is chosen; args reach only the start screen.
        navController.setGraph(graph, args)
    }

    /**
     * From API 33 the typed overload is used; older versions fall back to the untyped call, whose
     * deprecation warning is suppressed. Returns null when the extra is absent.
     */
    @Suppress("DEPRECATION")
    private fun <T : android.os.Parcelable> parcelables(key: String, type: Class<T>): List<T>? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableArrayListExtra(key, type) else intent.getParcelableArrayListExtra(key)

    /**
     * The same version split for a single Parcelable.
     */
    @Suppress("DEPRECATION")
    private fun <T : android.os.Parcelable> parcelable(key: String, type: Class<T>): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(key, type) else intent.getParcelableExtra(key)


    companion object {
        // The lists are copied into ArrayList, which the extra API requires. A null
        // budgetPlannedSpending is put as null and read back as null. currentMonth travels as a
        // Serializable and is read back with a safe cast.
        fun callingIntent(ctx: Context, categories: List<BudgetCategory>, plannedSpendingList: List<BudgetPlannedSpending>? = null, budgetPlannedSpending: BudgetPlannedSpending? = null, yearMonth: String, currentMonth: BudgetOverviewMonthType) = Intent(ctx, BudgetPlannedSpendingActivity::class.java)
            .putParcelableArrayListExtra("categories", ArrayList(categories))
            .apply { plannedSpendingList?.let { putParcelableArrayListExtra("planned_spending_list", ArrayList(it)) } }
            .putExtra("budget_planned_spending", budgetPlannedSpending)
            .putExtra("year_month", yearMonth)
            .putExtra("current_month", currentMonth)
    }
}
