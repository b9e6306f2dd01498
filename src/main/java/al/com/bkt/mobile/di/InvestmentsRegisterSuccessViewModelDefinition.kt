/*
 * Gives Koin a definition that creates an InvestmentsRegisterSuccessViewModel, which needs nothing
 * from the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.investment.onboarding.InvestmentsRegisterSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InvestmentsRegisterSuccessViewModelDefinition :
    Function2<Scope, ParametersHolder, InvestmentsRegisterSuccessViewModel> {
    /**
     * Each call constructs a separate instance; how often it runs depends on the registration.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): InvestmentsRegisterSuccessViewModel =
        InvestmentsRegisterSuccessViewModel()
}
