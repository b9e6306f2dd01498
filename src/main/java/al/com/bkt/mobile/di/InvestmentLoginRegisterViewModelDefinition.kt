/*
 * Supplies InvestmentLoginRegisterViewModel. It has no constructor dependencies, so each
 * invocation creates a new instance and reads nothing from the scope or parameters.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.demo.InvestmentLoginRegisterViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InvestmentLoginRegisterViewModelDefinition : (Scope, ParametersHolder) -> InvestmentLoginRegisterViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = InvestmentLoginRegisterViewModel()
}
