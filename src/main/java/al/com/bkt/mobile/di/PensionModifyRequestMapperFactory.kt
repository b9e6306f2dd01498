/*
 * Builds a PensionPaymentDomainToModifyRequestMapper, which has no dependencies. The Koin scope
 * and the parameters are therefore both unused, and each call returns a fresh mapper.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.PensionPaymentDomainToModifyRequestMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PensionModifyRequestMapperFactory {
    fun create(
        @Suppress("UNUSED_PARAMETER") scope: Scope,
        @Suppress("UNUSED_PARAMETER") params: ParametersHolder,
    ): PensionPaymentDomainToModifyRequestMapper = PensionPaymentDomainToModifyRequestMapper()
}
