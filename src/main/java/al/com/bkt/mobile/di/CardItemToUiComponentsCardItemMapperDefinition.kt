/*
 * Koin definition for CardItemToUiComponentsCardItemMapper. mapperModule registers it as a single,
 * so one instance is built at startup and then shared.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.CardItemToUiComponentsCardItemMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CardItemToUiComponentsCardItemMapperDefinition private constructor() : Function2<Scope, ParametersHolder, CardItemToUiComponentsCardItemMapper> {
	/**
	 * The mapper takes no dependencies, so neither the scope nor the injection parameters are
	 * read.
	 */
	override operator fun invoke(scope: Scope, parameters: ParametersHolder): CardItemToUiComponentsCardItemMapper {
		return CardItemToUiComponentsCardItemMapper(
		)
	}

	companion object {
		val instance = CardItemToUiComponentsCardItemMapperDefinition()
	}
}
