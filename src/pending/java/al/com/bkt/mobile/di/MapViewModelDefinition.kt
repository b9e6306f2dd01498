package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager.MapViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolves six collaborators by type from the scope; none comes from the call's params.
 */
object MapViewModelDefinition : (Scope, ParametersHolder) -> MapViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = MapViewModel(
        repository = scope.get(),
        headerProvider = scope.get(),
        branchTicketsMapper = scope.get(),
        stringProvider = scope.get(),
        drawableProvider = scope.get(),
        secureNearestBKTProvider = scope.get()
    )
}
