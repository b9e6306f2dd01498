package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.BudgetRepository
import al.com.bkt.mobile.mapper.BudgetPlannedSpendingMapper
import al.com.bkt.mobile.mapper.BudgetSpendingsCategoryToBudgetSpendingsByCategoryModelMapper
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.overview.BudgetOverviewViewModel
import al.com.bkt.mobile.util.ColorProvider
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * FACTORY: Creates a new [BudgetOverviewViewModel] instance each time it is requested.
 * CONTEXT: Used for the budget overview screen in the my finance section.
 */
internal object BudgetOverviewViewModelFactory : Function2<Scope, ParametersHolder, BudgetOverviewViewModel> {
    /**
     * Dependencies are passed by position, so keep this order in step with the constructor. The
     * two mappers are distinct types, so resolving them by type cannot mix them up. Params are
     * unused.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): BudgetOverviewViewModel =
        BudgetOverviewViewModel(
            scope.get<ColorProvider>(),
            scope.get<StringProvider>(),
            scope.get<BudgetRepository>(),
            scope.get<BudgetSpendingsCategoryToBudgetSpendingsByCategoryModelMapper>(),
            scope.get<BudgetPlannedSpendingMapper>(),
        )
}
