/*
 * Builds a ConsentOverviewViewModel from three dependencies resolved out of a Koin scope, each
 * looked up by the type of the parameter it fills.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.notifications.consent.overview.ConsentOverviewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConsentOverviewViewModelFactory {
    fun createConsentOverviewViewModel(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): ConsentOverviewViewModel {
        return ConsentOverviewViewModel(
            consentRepository = scope.get(),
            eventDetailMapper = scope.get(),
            stringProvider = scope.get(),
        )
    }
}
