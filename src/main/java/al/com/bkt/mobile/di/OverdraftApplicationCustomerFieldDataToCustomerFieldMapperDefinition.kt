/*
 * Koin definition for OverdraftApplicationCustomerFieldDataToCustomerFieldMapper. mapperModule
 * registers it as a factory, so every injection runs invoke and returns a new mapper.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.OverdraftApplicationCustomerFieldDataToCustomerFieldMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class OverdraftApplicationCustomerFieldDataToCustomerFieldMapperDefinition private constructor() : Function2<Scope, ParametersHolder, OverdraftApplicationCustomerFieldDataToCustomerFieldMapper> {
	/**
	 * With no constructor arguments, neither the scope nor the injection parameters are used.
	 */
	override operator fun invoke(scope: Scope, parameters: ParametersHolder): OverdraftApplicationCustomerFieldDataToCustomerFieldMapper {
		return OverdraftApplicationCustomerFieldDataToCustomerFieldMapper(
		)
	}

	companion object {
		val instance = OverdraftApplicationCustomerFieldDataToCustomerFieldMapperDefinition()
	}
}
