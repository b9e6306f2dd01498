/*
 * Creates a CardApplicationSettingsViewModel each time this lambda runs, filling all four
 * constructor arguments through Koin get() lookups in the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.card.credit.application.settings.CardApplicationSettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val CardApplicationSettingsViewModelFactory: Scope.(ParametersHolder) -> CardApplicationSettingsViewModel = { CardApplicationSettingsViewModel(
    get(),get(),get(),get()
) }
