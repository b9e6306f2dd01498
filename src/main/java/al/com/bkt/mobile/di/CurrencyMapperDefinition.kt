/*
 * Supplies Koin with a definition function that creates a CurrencyMapper without resolving
 * anything from the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.CurrencyMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CurrencyMapperDefinition : Function2<Scope, ParametersHolder, CurrencyMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CurrencyMapper()

    companion object {
        val instance = CurrencyMapperDefinition()
    }
}
