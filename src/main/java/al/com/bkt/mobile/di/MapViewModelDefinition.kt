/*
 * Creates a MapViewModel on each invocation. It wires in the branch repository, branch mapper,
 * header, string and drawable providers, and nearestBKTProvider from the Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager.MapViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MapViewModelDefinition : (Scope, ParametersHolder) -> MapViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = MapViewModel(
        branchRepository = scope.get(),
        headerProvider = scope.get(),
        branchMapper = scope.get(),
        stringProvider = scope.get(),
        drawableProvider = scope.get(),
        nearestBKTProvider = scope.get()
    )
}
