/*
 * Koin definition for EInvoiceDetailDataMapper, a single in mapperModule, built with one
 * dependency fetched from the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.mapper.EInvoiceDetailDataMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class EInvoiceDetailDataMapperDefinition private constructor() : Function2<Scope, ParametersHolder, EInvoiceDetailDataMapper> {
	override operator fun invoke(scope: Scope, parameters: ParametersHolder): EInvoiceDetailDataMapper {
		// The dependency's type comes from the constructor parameter. A missing binding makes the
		// eager creation of this single fail at startup.
		return EInvoiceDetailDataMapper(
			scope.get()
		)
	}

	companion object {
		val instance = EInvoiceDetailDataMapperDefinition()
	}
}
