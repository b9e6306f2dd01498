/*
 * Koin factory that builds an InvestmentsOnboardingViewModel with no arguments, so the scope and
 * parameters Koin hands it go unused.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.investment.onboarding.InvestmentsOnboardingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InvestmentsOnboardingViewModelFactory :
  (Scope, ParametersHolder) -> InvestmentsOnboardingViewModel {
  override fun invoke(scope: Scope, parameters: ParametersHolder): InvestmentsOnboardingViewModel =
    InvestmentsOnboardingViewModel()
}
