/*
 * Koin definition for SubscriptionRechargeToRechargeDateItemMapper, an eager single in
 * mapperModule, built with two dependencies from the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.SubscriptionRechargeToRechargeDateItemMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SubscriptionRechargeToRechargeDateItemMapperDefinition private constructor() : Function2<Scope, ParametersHolder, SubscriptionRechargeToRechargeDateItemMapper> {
	override operator fun invoke(scope: Scope, parameters: ParametersHolder): SubscriptionRechargeToRechargeDateItemMapper {
		// Each scope.get() infers its type from the constructor parameter it fills. Both must be
		// bound before the module starts.
		return SubscriptionRechargeToRechargeDateItemMapper(
			scope.get(),
			scope.get()
		)
	}

	companion object {
		val instance = SubscriptionRechargeToRechargeDateItemMapperDefinition()
	}
}
