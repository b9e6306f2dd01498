/*
 * Koin definition for InsuranceParameterToInputMapper, registered as a factory in mapperModule.
 * Each request therefore builds a new mapper and repeats the scope.get() call for its dependency.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.InsuranceParameterToInputMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class InsuranceParameterToInputMapperDefinition private constructor() : Function2<Scope, ParametersHolder, InsuranceParameterToInputMapper> {
	override operator fun invoke(scope: Scope, parameters: ParametersHolder): InsuranceParameterToInputMapper {
		// Injection parameters are not forwarded. Only the scope supplies the argument.
		return InsuranceParameterToInputMapper(
			scope.get()
		)
	}

	companion object {
		val instance = InsuranceParameterToInputMapperDefinition()
	}
}
