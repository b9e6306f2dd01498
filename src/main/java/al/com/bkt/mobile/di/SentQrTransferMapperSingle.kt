/*
 * Creates a SentQrTransferMapper for Koin; with no dependencies, the scope and the parameters are
 * ignored.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.SentQrTransferMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val SentQrTransferMapperSingle: Function2<Scope, ParametersHolder, SentQrTransferMapper> =
    { _, _ -> SentQrTransferMapper() }
