/*
 * Builds a UserRightsViewModel on every invocation and resolves its profile repository from the
 * Koin scope supplied by the caller.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.profile.userrights.UserRightsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UserRightsViewModelDefinition : (Scope, ParametersHolder) -> UserRightsViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = UserRightsViewModel(
        profileRepository = scope.get()
    )
}
