/*
 * Wires MarketingViewModel for Koin by resolving the marketing repository, customer id provider,
 * header provider and string provider from the scope inside create, which invoke calls directly.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.auth.util.HeaderProvider
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.data.repository.MarketingRepository
import al.com.bkt.mobile.ui.marketing.MarketingViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class MarketingViewModelFactory : Function2<Scope, ParametersHolder, MarketingViewModel> {
	/**
	 * No value is read from parameters, so callers cannot pass extra arguments through Koin here,
	 * and a missing binding fails in get.
	 */
	fun create(
		scope: Scope,
		parameters: ParametersHolder
	): MarketingViewModel = MarketingViewModel(
		repository = scope.get<MarketingRepository>(),
		customerIdProvider = scope.get<CustomerIdProvider>(),
		headerProvider = scope.get<HeaderProvider>(),
		stringProvider = scope.get<StringProvider>()
	)

	override fun invoke(scope: Scope, parameters: ParametersHolder): MarketingViewModel = create(scope, parameters)

	companion object {
		val instance: MarketingViewModelFactory = MarketingViewModelFactory()
	}
}
