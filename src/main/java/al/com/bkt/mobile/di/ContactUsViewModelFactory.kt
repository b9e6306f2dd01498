/*
 * Creates ContactUsViewModel for Koin through a Function2 whose invoke simply forwards to create.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.prelogin.contactus.ContactUsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ContactUsViewModelFactory : Function2<Scope, ParametersHolder, ContactUsViewModel> {
	/**
	 * Both arguments go unused, so each call yields one fresh view model with no dependencies.
	 */
	fun create(
		scope: Scope,
		parameters: ParametersHolder
	): ContactUsViewModel = ContactUsViewModel()

	override fun invoke(scope: Scope, parameters: ParametersHolder): ContactUsViewModel = create(scope, parameters)

	companion object {
		val instance: ContactUsViewModelFactory = ContactUsViewModelFactory()
	}
}
