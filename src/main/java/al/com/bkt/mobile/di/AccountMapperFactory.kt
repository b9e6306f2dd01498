/*
 * Builds an AccountMapper from the StringProvider and DrawableProvider it resolves in the given
 * Koin scope. The call-time parameters are accepted but never read.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AccountMapperFactory {
    /**
     * Each call constructs a new mapper. The lookup fails if either provider has no definition in
     * the scope.
     */
    fun create(
        scope: Scope,
        @Suppress("UNUSED_PARAMETER") params: ParametersHolder,
    ): AccountMapper =
        AccountMapper(
            scope.get<StringProvider>(),
            scope.get<DrawableProvider>(),
        )
}
