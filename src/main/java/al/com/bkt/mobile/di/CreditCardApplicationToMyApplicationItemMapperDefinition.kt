/*
 * Supplies Koin with a dependency-free definition function for
 * CreditCardApplicationToMyApplicationItemMapper.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.CreditCardApplicationToMyApplicationItemMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CreditCardApplicationToMyApplicationItemMapperDefinition : Function2<Scope, ParametersHolder, CreditCardApplicationToMyApplicationItemMapper> {
    /**
     * Ignores both arguments and returns a new mapper per call.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CreditCardApplicationToMyApplicationItemMapper()

    companion object {
        // Reusable single definition object.
        val instance = CreditCardApplicationToMyApplicationItemMapperDefinition()
    }
}
