/*
 * Creates one new InvestmentPositionsAdapter for every invocation through its empty constructor,
 * so no dependency comes from the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.investment.InvestmentPositionsAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InvestmentPositionsAdapterFactory : (Scope, ParametersHolder) -> InvestmentPositionsAdapter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InvestmentPositionsAdapter {
        return InvestmentPositionsAdapter()
    }
}
