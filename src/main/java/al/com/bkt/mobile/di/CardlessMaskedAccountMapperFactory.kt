/*
 * Creates the masked cardless-account mapper for Koin; it takes no constructor arguments, so
 * neither the scope nor the call parameters are read.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.CardlessMaskedAccountToCardlessAccountModelMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val CardlessMaskedAccountMapperFactory: Function2<Scope, ParametersHolder, CardlessMaskedAccountToCardlessAccountModelMapper> =
    { _, _ ->
        CardlessMaskedAccountToCardlessAccountModelMapper()
    }
