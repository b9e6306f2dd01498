/*
 * Supplies Koin with a definition function that builds a
 * CreditCardApplicationDomainDataToCreateCardApplicationRequestMapper with no dependencies.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.CreditCardApplicationDomainDataToCreateCardApplicationRequestMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CreditCardApplicationDomainDataToCreateCardApplicationRequestMapperDefinition : Function2<Scope, ParametersHolder, CreditCardApplicationDomainDataToCreateCardApplicationRequestMapper> {
    /**
     * Scope and parameters are both ignored, so each call yields an independent mapper.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CreditCardApplicationDomainDataToCreateCardApplicationRequestMapper()

    companion object {
        // Shared stateless instance to register with Koin.
        val instance = CreditCardApplicationDomainDataToCreateCardApplicationRequestMapperDefinition()
    }
}
