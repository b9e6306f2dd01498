/*
 * Creates an AccountSettingsViewModel for Koin, resolving its six dependencies by type from the
 * supplied scope on each call. Its Scope-and-ParametersHolder function shape matches Koin's
 * definition lambda, so the object can be registered directly as a definition.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.auth.util.JWTUtil
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.bktutil.util.StringProvider
import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.feature.transfers.ips.common.IpsOnboardingCheckUseCase
import al.com.bkt.mobile.feature.transfers.ips.data.repo.IpsRepository
import al.com.bkt.mobile.ui.account.summary.settings.AccountSettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AccountSettingsViewModelFactory : Function2<Scope, ParametersHolder, AccountSettingsViewModel> {
    /**
     * StringProvider and EventBus here come from the bktutil package, and that StringProvider is a
     * different type from the one the other factories resolve.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AccountSettingsViewModel =
        AccountSettingsViewModel(
            scope.get<AccountRepository>(),
            scope.get<IpsRepository>(),
            scope.get<EventBus>(),
            scope.get<StringProvider>(),
            scope.get<IpsOnboardingCheckUseCase>(),
            scope.get<JWTUtil>()
        )
}
