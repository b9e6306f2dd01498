/*
 * Creates the assets-response mapper for Koin, resolving its Android Context from the calling
 * scope, which must provide one or resolution fails; call parameters are unused.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.AssetsResponseToAssetsAndLiabilitiesDataMapper
import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val AssetsAndLiabilitiesDataMapperSingle: Function2<Scope, ParametersHolder, AssetsResponseToAssetsAndLiabilitiesDataMapper> =
    { scope, _ ->
        AssetsResponseToAssetsAndLiabilitiesDataMapper(
            scope.get<Context>()
        )
    }
