/*
 * Creates QrAccountSettingsViewModel and injects the SmartPayRepository found in the Koin scope it
 * is invoked with.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.SmartPayRepository
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.settings.QrAccountSettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object QrAccountSettingsViewModelFactory :
    Function2<Scope, ParametersHolder, QrAccountSettingsViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): QrAccountSettingsViewModel {
        // The repository is looked up on each call. If it has no definition, get throws and no
        // view model is made.
        return QrAccountSettingsViewModel(
            scope.get<SmartPayRepository>(),
        )
    }
}
