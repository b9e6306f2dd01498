/*
 * Koin definition for SubscriptionRechargeToLastRechargedNumberMapper. mapperModule registers it
 * as an eager single, so its one dependency is resolved at startup.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.SubscriptionRechargeToLastRechargedNumberMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SubscriptionRechargeToLastRechargedNumberMapperDefinition private constructor() : Function2<Scope, ParametersHolder, SubscriptionRechargeToLastRechargedNumberMapper> {
	override operator fun invoke(scope: Scope, parameters: ParametersHolder): SubscriptionRechargeToLastRechargedNumberMapper {
		// scope.get() takes its type from the constructor parameter. If no binding exists, module
		// startup fails.
		return SubscriptionRechargeToLastRechargedNumberMapper(
			scope.get()
		)
	}

	companion object {
		val instance = SubscriptionRechargeToLastRechargedNumberMapperDefinition()
	}
}
