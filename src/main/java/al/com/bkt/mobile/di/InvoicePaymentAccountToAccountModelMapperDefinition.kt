/*
 * Supplies Koin with a definition function that builds an
 * InvoicePaymentAccountToAccountModelMapper around the DrawableProvider resolved from the calling
 * scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.InvoicePaymentAccountToAccountModelMapper
import al.com.bkt.mobile.util.DrawableProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class InvoicePaymentAccountToAccountModelMapperDefinition : Function2<Scope, ParametersHolder, InvoicePaymentAccountToAccountModelMapper> {
    /**
     * The DrawableProvider lookup uses no qualifier or parameters, and the parameters passed in
     * are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = InvoicePaymentAccountToAccountModelMapper(
            scope.get<DrawableProvider>(
                    qualifier = null,
                    parameters = null
            )
    )

    companion object {
        val instance = InvoicePaymentAccountToAccountModelMapperDefinition()
    }
}
