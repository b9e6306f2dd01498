/*
 * Supplies Koin with a definition function that builds a BranchToTicketBranchMapper around a
 * BranchToTicketBranchParamDecider resolved from the calling scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.BranchToTicketBranchMapper
import al.com.bkt.mobile.mapper.decider.BranchToTicketBranchParamDecider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class BranchToTicketBranchMapperDefinition : Function2<Scope, ParametersHolder, BranchToTicketBranchMapper> {
    /**
     * The decider lookup uses no qualifier or parameters, and the passed parameters go unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = BranchToTicketBranchMapper(
            scope.get<BranchToTicketBranchParamDecider>(
                    qualifier = null,
                    parameters = null
            )
    )

    companion object {
        val instance = BranchToTicketBranchMapperDefinition()
    }
}
