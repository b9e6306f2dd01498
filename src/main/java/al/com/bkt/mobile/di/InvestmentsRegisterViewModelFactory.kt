/*
 * Builds an InvestmentsRegisterViewModel whose only dependency, a string provider, is resolved
 * from the Koin scope by its declared type.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.investment.onboarding.InvestmentsRegisterViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InvestmentsRegisterViewModelFactory {
    fun createInvestmentsRegisterViewModel(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): InvestmentsRegisterViewModel {
        return InvestmentsRegisterViewModel(
            stringProvider = scope.get(),
        )
    }
}
