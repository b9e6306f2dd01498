/*
 * Returns a new RequireLocationViewModel on each call, without reading the Koin scope or the
 * parameters holder.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.prelogin.nearestBKT.RequireLocationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RequireLocationViewModelFactory : Function2<Scope, ParametersHolder, RequireLocationViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder) =
        RequireLocationViewModel()
}
