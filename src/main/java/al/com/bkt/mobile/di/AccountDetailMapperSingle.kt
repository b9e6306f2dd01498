/*
 * Creates an AccountDetailMapper for Koin; it needs no dependencies, so the scope and the call
 * parameters are both ignored.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.AccountDetailMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val AccountDetailMapperSingle: Function2<Scope, ParametersHolder, AccountDetailMapper> =
    { _, _ ->
        AccountDetailMapper()
    }
