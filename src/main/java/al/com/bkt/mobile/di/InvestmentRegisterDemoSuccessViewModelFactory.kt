/*
 * Builds an InvestmentRegisterDemoSuccessViewModel, which takes no constructor arguments, so
 * nothing is resolved from the Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.demo.register.InvestmentRegisterDemoSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class InvestmentRegisterDemoSuccessViewModelFactory : (Scope, ParametersHolder) -> InvestmentRegisterDemoSuccessViewModel {
    /**
     * Each call yields a new, independent view model.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder) = InvestmentRegisterDemoSuccessViewModel(
        )

    companion object {
        val instance = InvestmentRegisterDemoSuccessViewModelFactory()
    }
}
