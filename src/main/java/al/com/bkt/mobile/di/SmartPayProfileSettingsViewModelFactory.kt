/*
 * Koin factory for SmartPayProfileSettingsViewModel that wires it with ten collaborators, one of
 * them a LogoutViewModel, and resolves every one from the scope Koin passes in at request time.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.auth.ui.LogoutViewModel
import al.com.bkt.mobile.auth.util.HeaderProvider
import al.com.bkt.mobile.auth.util.JWTUtil
import al.com.bkt.mobile.auth.util.encryption.EncryptionManager
import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import al.com.bkt.mobile.auth.util.smartpay.SmartPayDataProvider
import al.com.bkt.mobile.data.repository.ProfileImageRepository
import al.com.bkt.mobile.data.repository.PublicSmartFnpRepository
import al.com.bkt.mobile.data.repository.SmartFnpRepository
import al.com.bkt.mobile.ui.dashboard.profile.ProfileImageUtil
import al.com.bkt.mobile.ui.prelogin.smartpay.profile.SmartPayProfileSettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SmartPayProfileSettingsViewModelFactory :
    (Scope, ParametersHolder) -> SmartPayProfileSettingsViewModel {
    /**
     * Lookups run in argument order, JWTUtil first and SmartPayDataProvider last, and any missing
     * definition throws before the constructor runs. LogoutViewModel is fetched with a plain
     * scope.get like the others, so Koin runs its definition directly for this call.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SmartPayProfileSettingsViewModel = SmartPayProfileSettingsViewModel(
        jwtUtil = scope.get<JWTUtil>(),
        publicSmartFnpRepository = scope.get<PublicSmartFnpRepository>(),
        smartFnpRepository = scope.get<SmartFnpRepository>(),
        instanceDataProvider = scope.get<InstanceDataProvider>(),
        encryptionManager = scope.get<EncryptionManager>(),
        headerProvider = scope.get<HeaderProvider>(),
        profileImageRepository = scope.get<ProfileImageRepository>(),
        profileImageUtil = scope.get<ProfileImageUtil>(),
        logoutViewModel = scope.get<LogoutViewModel>(),
        smartPayDataProvider = scope.get<SmartPayDataProvider>()
    )
}
