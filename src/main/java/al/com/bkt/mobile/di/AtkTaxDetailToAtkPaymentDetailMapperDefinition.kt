/*
 * Supplies Koin with a definition function that builds an AtkTaxDetailToAtkPaymentDetailMapper
 * around the StringProvider resolved from the calling scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.AtkTaxDetailToAtkPaymentDetailMapper
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AtkTaxDetailToAtkPaymentDetailMapperDefinition : Function2<Scope, ParametersHolder, AtkTaxDetailToAtkPaymentDetailMapper> {
    /**
     * Every call creates a new mapper, the parameters argument is unused, and the lookup uses no
     * qualifier.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = AtkTaxDetailToAtkPaymentDetailMapper(
            scope.get<StringProvider>(
                    qualifier = null,
                    parameters = null
            )
    )

    companion object {
        val instance = AtkTaxDetailToAtkPaymentDetailMapperDefinition()
    }
}
