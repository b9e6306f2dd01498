/*
 * Koin factory for MenuViewModel, which takes no dependencies, so both the scope and the
 * parameters are ignored.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.base.menu.MenuViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MenuViewModelFactory : (Scope, ParametersHolder) -> MenuViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MenuViewModel =
        MenuViewModel()
}
