/*
 * Builds TransferMenuViewModel for Koin. create resolves the contact repository, customer id
 * provider and string provider from the scope, and invoke forwards to it.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.data.repository.ContactRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.menu.TransferMenuViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TransferMenuViewModelFactory : Function2<Scope, ParametersHolder, TransferMenuViewModel> {
	/**
	 * Lookups follow the named-argument order. Nothing is read from parameters, so the view model
	 * depends only on what the scope already holds.
	 */
	fun create(
		scope: Scope,
		parameters: ParametersHolder
	): TransferMenuViewModel = TransferMenuViewModel(
		contactRepository = scope.get<ContactRepository>(),
		customerIdProvider = scope.get<CustomerIdProvider>(),
		stringProvider = scope.get<StringProvider>()
	)

	override fun invoke(scope: Scope, parameters: ParametersHolder): TransferMenuViewModel = create(scope, parameters)

	companion object {
		val instance: TransferMenuViewModelFactory = TransferMenuViewModelFactory()
	}
}
