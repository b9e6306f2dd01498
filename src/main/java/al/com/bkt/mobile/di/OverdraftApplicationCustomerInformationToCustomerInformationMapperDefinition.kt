/*
 * Provides OverdraftApplicationCustomerInformationToCustomerInformationMapper to Koin through the
 * companion instance. mapperModule registers that instance as a factory, giving a fresh mapper per
 * injection.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.OverdraftApplicationCustomerInformationToCustomerInformationMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The private constructor makes the companion instance the only object of this definition class.
 */
internal class OverdraftApplicationCustomerInformationToCustomerInformationMapperDefinition private constructor() : Function2<Scope, ParametersHolder, OverdraftApplicationCustomerInformationToCustomerInformationMapper> {
	override operator fun invoke(scope: Scope, parameters: ParametersHolder): OverdraftApplicationCustomerInformationToCustomerInformationMapper {
		return OverdraftApplicationCustomerInformationToCustomerInformationMapper(
		)
	}

	companion object {
		val instance = OverdraftApplicationCustomerInformationToCustomerInformationMapperDefinition()
	}
}
