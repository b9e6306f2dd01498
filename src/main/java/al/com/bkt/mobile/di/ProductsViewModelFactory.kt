/*
 * Builds ProductsViewModel, the largest factory among these, by resolving seven collaborators from
 * the scope: ScopeManager, StringProvider, SmartPayDataProvider, CustomerIdProvider,
 * MerchantIbanSettingsRepository, an EventBus and IpsOnboardingCheckUseCase. invoke only delegates
 * to create.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.auth.util.smartpay.SmartPayDataProvider
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.data.repository.MerchantIbanSettingsRepository
import al.com.bkt.mobile.feature.transfers.ips.common.IpsOnboardingCheckUseCase
import al.com.bkt.mobile.ui.dashboard.products.ProductsViewModel
import al.com.bkt.mobile.util.ScopeManager
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProductsViewModelFactory : Function2<Scope, ParametersHolder, ProductsViewModel> {

	fun create(scope: Scope, parametersHolder: ParametersHolder): ProductsViewModel {
		// The seven gets run in argument order with no qualifier, so a missing default binding for
		// any type stops construction at that point. A new constructor parameter needs a matching
		// get here in the same position.
		return ProductsViewModel(
			scope.get<ScopeManager>(qualifier = null, parameters = null),
             scope.get<StringProvider>(qualifier = null, parameters = null),
              scope.get<SmartPayDataProvider>(qualifier = null, parameters = null),
               scope.get<CustomerIdProvider>(qualifier = null, parameters = null),
                scope.get<MerchantIbanSettingsRepository>(qualifier = null, parameters = null),
                 scope.get<EventBus>(qualifier = null, parameters = null),
                  scope.get<IpsOnboardingCheckUseCase>(qualifier = null, parameters = null),
		)
	}

	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ProductsViewModel {
		return create(scope, parametersHolder)
	}
}
