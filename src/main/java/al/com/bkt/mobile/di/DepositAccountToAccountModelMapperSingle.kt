/*
 * Creates the deposit-account mapper for Koin, resolving an Android Context and then a
 * DrawableProvider from the calling scope and passing them positionally in that order; call
 * parameters go unused.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.DepositAccountToAccountModelMapper
import al.com.bkt.mobile.util.DrawableProvider
import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val DepositAccountToAccountModelMapperSingle: Function2<Scope, ParametersHolder, DepositAccountToAccountModelMapper> =
    { scope, _ ->
        DepositAccountToAccountModelMapper(
            scope.get<Context>(),
            scope.get<DrawableProvider>()
        )
    }
