/*
 * Supplies Koin with a definition function that builds an EAlbaniaPaymentOrderToOrderModelMapper
 * around the StringProvider resolved from the calling scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.EAlbaniaPaymentOrderToOrderModelMapper
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class EAlbaniaPaymentOrderToOrderModelMapperDefinition : Function2<Scope, ParametersHolder, EAlbaniaPaymentOrderToOrderModelMapper> {
    /**
     * Fails at resolution time if no unqualified StringProvider is registered, and the passed
     * parameters are unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = EAlbaniaPaymentOrderToOrderModelMapper(
            scope.get<StringProvider>(
                    qualifier = null,
                    parameters = null
            )
    )

    companion object {
        val instance = EAlbaniaPaymentOrderToOrderModelMapperDefinition()
    }
}
