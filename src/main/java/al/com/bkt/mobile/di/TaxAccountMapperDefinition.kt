/*
 * Koin definition for TaxAccountMapper, a single in mapperModule, created at startup with two
 * dependencies resolved from the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.TaxAccountMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TaxAccountMapperDefinition private constructor() : Function2<Scope, ParametersHolder, TaxAccountMapper> {
	override operator fun invoke(scope: Scope, parameters: ParametersHolder): TaxAccountMapper {
		// Each get() matches its constructor parameter's type.
		return TaxAccountMapper(
			scope.get(),
			scope.get()
		)
	}

	companion object {
		val instance = TaxAccountMapperDefinition()
	}
}
