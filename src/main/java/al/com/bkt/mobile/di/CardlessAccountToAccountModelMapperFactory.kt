/*
 * Creates the cardless-account-model-to-account-model mapper for Koin, injecting a
 * DrawableProvider resolved from the scope, which must define one; call parameters go unused.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.CardlessAccountModelToAccountModelMapper
import al.com.bkt.mobile.util.DrawableProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val CardlessAccountToAccountModelMapperFactory: Function2<Scope, ParametersHolder, CardlessAccountModelToAccountModelMapper> =
    { scope, _ ->
        CardlessAccountModelToAccountModelMapper(scope.get<DrawableProvider>())
    }
