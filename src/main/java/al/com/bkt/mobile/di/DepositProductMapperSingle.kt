/*
 * Creates the deposit-product-item mapper for Koin; it needs no dependencies, so the scope and the
 * call parameters are ignored.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.DepositProductItemToDepositProductMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val DepositProductMapperSingle: Function2<Scope, ParametersHolder, DepositProductItemToDepositProductMapper> =
    { _, _ ->
        DepositProductItemToDepositProductMapper()
    }
