/*
 * Supplies Koin with a CurrencyRatesCalculateViewModel, pulling its repository and its header,
 * string and network providers from the scope, each get call inferring its target type from the
 * constructor parameter.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.prelogin.currencyrates.calculate.CurrencyRatesCalculateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CurrencyRatesCalculateViewModelFactory : (Scope, ParametersHolder) -> CurrencyRatesCalculateViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = CurrencyRatesCalculateViewModel(
        repository = scope.get(),
        headerProvider = scope.get(),
        stringProvider = scope.get(),
        networkProvider = scope.get()
    )
}
