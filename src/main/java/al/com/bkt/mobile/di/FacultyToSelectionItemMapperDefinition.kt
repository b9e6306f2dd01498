/*
 * Supplies FacultyToSelectionItemMapper to Koin as a factory in mapperModule, creating a fresh
 * mapper on every request.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.FacultyToSelectionItemMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class FacultyToSelectionItemMapperDefinition private constructor() : Function2<Scope, ParametersHolder, FacultyToSelectionItemMapper> {
	/**
	 * The constructor takes no arguments, so parameters passed at injection have no effect.
	 */
	override operator fun invoke(scope: Scope, parameters: ParametersHolder): FacultyToSelectionItemMapper {
		return FacultyToSelectionItemMapper(
		)
	}

	companion object {
		val instance = FacultyToSelectionItemMapperDefinition()
	}
}
