/*
 * Creates the credit-card application status mapper for Koin, giving it an Android Context
 * resolved from the calling scope, which must define one; call parameters are ignored.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.CreditCardApplicationDetailResponseToStatusDataMapper
import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val CreditCardApplicationStatusMapperSingle: Function2<Scope, ParametersHolder, CreditCardApplicationDetailResponseToStatusDataMapper> =
    { scope, _ ->
        CreditCardApplicationDetailResponseToStatusDataMapper(
            scope.get<Context>()
        )
    }
