/*
 * Supplies Koin with a definition function that builds an
 * OverdraftApplicationDetailToStatusModelMapper around the StringProvider resolved from the
 * calling scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.OverdraftApplicationDetailToStatusModelMapper
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class OverdraftApplicationDetailToStatusModelMapperDefinition : Function2<Scope, ParametersHolder, OverdraftApplicationDetailToStatusModelMapper> {
    /**
     * The StringProvider is fetched by type alone, with no qualifier or parameters, and the
     * incoming parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = OverdraftApplicationDetailToStatusModelMapper(
            scope.get<StringProvider>(
                    qualifier = null,
                    parameters = null
            )
    )

    companion object {
        val instance = OverdraftApplicationDetailToStatusModelMapperDefinition()
    }
}
