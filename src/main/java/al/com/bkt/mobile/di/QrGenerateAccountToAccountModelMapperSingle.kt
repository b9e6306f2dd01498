/*
 * Creates the QR-generate account mapper for Koin, injecting a DrawableProvider resolved from the
 * calling scope; call parameters are not read.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.QrGenerateAccountToAccountModelMapper
import al.com.bkt.mobile.util.DrawableProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val QrGenerateAccountToAccountModelMapperSingle: Function2<Scope, ParametersHolder, QrGenerateAccountToAccountModelMapper> =
    { scope, _ ->
        QrGenerateAccountToAccountModelMapper(scope.get<DrawableProvider>())
    }
