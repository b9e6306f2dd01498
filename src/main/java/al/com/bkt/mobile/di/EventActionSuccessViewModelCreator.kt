/*
 * Returns a new EventActionSuccessViewModel on each invocation; the view model takes no
 * dependencies, so nothing is resolved from the Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.notifications.consent.success.EventActionSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EventActionSuccessViewModelCreator : (Scope, ParametersHolder) -> EventActionSuccessViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EventActionSuccessViewModel =
        EventActionSuccessViewModel()
}
