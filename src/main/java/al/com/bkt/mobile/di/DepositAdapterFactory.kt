/*
 * Gives Koin a new DepositAdapter per call, made with no arguments and no lookup in the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.DepositAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DepositAdapterFactory : (Scope, ParametersHolder) -> DepositAdapter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DepositAdapter {
        return DepositAdapter()
    }

}
