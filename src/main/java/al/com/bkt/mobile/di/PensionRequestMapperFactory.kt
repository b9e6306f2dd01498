/*
 * Builds the PensionPaymentDomainToRequestMapper around the JWTUtil it resolves from the Koin
 * scope. The parameters are ignored.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.auth.util.JWTUtil
import al.com.bkt.mobile.mapper.PensionPaymentDomainToRequestMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PensionRequestMapperFactory {
    /**
     * JWTUtil is looked up on every call, so the scope needs a definition for it or creation
     * fails.
     */
    fun create(
        scope: Scope,
        @Suppress("UNUSED_PARAMETER") params: ParametersHolder,
    ): PensionPaymentDomainToRequestMapper =
        PensionPaymentDomainToRequestMapper(
            scope.get<JWTUtil>(),
        )
}
