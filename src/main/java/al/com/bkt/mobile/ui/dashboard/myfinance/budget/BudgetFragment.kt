/*
 * Hosts a nested navigation graph for the budget section and picks its start destination from the
 * view model's settings result. Binding inflates the graph, observes the result and sets the graph
 * on each emission, then asks the view model to load settings only if no result exists yet.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentBudgetBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class BudgetFragment : BaseFragment<BudgetViewModel, FragmentBudgetBinding>() {
    override fun getViewModel(): Lazy<BudgetViewModel> = viewModel()
    override fun getLayoutId(): Int = R.layout.fragment_budget

    override fun bindViewModel(model: BudgetViewModel, dataBinding: FragmentBudgetBinding) {
        val navHost =
            childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHost.navController
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.graph_budget)

        // Start on the overview once budget settings exist, otherwise on onboarding
        observe(viewLifecycleOwner, model.isSettingsSetBefore) {
            if (it) {
                graph.setStartDestination(R.id.budgetOverviewFragment)
                navController.setGraph(graph, Bundle())
            } else {
                graph.setStartDestination(R.id.budgetOnboardingFragment)
                navController.setGraph(graph, Bundle())
            }
        }

        // A null value means no load has finished for this view model, so a rebuilt view that
        // already has a stored result reuses it without another request.
        if (model.isSettingsSetBefore.value == null)
            model.getBudgetSettings()
    }
}
