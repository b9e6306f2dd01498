/*
 * Gives Koin a definition that builds a ConsentDetailViewModel from three scope-resolved
 * collaborators: the consent repository, a response-to-item mapper and a StringProvider.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.ConsentRepository
import al.com.bkt.mobile.mapper.ConsentDetailResponseToConsentItemMapper
import al.com.bkt.mobile.ui.dashboard.notifications.consent.detail.ConsentDetailViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConsentDetailViewModelDefinition : Function2<Scope, ParametersHolder, ConsentDetailViewModel> {
    /**
     * The mapper is resolved by its concrete class. A binding registered only under another type
     * would not satisfy this lookup.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ConsentDetailViewModel  =
        ConsentDetailViewModel(
            consentRepository = scope.get<ConsentRepository>(),
            mapper = scope.get<ConsentDetailResponseToConsentItemMapper>(),
            stringProvider = scope.get<StringProvider>(),
        )
}
