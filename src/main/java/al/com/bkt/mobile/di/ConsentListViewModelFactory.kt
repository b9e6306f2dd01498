/*
 * Creates a consent list view model from a consent repository and a consent mapper, each looked up
 * by type in the supplied Koin scope and passed on in that order.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.ConsentRepository
import al.com.bkt.mobile.mapper.ConsentResponseToConsentListMapper
import al.com.bkt.mobile.ui.dashboard.notifications.consent.list.ConsentListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConsentListViewModelFactory {
    fun create(scope: Scope, parameters: ParametersHolder): ConsentListViewModel {
        return ConsentListViewModel(
            scope.get<ConsentRepository>(),
            scope.get<ConsentResponseToConsentListMapper>(),
        )
    }
}
