/*
 * Creates the QrTicketMapper for Koin with a JWTUtil resolved from the calling scope; call
 * parameters are ignored.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.auth.util.JWTUtil
import al.com.bkt.mobile.mapper.QrTicketMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val QrTicketMapperSingle: Function2<Scope, ParametersHolder, QrTicketMapper> =
    { scope, _ ->
        QrTicketMapper(
            scope.get<JWTUtil>()
        )
    }
