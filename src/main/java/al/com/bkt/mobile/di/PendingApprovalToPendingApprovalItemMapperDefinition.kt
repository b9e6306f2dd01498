/*
 * Supplies Koin with a definition function that builds a
 * PendingApprovalToPendingApprovalItemMapper around the StringProvider resolved from the calling
 * scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.PendingApprovalToPendingApprovalItemMapper
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PendingApprovalToPendingApprovalItemMapperDefinition : Function2<Scope, ParametersHolder, PendingApprovalToPendingApprovalItemMapper> {
    /**
     * Resolution throws if no unqualified StringProvider is registered for the scope, and passed
     * parameters are unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = PendingApprovalToPendingApprovalItemMapper(
            scope.get<StringProvider>(
                    qualifier = null,
                    parameters = null
            )
    )

    companion object {
        val instance = PendingApprovalToPendingApprovalItemMapperDefinition()
    }
}
