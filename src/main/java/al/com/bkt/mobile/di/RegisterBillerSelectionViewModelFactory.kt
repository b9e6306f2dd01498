/*
 * Supplies RegisterBillerSelectionViewModel to Koin. create resolves the bill repository and a
 * string provider from the scope, and invoke calls it with its arguments unchanged.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.BillRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register.RegisterBillerSelectionViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RegisterBillerSelectionViewModelFactory : Function2<Scope, ParametersHolder, RegisterBillerSelectionViewModel> {
	/**
	 * Parameters are ignored. Each call builds a fresh view model, and a missing binding makes get
	 * throw.
	 */
	fun create(
		scope: Scope,
		parameters: ParametersHolder
	): RegisterBillerSelectionViewModel = RegisterBillerSelectionViewModel(
		repository = scope.get<BillRepository>(),
		stringProvider = scope.get<StringProvider>()
	)

	override fun invoke(scope: Scope, parameters: ParametersHolder): RegisterBillerSelectionViewModel = create(scope, parameters)

	companion object {
		val instance: RegisterBillerSelectionViewModelFactory = RegisterBillerSelectionViewModelFactory()
	}
}
