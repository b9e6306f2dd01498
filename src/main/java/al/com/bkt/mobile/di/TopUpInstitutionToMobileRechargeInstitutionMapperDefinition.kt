/*
 * Koin definition for TopUpInstitutionToMobileRechargeInstitutionMapper. mapperModule registers it
 * as a single, so one instance is created at startup and shared.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.TopUpInstitutionToMobileRechargeInstitutionMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TopUpInstitutionToMobileRechargeInstitutionMapperDefinition private constructor() : Function2<Scope, ParametersHolder, TopUpInstitutionToMobileRechargeInstitutionMapper> {
	/**
	 * The constructor takes nothing, so the scope and the parameters are not read.
	 */
	override operator fun invoke(scope: Scope, parameters: ParametersHolder): TopUpInstitutionToMobileRechargeInstitutionMapper {
		return TopUpInstitutionToMobileRechargeInstitutionMapper(
		)
	}

	companion object {
		val instance = TopUpInstitutionToMobileRechargeInstitutionMapperDefinition()
	}
}
