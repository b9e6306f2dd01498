/*
 * Defines how Koin builds DepositSettingsViewModel, which is constructed with no arguments, so the
 * scope and parameters play no part in creating it.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.deposit.currentdeposits.settings.DepositSettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DepositSettingsViewModelFactory : Function2<Scope, ParametersHolder, DepositSettingsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DepositSettingsViewModel =
        DepositSettingsViewModel()
}
