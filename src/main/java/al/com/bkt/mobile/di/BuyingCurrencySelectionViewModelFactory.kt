/*
 * Builds BuyingCurrencySelectionViewModel for Koin, taking its single dependency from the scope
 * passed to invoke, and a companion instance offers one reusable factory.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.selection.buy.BuyingCurrencySelectionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for BuyingCurrencySelectionViewModel.
 */
internal class BuyingCurrencySelectionViewModelFactory : Function2<Scope, ParametersHolder, BuyingCurrencySelectionViewModel> {
    override fun invoke(
        scope: Scope,
        methodParams: ParametersHolder
    ): BuyingCurrencySelectionViewModel {
        // The type requested from the scope follows from the constructor parameter, so a missing
        // definition fails here when the view model is created.
        return BuyingCurrencySelectionViewModel(
            scope.get()
        )
    }

    companion object {
        val instance = BuyingCurrencySelectionViewModelFactory()
    }
}
