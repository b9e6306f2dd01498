/*
 * Supplies Koin with AddAccountMenuViewModel instances built from the scope's StringProvider,
 * which is the al.com.bkt.mobile.util type rather than the bktutil one.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.account.addaccount.menu.AddAccountMenuViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddAccountMenuViewModelFactory : Function2<Scope, ParametersHolder, AddAccountMenuViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AddAccountMenuViewModel =
        AddAccountMenuViewModel(
            scope.get<StringProvider>()
        )
}
