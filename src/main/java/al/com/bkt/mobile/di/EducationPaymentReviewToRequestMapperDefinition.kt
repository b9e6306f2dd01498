/*
 * Koin definition for EducationPaymentReviewToRequestMapper. mapperModule registers it as a
 * factory, so each injection calls invoke and gets a new mapper.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.EducationPaymentReviewToRequestMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class EducationPaymentReviewToRequestMapperDefinition private constructor() : Function2<Scope, ParametersHolder, EducationPaymentReviewToRequestMapper> {
	/**
	 * Nothing is resolved, so the scope and parameters are ignored.
	 */
	override operator fun invoke(scope: Scope, parameters: ParametersHolder): EducationPaymentReviewToRequestMapper {
		return EducationPaymentReviewToRequestMapper(
		)
	}

	companion object {
		val instance = EducationPaymentReviewToRequestMapperDefinition()
	}
}
