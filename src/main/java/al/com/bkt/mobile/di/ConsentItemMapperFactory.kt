/*
 * Builds a ConsentDetailResponseToConsentItemMapper, which takes no constructor arguments, so the
 * scope and parameters go unused.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.ConsentDetailResponseToConsentItemMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConsentItemMapperFactory {
    /**
     * Each call yields a new mapper instance.
     */
    fun create(
        @Suppress("UNUSED_PARAMETER") scope: Scope,
        @Suppress("UNUSED_PARAMETER") params: ParametersHolder,
    ): ConsentDetailResponseToConsentItemMapper = ConsentDetailResponseToConsentItemMapper()
}
