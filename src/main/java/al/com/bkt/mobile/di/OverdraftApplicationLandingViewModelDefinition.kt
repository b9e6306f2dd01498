/*
 * Builds an OverdraftApplicationLandingViewModel from a Koin scope. Its repository is looked up by
 * class, and Koin throws if the scope holds no matching definition.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.OverdraftApplicationRepository
import al.com.bkt.mobile.ui.overdraft.application.landing.OverdraftApplicationLandingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OverdraftApplicationLandingViewModelDefinition {

    fun create(scope: Scope, params: ParametersHolder) =
        OverdraftApplicationLandingViewModel(
            scope.get(OverdraftApplicationRepository::class, null, null),
        )
}
