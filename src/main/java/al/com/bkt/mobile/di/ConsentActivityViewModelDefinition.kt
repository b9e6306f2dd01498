/*
 * Creates a ConsentActivityViewModel directly; it takes no constructor arguments, so nothing is
 * resolved from the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.notifications.consent.ConsentActivityViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConsentActivityViewModelDefinition {

    fun create(scope: Scope, params: ParametersHolder) =
        ConsentActivityViewModel()
}
