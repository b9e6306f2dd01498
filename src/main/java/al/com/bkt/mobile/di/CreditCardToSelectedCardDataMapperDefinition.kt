/*
 * Builds CreditCardToSelectedCardDataMapper for Koin through the companion instance of this
 * Function2, which mapperModule passes to single.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.CreditCardToSelectedCardDataMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The private constructor makes the companion instance the only object of this definition class.
 */
internal class CreditCardToSelectedCardDataMapperDefinition private constructor() : Function2<Scope, ParametersHolder, CreditCardToSelectedCardDataMapper> {
	override operator fun invoke(scope: Scope, parameters: ParametersHolder): CreditCardToSelectedCardDataMapper {
		return CreditCardToSelectedCardDataMapper(
		)
	}

	companion object {
		val instance = CreditCardToSelectedCardDataMapperDefinition()
	}
}
