/*
 * Koin definition for DebitCardToCardItemModelMapper. Function2<Scope, ParametersHolder, T> fits
 * Koin's definition type, so instance can be handed straight to single.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.DebitCardToCardItemModelMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DebitCardToCardItemModelMapperDefinition private constructor() : Function2<Scope, ParametersHolder, DebitCardToCardItemModelMapper> {
	/**
	 * Nothing is read from scope or parameters.
	 */
	override operator fun invoke(scope: Scope, parameters: ParametersHolder): DebitCardToCardItemModelMapper {
		return DebitCardToCardItemModelMapper(
		)
	}

	companion object {
		val instance = DebitCardToCardItemModelMapperDefinition()
	}
}
