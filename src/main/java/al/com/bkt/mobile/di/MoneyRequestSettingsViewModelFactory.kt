/*
 * Produces MoneyRequestSettingsViewModel for Koin. create fetches a string provider and the money
 * request repository from the scope, and invoke delegates to it.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.MoneyRequestRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings.MoneyRequestSettingsViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class MoneyRequestSettingsViewModelFactory : Function2<Scope, ParametersHolder, MoneyRequestSettingsViewModel> {
	/**
	 * The string provider is resolved before the repository, and the parameters holder is never
	 * read.
	 */
	fun create(
		scope: Scope,
		parameters: ParametersHolder
	): MoneyRequestSettingsViewModel = MoneyRequestSettingsViewModel(
		stringProvider = scope.get<StringProvider>(),
		repository = scope.get<MoneyRequestRepository>()
	)

	override fun invoke(scope: Scope, parameters: ParametersHolder): MoneyRequestSettingsViewModel = create(scope, parameters)

	companion object {
		// Shared instance used when registering this factory with Koin.
		val instance: MoneyRequestSettingsViewModelFactory = MoneyRequestSettingsViewModelFactory()
	}
}
