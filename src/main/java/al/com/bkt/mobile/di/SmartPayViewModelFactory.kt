/*
 * Creates SmartPayViewModel for Koin by resolving four collaborators from the requesting scope:
 * the profile image helper and repository, a ScopeManager and the bktutil EventBus.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.data.repository.ProfileImageRepository
import al.com.bkt.mobile.ui.dashboard.profile.ProfileImageUtil
import al.com.bkt.mobile.ui.prelogin.smartpay.SmartPayViewModel
import al.com.bkt.mobile.util.ScopeManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SmartPayViewModelFactory : Function2<Scope, ParametersHolder, SmartPayViewModel> {
    /**
     * All four lookups run before the constructor is called, so a missing definition for any of
     * them stops creation with a Koin exception.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SmartPayViewModel =
        SmartPayViewModel(
            scope.get<ProfileImageUtil>(),
            scope.get<ProfileImageRepository>(),
            scope.get<ScopeManager>(),
            scope.get<EventBus>()
        )
}
