/*
 * Builds MyFinanceViewModel from a ScopeManager and a StringProvider, both fetched from the scope
 * that Koin passes when resolving.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.myfinance.MyFinanceViewModel
import al.com.bkt.mobile.util.ScopeManager
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MyFinanceViewModelFactory :
    Function2<Scope, ParametersHolder, MyFinanceViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): MyFinanceViewModel {
        // Positional arguments must stay in constructor order, and each get throws if its type is
        // not registered.
        return MyFinanceViewModel(
            scope.get<ScopeManager>(),
            scope.get<StringProvider>(),
        )
    }
}
