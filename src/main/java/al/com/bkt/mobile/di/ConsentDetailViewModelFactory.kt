/*
 * Koin definition that builds a ConsentDetailViewModel by resolving a consent repository, a
 * detail-response mapper and a string provider from the calling scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.ConsentRepository
import al.com.bkt.mobile.mapper.ConsentDetailResponseToConsentItemMapper
import al.com.bkt.mobile.ui.dashboard.notifications.consent.detail.ConsentDetailViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConsentDetailViewModelFactory :
    Function2<Scope, ParametersHolder, ConsentDetailViewModel> {

    /**
     * If any of the three types has no definition in the scope, resolution throws and no view
     * model is built.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        ConsentDetailViewModel(
            consentRepository = scope.get<ConsentRepository>(),
            mapper = scope.get<ConsentDetailResponseToConsentItemMapper>(),
            stringProvider = scope.get<StringProvider>()
        )

}
