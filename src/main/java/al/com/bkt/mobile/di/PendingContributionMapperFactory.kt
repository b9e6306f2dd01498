/*
 * Builds the pending contribution mapper from the StringProvider it resolves in the Koin scope.
 * The parameters are ignored.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.PendingContributionToTransactionItemMapper
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PendingContributionMapperFactory {
    /**
     * Each call constructs a new mapper around whatever StringProvider the scope returns.
     */
    fun create(
        scope: Scope,
        @Suppress("UNUSED_PARAMETER") params: ParametersHolder,
    ): PendingContributionToTransactionItemMapper =
        PendingContributionToTransactionItemMapper(
            scope.get<StringProvider>(),
        )
}
