/*
 * Supplies ServiceToSelectionItemMapper to Koin as a factory in mapperModule, building a new
 * mapper per request.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.ServiceToSelectionItemMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ServiceToSelectionItemMapperDefinition private constructor() : Function2<Scope, ParametersHolder, ServiceToSelectionItemMapper> {
	/**
	 * The constructor is empty, so nothing is taken from scope or parameters.
	 */
	override operator fun invoke(scope: Scope, parameters: ParametersHolder): ServiceToSelectionItemMapper {
		return ServiceToSelectionItemMapper(
		)
	}

	companion object {
		val instance = ServiceToSelectionItemMapperDefinition()
	}
}
