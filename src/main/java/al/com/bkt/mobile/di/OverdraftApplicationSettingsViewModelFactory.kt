/*
 * Builds the overdraft application settings view model from an overdraft application repository
 * and a string provider, both resolved by type from the supplied Koin scope and passed in
 * constructor order.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.OverdraftApplicationRepository
import al.com.bkt.mobile.ui.overdraft.application.settings.OverdraftApplicationSettingsViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OverdraftApplicationSettingsViewModelFactory {
    fun create(scope: Scope, parameters: ParametersHolder): OverdraftApplicationSettingsViewModel {
        return OverdraftApplicationSettingsViewModel(
            scope.get<OverdraftApplicationRepository>(),
            scope.get<StringProvider>(),
        )
    }
}
