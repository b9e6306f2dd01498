/*
 * Supplies Koin with a definition function that builds a
 * BranchCoordinateResponseToBranchCoordinateMapper, which needs nothing from the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.BranchCoordinateResponseToBranchCoordinateMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class BranchCoordinateResponseToBranchCoordinateMapperDefinition : Function2<Scope, ParametersHolder, BranchCoordinateResponseToBranchCoordinateMapper> {
    /**
     * Both arguments are ignored, and each invocation returns a fresh mapper instance.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = BranchCoordinateResponseToBranchCoordinateMapper()

    companion object {
        val instance = BranchCoordinateResponseToBranchCoordinateMapperDefinition()
    }
}
