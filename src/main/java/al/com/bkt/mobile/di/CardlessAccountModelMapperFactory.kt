/*
 * Creates the cardless-account mapper for Koin with a StringProvider resolved from the calling
 * scope; the second lambda argument, the call parameters, is ignored.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.CardlessAccountToCardlessAccountModelMapper
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val CardlessAccountModelMapperFactory: Function2<Scope, ParametersHolder, CardlessAccountToCardlessAccountModelMapper> =
    { scope, _ ->
        CardlessAccountToCardlessAccountModelMapper(scope.get<StringProvider>())
    }
