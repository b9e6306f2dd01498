/*
 * Creates the liabilities-response mapper for Koin, giving it an Android Context resolved from the
 * calling scope, which must define one; call parameters are ignored.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.LiabilitiesResponseToAssetsAndLiabilitiesDataMapper
import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val LiabilitiesAndAssetsDataMapperSingle: Function2<Scope, ParametersHolder, LiabilitiesResponseToAssetsAndLiabilitiesDataMapper> =
    { scope, _ ->
        LiabilitiesResponseToAssetsAndLiabilitiesDataMapper(
            scope.get<Context>()
        )
    }
