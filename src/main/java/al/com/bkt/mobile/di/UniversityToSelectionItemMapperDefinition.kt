/*
 * Supplies UniversityToSelectionItemMapper to Koin as a factory in mapperModule, so each injection
 * gets a separate mapper.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.UniversityToSelectionItemMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class UniversityToSelectionItemMapperDefinition private constructor() : Function2<Scope, ParametersHolder, UniversityToSelectionItemMapper> {
	/**
	 * With an empty constructor, the scope and parameters are left unused.
	 */
	override operator fun invoke(scope: Scope, parameters: ParametersHolder): UniversityToSelectionItemMapper {
		return UniversityToSelectionItemMapper(
		)
	}

	companion object {
		val instance = UniversityToSelectionItemMapperDefinition()
	}
}
