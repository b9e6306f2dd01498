/*
 * Builds an InvestmentEnableChecker through Koin from an investment repository and a customer id
 * provider, both looked up in the supplied scope by type.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.investment.InvestmentEnableChecker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InvestmentEnableCheckerFactory : (Scope, ParametersHolder) -> InvestmentEnableChecker {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = InvestmentEnableChecker(
        investmentRepository = scope.get(),
        customerIdProvider = scope.get()
    )
}
