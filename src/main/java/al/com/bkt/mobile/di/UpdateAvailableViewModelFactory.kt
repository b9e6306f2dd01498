/*
 * Koin factory that returns a new UpdateAvailableViewModel on each call without reading the scope
 * or parameters it is given.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.prelogin.updateavaliable.UpdateAvailableViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateAvailableViewModelFactory : (Scope, ParametersHolder) -> UpdateAvailableViewModel {
  override fun invoke(scope: Scope, parameters: ParametersHolder): UpdateAvailableViewModel =
    UpdateAvailableViewModel()
}
