/*
 * Produces an EmptyStateVievModel through its no-argument constructor, so no dependency is
 * resolved from the Koin scope and each invoke returns a new instance.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.myfinance.emptyState.EmptyStateVievModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class EmptyStateViewModelFactory : Function2<Scope, ParametersHolder, EmptyStateVievModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EmptyStateVievModel = EmptyStateVievModel()
    companion object {
        val instance = EmptyStateViewModelFactory()
    }
}
