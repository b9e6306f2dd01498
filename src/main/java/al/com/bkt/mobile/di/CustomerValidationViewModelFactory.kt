/*
 * Produces CustomerValidationViewModel for Koin: invoke forwards to create, which pulls the
 * register and public user repositories out of the given scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.auth.ui.validation.CustomerValidationViewModel
import al.com.bkt.mobile.data.repository.PublicUserRepository
import al.com.bkt.mobile.data.repository.RegisterRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CustomerValidationViewModelFactory : Function2<Scope, ParametersHolder, CustomerValidationViewModel> {
	/**
	 * Dependencies are resolved in argument order, and if either repository has no definition in
	 * the scope, Koin's get throws and no view model is built. The parameters holder is not read.
	 */
	fun create(
		scope: Scope,
		parameters: ParametersHolder
	): CustomerValidationViewModel = CustomerValidationViewModel(
		registerRepository = scope.get<RegisterRepository>(),
		publicUserRepository = scope.get<PublicUserRepository>()
	)

	override fun invoke(scope: Scope, parameters: ParametersHolder): CustomerValidationViewModel = create(scope, parameters)

	companion object {
		val instance: CustomerValidationViewModelFactory = CustomerValidationViewModelFactory()
	}
}
