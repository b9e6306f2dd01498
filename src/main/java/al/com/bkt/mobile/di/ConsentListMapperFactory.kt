/*
 * Creates the consent-response mapper for Koin, resolving a ConsentListDecider and then a
 * StringProvider from the calling scope and passing them positionally, so their order must match
 * the constructor; call parameters are ignored.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.ConsentResponseToConsentListMapper
import al.com.bkt.mobile.mapper.decider.ConsentListDecider
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ConsentListMapperFactory: Function2<Scope, ParametersHolder, ConsentResponseToConsentListMapper> =
    { scope, _ ->
        ConsentResponseToConsentListMapper(
            scope.get<ConsentListDecider>(),
            scope.get<StringProvider>()
        )
    }
