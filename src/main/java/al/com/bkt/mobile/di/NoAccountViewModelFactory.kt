/*
 * Builds NoAccountViewModel directly through its no-argument constructor, without touching the
 * Koin scope or parameters.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.account.noaccount.NoAccountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NoAccountViewModelFactory {
    fun createViewModel(
        scope: Scope,
        parameters: ParametersHolder,
    ): NoAccountViewModel = NoAccountViewModel()
}
