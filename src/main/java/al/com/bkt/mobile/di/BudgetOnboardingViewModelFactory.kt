/*
 * Builds a new BudgetOnboardingViewModel on each call; it takes no dependencies, so the scope and
 * the parameters go unused.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.myfinance.budget.onboarding.BudgetOnboardingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BudgetOnboardingViewModelFactory {

	fun create(scope: Scope, parameters: ParametersHolder) = BudgetOnboardingViewModel()

}
