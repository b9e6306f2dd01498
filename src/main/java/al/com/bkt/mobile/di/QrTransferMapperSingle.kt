/*
 * Creates a QrTransferMapper for Koin; it has no dependencies, so the scope and the parameters are
 * ignored.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.QrTransferMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val QrTransferMapperSingle: Function2<Scope, ParametersHolder, QrTransferMapper> =
    { _, _ ->
        QrTransferMapper()
    }
