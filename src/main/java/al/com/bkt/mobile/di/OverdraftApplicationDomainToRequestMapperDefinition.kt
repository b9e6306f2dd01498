/*
 * Supplies Koin with a dependency-free definition function for
 * OverdraftApplicationDomainToRequestMapper.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.OverdraftApplicationDomainToRequestMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class OverdraftApplicationDomainToRequestMapperDefinition : Function2<Scope, ParametersHolder, OverdraftApplicationDomainToRequestMapper> {
    /**
     * Both arguments are ignored, and each call constructs a separate mapper.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = OverdraftApplicationDomainToRequestMapper()

    companion object {
        // Single shared definition object.
        val instance = OverdraftApplicationDomainToRequestMapperDefinition()
    }
}
