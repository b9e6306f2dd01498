/*
 * Supplies Koin with a definition function that creates a RiaTransferDetailMapper without
 * resolving anything from the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.RiaTransferDetailMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RiaTransferDetailMapperDefinition : Function2<Scope, ParametersHolder, RiaTransferDetailMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = RiaTransferDetailMapper()

    companion object {
        // Single reusable definition object.
        val instance = RiaTransferDetailMapperDefinition()
    }
}
