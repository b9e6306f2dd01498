/*
 * Supplies Koin with a definition function that creates a RiaOrderDetailMapper without resolving
 * anything from the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.RiaOrderDetailMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RiaOrderDetailMapperDefinition : Function2<Scope, ParametersHolder, RiaOrderDetailMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = RiaOrderDetailMapper()

    companion object {
        // Shared definition object.
        val instance = RiaOrderDetailMapperDefinition()
    }
}
