/*
 * Supplies Koin with a definition function that builds a CreditCardAccountMapper from a
 * StringProvider and a DrawableProvider, both resolved from the calling scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.CreditCardAccountMapper
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CreditCardAccountMapperDefinition : Function2<Scope, ParametersHolder, CreditCardAccountMapper> {
    /**
     * The two lookups run in constructor-argument order, StringProvider first. Neither uses a
     * qualifier, and the passed parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CreditCardAccountMapper(
            scope.get<StringProvider>(
                    qualifier = null,
                    parameters = null
            ),
            scope.get<DrawableProvider>(
                    qualifier = null,
                    parameters = null
            )
    )

    companion object {
        val instance = CreditCardAccountMapperDefinition()
    }
}
