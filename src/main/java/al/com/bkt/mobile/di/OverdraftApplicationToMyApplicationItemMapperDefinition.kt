/*
 * Koin definition for OverdraftApplicationToMyApplicationItemMapper. mapperModule registers it as
 * a factory, so a new mapper is built on every injection.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.OverdraftApplicationToMyApplicationItemMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class OverdraftApplicationToMyApplicationItemMapperDefinition private constructor() : Function2<Scope, ParametersHolder, OverdraftApplicationToMyApplicationItemMapper> {
	/**
	 * No dependencies are resolved, and the parameters are ignored.
	 */
	override operator fun invoke(scope: Scope, parameters: ParametersHolder): OverdraftApplicationToMyApplicationItemMapper {
		return OverdraftApplicationToMyApplicationItemMapper(
		)
	}

	companion object {
		val instance = OverdraftApplicationToMyApplicationItemMapperDefinition()
	}
}
