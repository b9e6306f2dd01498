/*
 * Creates the event-detail-to-consent-overview mapper for Koin, supplying a StringProvider
 * resolved from the calling scope; call parameters are not used.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.EventDetailResponseToConsentOverviewListMapper
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ConsentOverviewListMapperFactory: Function2<Scope, ParametersHolder, EventDetailResponseToConsentOverviewListMapper> =
    { scope, _ ->
        EventDetailResponseToConsentOverviewListMapper(scope.get<StringProvider>())
    }
