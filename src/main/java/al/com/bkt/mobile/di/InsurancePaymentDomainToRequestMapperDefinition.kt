/*
 * Supplies Koin with a definition function that creates an InsurancePaymentDomainToRequestMapper
 * needing no dependencies.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.InsurancePaymentDomainToRequestMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class InsurancePaymentDomainToRequestMapperDefinition : Function2<Scope, ParametersHolder, InsurancePaymentDomainToRequestMapper> {
    /**
     * Both arguments are ignored, and a new mapper is built per call.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = InsurancePaymentDomainToRequestMapper()

    companion object {
        val instance = InsurancePaymentDomainToRequestMapperDefinition()
    }
}
