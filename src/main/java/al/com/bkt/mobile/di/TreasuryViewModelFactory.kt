/*
 * Builds TreasuryViewModel through its no-argument constructor, and neither the scope nor the
 * parameters are read.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.treasury.TreasuryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TreasuryViewModelFactory {
    fun createViewModel(
        scope: Scope,
        parameters: ParametersHolder,
    ): TreasuryViewModel = TreasuryViewModel()
}
