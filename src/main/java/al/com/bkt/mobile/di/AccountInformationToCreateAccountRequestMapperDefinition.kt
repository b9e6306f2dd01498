/*
 * Koin definition that builds AccountInformationToCreateAccountRequestMapper. mapperModule
 * registers it as an eager single, so its dependency must resolve when Koin starts.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.AccountInformationToCreateAccountRequestMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AccountInformationToCreateAccountRequestMapperDefinition private constructor() : Function2<Scope, ParametersHolder, AccountInformationToCreateAccountRequestMapper> {
	override operator fun invoke(scope: Scope, parameters: ParametersHolder): AccountInformationToCreateAccountRequestMapper {
		// scope.get() infers the type it wants from the constructor parameter it fills.
		// ParametersHolder is never consulted.
		return AccountInformationToCreateAccountRequestMapper(
			scope.get()
		)
	}

	companion object {
		val instance = AccountInformationToCreateAccountRequestMapperDefinition()
	}
}
