/*
 * Koin definition for TreasuryInstitutionItemMapper. As a factory in mapperModule, it builds a new
 * mapper and repeats its dependency lookup on every request.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.TreasuryInstitutionItemMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TreasuryInstitutionItemMapperDefinition private constructor() : Function2<Scope, ParametersHolder, TreasuryInstitutionItemMapper> {
	override operator fun invoke(scope: Scope, parameters: ParametersHolder): TreasuryInstitutionItemMapper {
		// Only the scope supplies the argument, and injection parameters are not passed on.
		return TreasuryInstitutionItemMapper(
			scope.get()
		)
	}

	companion object {
		val instance = TreasuryInstitutionItemMapperDefinition()
	}
}
