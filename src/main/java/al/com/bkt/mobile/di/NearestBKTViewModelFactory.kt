/*
 * Supplies NearestBKTViewModel to Koin through a stateless function object.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.prelogin.nearestBKT.NearestBKTViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NearestBKTViewModelFactory :
    Function2<Scope, ParametersHolder, NearestBKTViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): NearestBKTViewModel {
        // Constructed with no arguments, so each call creates a separate instance.
        return NearestBKTViewModel()
    }
}
