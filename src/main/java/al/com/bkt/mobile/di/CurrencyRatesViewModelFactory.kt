/*
 * Koin definition for the currency rates screen's view model. It wires in an exchange rate
 * repository, header and string providers, a network provider and a currency rates provider, all
 * pulled from the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.auth.util.HeaderProvider
import al.com.bkt.mobile.data.repository.PublicExchangeRateRepository
import al.com.bkt.mobile.framework.util.NetworkProvider
import al.com.bkt.mobile.ui.prelogin.currencyrates.CurrencyRatesViewModel
import al.com.bkt.mobile.util.StringProvider
import al.com.bkt.mobile.util.currencyRatesProvider.SecureCurrencyRatesProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CurrencyRatesViewModelFactory :
    Function2<Scope, ParametersHolder, CurrencyRatesViewModel> {

    /**
     * The currencyRatesProvider slot is resolved by the SecureCurrencyRatesProvider type
     * specifically, so that exact type must be registered in the scope, or this call throws.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        CurrencyRatesViewModel(
            publicExchangeRateRepository = scope.get<PublicExchangeRateRepository>(),
            headerProvider = scope.get<HeaderProvider>(),
            stringProvider = scope.get<StringProvider>(),
            networkProvider = scope.get<NetworkProvider>(),
            currencyRatesProvider = scope.get<SecureCurrencyRatesProvider>()
        )

}
