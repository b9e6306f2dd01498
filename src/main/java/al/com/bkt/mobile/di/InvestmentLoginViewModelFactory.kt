/*
 * Koin factory that produces InvestmentLoginViewModel. The object is stateless, so one shared
 * instance can serve all resolutions.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.demo.login.InvestmentLoginViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InvestmentLoginViewModelFactory :
    Function2<Scope, ParametersHolder, InvestmentLoginViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): InvestmentLoginViewModel {
        // No dependencies are injected here.
        return InvestmentLoginViewModel()
    }
}
