/*
 * Koin definition for CreditCardToCardItemModelMapper. mapperModule uses it as a single, so the
 * same instance serves every injection.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.CreditCardToCardItemModelMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CreditCardToCardItemModelMapperDefinition private constructor() : Function2<Scope, ParametersHolder, CreditCardToCardItemModelMapper> {
	/**
	 * Both arguments go unused because the constructor takes nothing.
	 */
	override operator fun invoke(scope: Scope, parameters: ParametersHolder): CreditCardToCardItemModelMapper {
		return CreditCardToCardItemModelMapper(
		)
	}

	companion object {
		val instance = CreditCardToCardItemModelMapperDefinition()
	}
}
