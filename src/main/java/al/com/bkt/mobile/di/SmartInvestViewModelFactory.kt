/*
 * Builds SmartInvestViewModel for Koin from the scope's StringProvider, the al.com.bkt.mobile.util
 * type, and its NetworkProvider, resolving both on every invocation.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.framework.util.NetworkProvider
import al.com.bkt.mobile.ui.prelogin.smartinvest.SmartInvestViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SmartInvestViewModelFactory : Function2<Scope, ParametersHolder, SmartInvestViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SmartInvestViewModel =
        SmartInvestViewModel(
            scope.get<StringProvider>(),
            scope.get<NetworkProvider>()
        )
}
