/*
 * Builds SellingCurrencySelectionViewModel around an ExchangeRepository resolved from the scope,
 * as a function object that Koin can call for each request.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.ExchangeRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.selection.sell.SellingCurrencySelectionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SellingCurrencySelectionViewModelFactory :
    Function2<Scope, ParametersHolder, SellingCurrencySelectionViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): SellingCurrencySelectionViewModel {
        // The lookup fails with an exception when ExchangeRepository has no registered definition.
        return SellingCurrencySelectionViewModel(
            scope.get<ExchangeRepository>(),
        )
    }
}
